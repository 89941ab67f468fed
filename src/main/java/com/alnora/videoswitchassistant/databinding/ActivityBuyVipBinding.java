/*
 * Wraps the activity_buy_vip layout so callers reach its single WebView through a typed field
 * instead of a lookup. Both inflate overloads build the view tree and pass it to bind. bind either
 * returns a binding holding the root and the WebView, or throws with the name of the missing id.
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

public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final WebView mWebview;

  private ActivityBuyVipBinding(@NonNull MyLinearlayout rootView, @NonNull WebView mWebview) {
    this.rootView = rootView;
    this.mWebview = mWebview;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // this method keeps control of attaching. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mWebview;
      WebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MyLinearlayout; any other root type throws
      // ClassCastException here instead of returning.
      return new ActivityBuyVipBinding((MyLinearlayout) rootView, mWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
