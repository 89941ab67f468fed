/*
 * Wraps the view_start_dy layout, exposing its RelativeLayout root and two image views, open_dy
 * and open_fast_dy. bind looks them up in that order and constructs the object only after both are
 * found. The inflate overloads only create the layout, optionally attach it, and call bind.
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
 * Use this class to access views from the {@code view_start_dy.xml} layout file.
 */
public final class ViewStartDyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView openDy;

  @NonNull
  public final ImageView openFastDy;

  private ViewStartDyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView openDy,
      @NonNull ImageView openFastDy) {
    this.rootView = rootView;
    this.openDy = openDy;
    this.openFastDy = openFastDy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartDyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStartDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached ensures the returned view is this layout's root, which bind casts,
    // rather than parent.
    View root = inflater.inflate(R.layout.view_start_dy, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartDyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.open_dy;
      ImageView openDy = ViewBindings.findChildViewById(rootView, id);
      if (openDy == null) {
        break missingId;
      }

      // Reached only after open_dy was found, so a missing open_fast_dy is reported only when
      // open_dy exists.
      id = R.id.open_fast_dy;
      ImageView openFastDy = ViewBindings.findChildViewById(rootView, id);
      if (openFastDy == null) {
        break missingId;
      }

      return new ViewStartDyBinding((RelativeLayout) rootView, openDy, openFastDy);
    }
    // Maps the numeric id from the failed lookup back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
