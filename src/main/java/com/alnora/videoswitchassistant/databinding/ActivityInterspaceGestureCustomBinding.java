/*
 * Holds typed references to the eleven views of the activity_interspace_gesture_custom layout: six
 * SeekBars, two RadioGroups, the cpu and gpu RadioButtons and a ToolbarView. inflate creates the
 * tree from that layout and always ends in bind. bind finds each view under the root in a fixed
 * order and builds one immutable instance only when all are present. Otherwise it throws a
 * NullPointerException carrying the first missing id.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;
import com.alnora.videoswitchassistant.View.ToolbarView;

public final class ActivityInterspaceGestureCustomBinding implements ViewBinding {
  /**
   * Private root, cast to MyLinearlayout in bind and returned by getRoot.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final SeekBar angleDeviation;

  @NonNull
  public final SeekBar blinkTime;

  /**
   * cpu and gpu are bound separately from powerMode, so callers can check a single button or the
   * whole group.
   */
  @NonNull
  public final RadioButton cpu;

  @NonNull
  public final RadioButton gpu;

  @NonNull
  public final RadioGroup powerMode;

  @NonNull
  public final SeekBar recognitionThreshold;

  @NonNull
  public final RadioGroup samplingFrameRate;

  @NonNull
  public final SeekBar sightDistance;

  @NonNull
  public final SeekBar slidingTime;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final SeekBar waitingTime;

  /**
   * Six parameters here are SeekBars. Reordering them here or in the call inside bind still
   * compiles but binds each field to the wrong slider, so both lists must change together.
   */
  private ActivityInterspaceGestureCustomBinding(@NonNull MyLinearlayout rootView,
      @NonNull SeekBar angleDeviation, @NonNull SeekBar blinkTime, @NonNull RadioButton cpu,
      @NonNull RadioButton gpu, @NonNull RadioGroup powerMode,
      @NonNull SeekBar recognitionThreshold, @NonNull RadioGroup samplingFrameRate,
      @NonNull SeekBar sightDistance, @NonNull SeekBar slidingTime, @NonNull ToolbarView toolbar,
      @NonNull SeekBar waitingTime) {
    this.rootView = rootView;
    this.angleDeviation = angleDeviation;
    this.blinkTime = blinkTime;
    this.cpu = cpu;
    this.gpu = gpu;
    this.powerMode = powerMode;
    this.recognitionThreshold = recognitionThreshold;
    this.samplingFrameRate = samplingFrameRate;
    this.sightDistance = sightDistance;
    this.slidingTime = slidingTime;
    this.toolbar = toolbar;
    this.waitingTime = waitingTime;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterspaceGestureCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterspaceGestureCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent is applied by hand below so that the
    // method always returns the inflated root.
    View root = inflater.inflate(R.layout.activity_interspace_gesture_custom, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which requires a non-null parent or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterspaceGestureCustomBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // id always holds the view being looked up, so after a break it names the missing view. With
    // both sampling_frame_rate and toolbar absent, the message names sampling_frame_rate because
    // it is checked first.
    missingId: {
      id = R.id.angle_deviation;
      SeekBar angleDeviation = ViewBindings.findChildViewById(rootView, id);
      if (angleDeviation == null) {
        break missingId;
      }

      id = R.id.blink_time;
      SeekBar blinkTime = ViewBindings.findChildViewById(rootView, id);
      if (blinkTime == null) {
        break missingId;
      }

      id = R.id.cpu;
      RadioButton cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      id = R.id.gpu;
      RadioButton gpu = ViewBindings.findChildViewById(rootView, id);
      if (gpu == null) {
        break missingId;
      }

      id = R.id.power_mode;
      RadioGroup powerMode = ViewBindings.findChildViewById(rootView, id);
      if (powerMode == null) {
        break missingId;
      }

      id = R.id.recognition_threshold;
      SeekBar recognitionThreshold = ViewBindings.findChildViewById(rootView, id);
      if (recognitionThreshold == null) {
        break missingId;
      }

      id = R.id.sampling_frame_rate;
      RadioGroup samplingFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (samplingFrameRate == null) {
        break missingId;
      }

      id = R.id.sight_distance;
      SeekBar sightDistance = ViewBindings.findChildViewById(rootView, id);
      if (sightDistance == null) {
        break missingId;
      }

      id = R.id.sliding_time;
      SeekBar slidingTime = ViewBindings.findChildViewById(rootView, id);
      if (slidingTime == null) {
        break missingId;
      }

      // toolbar is resolved like the other views. The ToolbarView type only constrains the local
      // variable.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waiting_time;
      SeekBar waitingTime = ViewBindings.findChildViewById(rootView, id);
      if (waitingTime == null) {
        break missingId;
      }

      // Runs only once all eleven lookups have returned non-null. A root that is not a
      // MyLinearlayout throws a ClassCastException at this cast.
      return new ActivityInterspaceGestureCustomBinding((MyLinearlayout) rootView, angleDeviation,
          blinkTime, cpu, gpu, powerMode, recognitionThreshold, samplingFrameRate, sightDistance,
          slidingTime, toolbar, waitingTime);
    }
    // The resource name of the failing id is used in the message in place of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
