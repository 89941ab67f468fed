/*
 * Wraps the view_not_assistant layout: a RelativeLayout root with an assist text view and a tips
 * image view beneath it. Every construction goes through bind, either directly on an existing root
 * or after inflate creates one. bind refuses to build the object unless both children are present.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

/**
 * Use this class to access views from the {@code view_not_assistant.xml} layout file.
 */
public final class ViewNotAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assistText;

  @NonNull
  public final ImageView tips;

  private ViewNotAssistantBinding(@NonNull RelativeLayout rootView, @NonNull TextView assistText,
      @NonNull ImageView tips) {
    this.rootView = rootView;
    this.assistText = assistText;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns this layout's root, not parent, and parent serves only
    // for layout parameters.
    View root = inflater.inflate(R.layout.view_not_assistant, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If assist_text and tips are both missing, the block is left at this first check and the
      // message names assist_text.
      id = R.id.assist_text;
      TextView assistText = ViewBindings.findChildViewById(rootView, id);
      if (assistText == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new ViewNotAssistantBinding((RelativeLayout) rootView, assistText, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
