/*
 * Binds the activity_message_board layout to a ProgressBar, a WebView and its MyLinearlayout root.
 * inflate builds the tree and hands it to bind. bind looks up the progress bar first and then the
 * WebView. It returns a binding only when both exist; otherwise it throws with the resource name
 * of the first one missing.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityMessageBoardBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final WebView mWebview;

  private ActivityMessageBoardBinding(@NonNull MyLinearlayout rootView,
      @NonNull ProgressBar loadProgress, @NonNull WebView mWebview) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.mWebview = mWebview;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; attaching is done below on
    // request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_message_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if both views are absent the break happens at loadProgress
    // and the message names R.id.loadProgress, never mWebview.
    missingId: {
      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.mWebview;
      WebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      // The root must be a MyLinearlayout or this cast throws ClassCastException after both
      // lookups succeeded.
      return new ActivityMessageBoardBinding((MyLinearlayout) rootView, loadProgress, mWebview);
    }
    // The numeric id that failed is converted to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
