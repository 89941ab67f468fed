/*
 * Binds the activity_transparent layout, whose root is a MyLinearlayout, and exposes an ImageView
 * plus a myliner field. bind looks up only the ImageView by id; myliner is taken from the root
 * rather than searched for. The binding therefore depends on the root being a MyLinearlayout, and
 * fails only when imageview is missing or the root class differs.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final ImageView imageview;

  /**
   * Always the same object as getRoot() returns, since bind assigns it from rootView.
   */
  @NonNull
  public final MyLinearlayout myliner;

  private ActivityTransparentBinding(@NonNull MyLinearlayout rootView, @NonNull ImageView imageview,
      @NonNull MyLinearlayout myliner) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.myliner = myliner;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; a null parent in that
    // case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id checked, so any exception from the missing-id path always names imageview.
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The root layout itself is the myliner view
      MyLinearlayout myliner = (MyLinearlayout) rootView;

      // rootView is cast to MyLinearlayout twice, once for the root and once for myliner, so a
      // root of another class throws ClassCastException before the binding is built.
      return new ActivityTransparentBinding((MyLinearlayout) rootView, imageview, myliner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
