/*
 * View binding for the volume change layout. It holds the root MyLinearlayout and two required
 * child views: an interspace gesture container and a switch. inflate always inflates without
 * attaching, attaches by hand when asked, and passes the view to bind. bind looks up each required
 * id in turn and throws as soon as one is missing, naming that id.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binding class for layout: activity_volume_change
 */
public final class ActivityVolumeChangeBinding implements ViewBinding {
  private final MyLinearlayout rootView;

  public final LinearLayout interspaceGesture;

  public final SwitchButton switchState;

  private ActivityVolumeChangeBinding(MyLinearlayout rootView, LinearLayout interspaceGesture, SwitchButton switchState) {
    this.rootView = rootView;
    this.interspaceGesture = interspaceGesture;
    this.switchState = switchState;
  }

  @Override
  public MyLinearlayout getRoot() {
    return rootView;
  }

  public static ActivityVolumeChangeBinding inflate(LayoutInflater inflater) {
    // A null parent is allowed here, because root is only used when attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityVolumeChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflating with false keeps view as the layout's own root; with true the inflater would
    // return the parent, and bind would search the wrong view.
    View view = inflater.inflate(R.layout.activity_volume_change, root, false);
    if (attachToRoot) {
      // Asking to attach while passing a null root throws a NullPointerException here.
      root.addView(view);
    }
    return bind(view);
  }

  public static ActivityVolumeChangeBinding bind(View rootView) {
    int id;
    // The labeled block exits with break on the first missing view, and id then still holds that
    // view's id for the error message.
    missingId: {
      id = R.id.interspace_gesture;
      LinearLayout interspaceGesture = ViewBindings.findChildViewById(rootView, id);
      if (interspaceGesture == null) {
        break missingId;
      }

      id = R.id.switchState;
      SwitchButton switchState = ViewBindings.findChildViewById(rootView, id);
      if (switchState == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a MyLinearlayout; any other root type
      // throws ClassCastException.
      return new ActivityVolumeChangeBinding((MyLinearlayout) rootView, interspaceGesture, switchState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
