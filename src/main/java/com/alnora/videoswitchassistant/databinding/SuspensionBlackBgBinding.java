/*
 * Wraps the suspension_black_bg layout, whose only bound view is its MyLinearlayout root. bind
 * therefore only checks for null and casts, with no child lookups, and inflate creates a new copy
 * and passes it to bind.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

/**
 * Use this class to access views from the {@code suspension_black_bg.xml} layout file.
 */
public final class SuspensionBlackBgBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  private SuspensionBlackBgBinding(@NonNull MyLinearlayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspensionBlackBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspensionBlackBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root, not the parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.suspension_black_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspensionBlackBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a MyLinearlayout.
    return new SuspensionBlackBgBinding((MyLinearlayout) rootView);
  }
}
