/*
 * Wraps the view_mytoolbar layout, giving typed access to its LinearLayout root, two image views
 * and a title text view. The static inflate overloads create the view tree and pass its root to
 * bind, which resolves the three children in order. A binding object exists only once all three
 * have been found, so callers can use the public fields without null checks.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

/**
 * Use this class to access views from the {@code view_mytoolbar.xml} layout file.
 */
public final class ViewMytoolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView titleText;

  private ViewMytoolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView returnBack,
      @NonNull ImageView rightImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.rightImg = rightImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMytoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes produce no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMytoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the toolbar root itself, which bind
    // requires; attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.view_mytoolbar, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMytoolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.return_back;
      ImageView returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // title_text is checked last, so it is reported only when return_back and right_img were
      // both found.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewMytoolbarBinding((LinearLayout) rootView, returnBack, rightImg, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
