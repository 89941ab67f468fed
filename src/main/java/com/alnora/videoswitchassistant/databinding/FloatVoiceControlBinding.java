/*
 * Binds the float_voice_control layout. inflate builds the tree, and bind finds the two children
 * by id and stores them with the root. The root's FrameLayout cast also fills voiceFloatRoot. If
 * either child is missing, bind throws an exception that names its id.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.CustomPgBar;

public final class FloatVoiceControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomPgBar voiceCirclePgBar;

  @NonNull
  public final ImageView voiceFloatImg;

  /**
   * Same object as getRoot; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout voiceFloatRoot;

  private FloatVoiceControlBinding(@NonNull FrameLayout rootView,
      @NonNull CustomPgBar voiceCirclePgBar, @NonNull ImageView voiceFloatImg,
      @NonNull FrameLayout voiceFloatRoot) {
    this.rootView = rootView;
    this.voiceCirclePgBar = voiceCirclePgBar;
    this.voiceFloatImg = voiceFloatImg;
    this.voiceFloatRoot = voiceFloatRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root and not parent; addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.float_voice_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVoiceControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.voice_circle_pg_bar;
      // voice_circle_pg_bar must be a CustomPgBar in the layout, or this assignment throws
      // ClassCastException.
      CustomPgBar voiceCirclePgBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceCirclePgBar == null) {
        break missingId;
      }

      id = R.id.voice_float_img;
      ImageView voiceFloatImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceFloatImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and that is reached only
      // after both children were found.
      FrameLayout voiceFloatRoot = (FrameLayout) rootView;

      return new FloatVoiceControlBinding((FrameLayout) rootView, voiceCirclePgBar, voiceFloatImg,
          voiceFloatRoot);
    }
    // Example: if voice_float_img is absent, id still holds R.id.voice_float_img here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
