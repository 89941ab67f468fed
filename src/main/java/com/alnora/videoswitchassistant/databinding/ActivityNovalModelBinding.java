/*
 * Binds the activity_noval_model layout to two SwitchButtons, a TextView, a LinearLayout and a
 * ToolbarView, plus its MyLinearlayout root. inflate builds the tree and passes it to bind. bind
 * resolves the ids in order and hands the cast root to the constructor twice, so getRoot() and the
 * public rootView field are one object. A missing view ends in an exception naming its id.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;
import com.alnora.videoswitchassistant.View.ToolbarView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityNovalModelBinding implements ViewBinding {
  /**
   * Backs getRoot(); the trailing underscore keeps it apart from the public rootView field,
   * although bind stores the same instance in both.
   */
  @NonNull
  private final MyLinearlayout rootView_;

  @NonNull
  public final SwitchButton bleSwitchState;

  @NonNull
  public final TextView calibrate;

  @NonNull
  public final SwitchButton eyeSwitching;

  @NonNull
  public final LinearLayout interspaceGesture;

  /**
   * Holds the same object as rootView_ because bind passes the cast root for both parameters, so
   * changes through either reference affect one view.
   */
  @NonNull
  public final MyLinearlayout rootView;

  @NonNull
  public final ToolbarView toolbarview;

  private ActivityNovalModelBinding(@NonNull MyLinearlayout rootView_,
      @NonNull SwitchButton bleSwitchState, @NonNull TextView calibrate,
      @NonNull SwitchButton eyeSwitching, @NonNull LinearLayout interspaceGesture,
      @NonNull MyLinearlayout rootView, @NonNull ToolbarView toolbarview) {
    this.rootView_ = rootView_;
    this.bleSwitchState = bleSwitchState;
    this.calibrate = calibrate;
    this.eyeSwitching = eyeSwitching;
    this.interspaceGesture = interspaceGesture;
    this.rootView = rootView;
    this.toolbarview = toolbarview;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNovalModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovalModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_noval_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovalModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup; for example, if eye_switching is absent,
    // ble_switchState and calibrate succeed, id stays R.id.eye_switching, and interspace_gesture
    // and toolbarview are never checked.
    missingId: {
      id = R.id.ble_switchState;
      SwitchButton bleSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (bleSwitchState == null) {
        break missingId;
      }

      id = R.id.calibrate;
      TextView calibrate = ViewBindings.findChildViewById(rootView, id);
      if (calibrate == null) {
        break missingId;
      }

      id = R.id.eye_switching;
      SwitchButton eyeSwitching = ViewBindings.findChildViewById(rootView, id);
      if (eyeSwitching == null) {
        break missingId;
      }

      id = R.id.interspace_gesture;
      LinearLayout interspaceGesture = ViewBindings.findChildViewById(rootView, id);
      if (interspaceGesture == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MyLinearlayout throws
      // ClassCastException before toolbarview is checked; a missing toolbarview is reported only
      // when the root type is right.
      MyLinearlayout rootView_ = (MyLinearlayout) rootView;

      id = R.id.toolbarview;
      ToolbarView toolbarview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarview == null) {
        break missingId;
      }

      // rootView_ is passed as both the root and the rootView field, which is why the two refer to
      // the same view.
      return new ActivityNovalModelBinding(rootView_, bleSwitchState, calibrate, eyeSwitching,
          interspaceGesture, rootView_, toolbarview);
    }
    // Names the first absent id in package:type/entry form, taken from the id value at the point
    // of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
