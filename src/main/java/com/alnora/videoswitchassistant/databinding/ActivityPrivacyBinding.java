/*
 * Wraps the activity_privacy layout, whose root is a MyLinearlayout, and exposes its single
 * WebView child. Both inflate overloads build the tree and delegate to bind. bind looks up the
 * WebView and throws a NullPointerException naming the id when it is absent.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final WebView mWebview;

  private ActivityPrivacyBinding(@NonNull MyLinearlayout rootView, @NonNull WebView mWebview) {
    this.rootView = rootView;
    this.mWebview = mWebview;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is set, so passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the WebView must be a descendant rather than
      // the root itself.
      id = R.id.mWebview;
      WebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MyLinearlayout; any other root class throws
      // ClassCastException here.
      return new ActivityPrivacyBinding((MyLinearlayout) rootView, mWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
