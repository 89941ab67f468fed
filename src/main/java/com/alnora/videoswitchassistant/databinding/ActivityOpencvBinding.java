/*
 * Binds the activity_opencv layout: two image views, a linear layout, and back and setting icons
 * under a MyLinearlayout root. inflate creates the tree, and bind looks up the five children by ID
 * and builds the binding. If any of them is missing, bind throws instead.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityOpencvBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final ImageView setting;

  private ActivityOpencvBinding(@NonNull MyLinearlayout rootView, @NonNull ImageView imageview1,
      @NonNull ImageView imageview2, @NonNull LinearLayout linear, @NonNull ImageView returnBack,
      @NonNull ImageView setting) {
    // All six references are assigned once here. bind has already confirmed each one is non-null.
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.linear = linear;
    this.returnBack = returnBack;
    this.setting = setting;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpencvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_opencv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpencvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still holding that ID, so the
    // exception names it. If linear is missing, for example, return_back and setting are never
    // searched.
    missingId: {
      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.return_back;
      ImageView returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The root is cast to MyLinearlayout only after all five children exist, so a different root
      // type ends in a ClassCastException.
      return new ActivityOpencvBinding((MyLinearlayout) rootView, imageview1, imageview2, linear,
          returnBack, setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
