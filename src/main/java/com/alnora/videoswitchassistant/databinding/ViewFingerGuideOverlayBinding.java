/*
 * Binds the view_finger_guide_overlay layout. inflate creates the FrameLayout tree, and bind
 * fetches the bubble TextView and the finger ImageView by id. If either one is missing, bind
 * throws with that id's resource name instead of building the object.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

public final class ViewFingerGuideOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView guideBubble;

  @NonNull
  public final ImageView guideFinger;

  private ViewFingerGuideOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView guideBubble, @NonNull ImageView guideFinger) {
    this.rootView = rootView;
    this.guideBubble = guideBubble;
    this.guideFinger = guideFinger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFingerGuideOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFingerGuideOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's layout parameters here; addView below attaches the root,
    // so what inflate returns is always this layout's root.
    View root = inflater.inflate(R.layout.view_finger_guide_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFingerGuideOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // guide_bubble is checked before guide_finger, so if both are absent the message reports
      // guide_bubble.
      id = R.id.guide_bubble;
      TextView guideBubble = ViewBindings.findChildViewById(rootView, id);
      if (guideBubble == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both children were
      // found.
      return new ViewFingerGuideOverlayBinding((FrameLayout) rootView, guideBubble, guideFinger);
    }
    // The resources come from rootView, so the id is resolved to a name with that view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
