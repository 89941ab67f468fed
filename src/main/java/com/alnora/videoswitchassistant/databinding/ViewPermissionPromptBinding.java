/*
 * Wraps the view_permission_prompt layout, a LinearLayout root holding one text view with id des.
 * inflate creates the layout and hands the root to bind, which finds that view or throws, so the
 * public field is never null.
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

/**
 * Use this class to access views from the {@code view_permission_prompt.xml} layout file.
 */
public final class ViewPermissionPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  private ViewPermissionPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView des) {
    this.rootView = rootView;
    this.des = des;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and receives no layout parameters from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root; the branch below attaches it when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_permission_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else ClassCastException.
      return new ViewPermissionPromptBinding((LinearLayout) rootView, des);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
