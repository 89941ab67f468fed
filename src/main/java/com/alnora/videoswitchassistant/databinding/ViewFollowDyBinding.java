/*
 * Wraps the view_follow_dy layout, which has a RelativeLayout root and a single bound ImageView
 * with id interspace_gesture. bind finds that view and builds the object. inflate just inflates
 * the layout first and then defers to bind, so both paths share one check.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

/**
 * Use this class to access views from the {@code view_follow_dy.xml} layout file.
 */
public final class ViewFollowDyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView interspaceGesture;

  private ViewFollowDyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView interspaceGesture) {
    this.rootView = rootView;
    this.interspaceGesture = interspaceGesture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowDyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root gets no layout parameters from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_follow_dy, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowDyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.interspace_gesture;
      ImageView interspaceGesture = ViewBindings.findChildViewById(rootView, id);
      if (interspaceGesture == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; other types throw ClassCastException.
      return new ViewFollowDyBinding((RelativeLayout) rootView, interspaceGesture);
    }
    // id always holds R.id.interspace_gesture at this point, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
