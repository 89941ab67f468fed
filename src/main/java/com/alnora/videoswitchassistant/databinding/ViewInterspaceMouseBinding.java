/*
 * Binds the view_interspace_mouse layout, a FrameLayout root holding one ImageView. inflate
 * creates the tree, bind finds the image by id, and a missing image throws with its resource name.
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

public final class ViewInterspaceMouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null on a returned binding, because bind throws when mouse_img is absent.
   */
  @NonNull
  public final ImageView mouseImg;

  private ViewInterspaceMouseBinding(@NonNull FrameLayout rootView, @NonNull ImageView mouseImg) {
    this.rootView = rootView;
    this.mouseImg = mouseImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterspaceMouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInterspaceMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the new root; attaching is a separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_interspace_mouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterspaceMouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mouse_img;
      ImageView mouseImg = ViewBindings.findChildViewById(rootView, id);
      if (mouseImg == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after mouse_img was found, so a wrong root type shows up as
      // ClassCastException and not as a missing-id error.
      return new ViewInterspaceMouseBinding((FrameLayout) rootView, mouseImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
