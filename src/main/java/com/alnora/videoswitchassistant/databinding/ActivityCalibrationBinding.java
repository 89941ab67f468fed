/*
 * Binds the activity_calibration layout to ten typed fields (eight TextViews, one Button and one
 * ToolbarView) plus its MyLinearlayout root. Both inflate overloads build the tree and hand it to
 * bind. bind resolves every id in a fixed order and is the only caller of the private constructor,
 * so a binding exists only when all ten views were found. The fields are final and set once, so a
 * binding always refers to the views of the tree it was bound from.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;
import com.alnora.videoswitchassistant.View.ToolbarView;

public final class ActivityCalibrationBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final TextView calibrationPrepTipsText;

  @NonNull
  public final TextView calibrationProgressText;

  @NonNull
  public final TextView calibrationStatusChip;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final TextView debugCalibrationTextView;

  @NonNull
  public final TextView faceHintText;

  @NonNull
  public final TextView instructionsTextView;

  @NonNull
  public final Button startCalibrationButton;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView topText;

  /**
   * Private, so the only instances are those bind creates after every lookup returned a view; no
   * field can start out null.
   */
  private ActivityCalibrationBinding(@NonNull MyLinearlayout rootView,
      @NonNull TextView calibrationPrepTipsText, @NonNull TextView calibrationProgressText,
      @NonNull TextView calibrationStatusChip, @NonNull TextView countdownTextView,
      @NonNull TextView debugCalibrationTextView, @NonNull TextView faceHintText,
      @NonNull TextView instructionsTextView, @NonNull Button startCalibrationButton,
      @NonNull ToolbarView toolbar, @NonNull TextView topText) {
    this.rootView = rootView;
    this.calibrationPrepTipsText = calibrationPrepTipsText;
    this.calibrationProgressText = calibrationProgressText;
    this.calibrationStatusChip = calibrationStatusChip;
    this.countdownTextView = countdownTextView;
    this.debugCalibrationTextView = debugCalibrationTextView;
    this.faceHintText = faceHintText;
    this.instructionsTextView = instructionsTextView;
    this.startCalibrationButton = startCalibrationButton;
    this.toolbar = toolbar;
    this.topText = topText;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    // Returns the root that bind received, already cast, so callers get a MyLinearlayout without
    // casting it again.
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows only on request, so both paths reach bind with the
    // same detached-or-added root.
    View root = inflater.inflate(R.layout.activity_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor and falls
    // to the exception with id still holding the failing id. For example, if countdownTextView is
    // absent, the first three lookups succeed, id ends as R.id.countdownTextView, and the message
    // names it even if later views are also missing.
    missingId: {
      id = R.id.calibrationPrepTipsText;
      TextView calibrationPrepTipsText = ViewBindings.findChildViewById(rootView, id);
      if (calibrationPrepTipsText == null) {
        break missingId;
      }

      id = R.id.calibrationProgressText;
      TextView calibrationProgressText = ViewBindings.findChildViewById(rootView, id);
      if (calibrationProgressText == null) {
        break missingId;
      }

      id = R.id.calibrationStatusChip;
      TextView calibrationStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStatusChip == null) {
        break missingId;
      }

      id = R.id.countdownTextView;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.debugCalibrationTextView;
      TextView debugCalibrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugCalibrationTextView == null) {
        break missingId;
      }

      // The lookup uses the layout's resource id face_hint_text, not the field name faceHintText;
      // the same split applies to top_text and topText below.
      id = R.id.face_hint_text;
      TextView faceHintText = ViewBindings.findChildViewById(rootView, id);
      if (faceHintText == null) {
        break missingId;
      }

      id = R.id.instructionsTextView;
      TextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView == null) {
        break missingId;
      }

      id = R.id.startCalibrationButton;
      // The assignment casts the found view to Button, so a view of another type under this id
      // throws ClassCastException rather than breaking out.
      Button startCalibrationButton = ViewBindings.findChildViewById(rootView, id);
      if (startCalibrationButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root itself must be a MyLinearlayout; otherwise the cast throws after all ten child
      // lookups have already succeeded.
      return new ActivityCalibrationBinding((MyLinearlayout) rootView, calibrationPrepTipsText,
          calibrationProgressText, calibrationStatusChip, countdownTextView,
          debugCalibrationTextView, faceHintText, instructionsTextView, startCalibrationButton,
          toolbar, topText);
    }
    // getResourceName yields the full package:type/entry form, so the message carries the
    // qualified id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops binding before any field could hold null, and the message names the
    // failing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
