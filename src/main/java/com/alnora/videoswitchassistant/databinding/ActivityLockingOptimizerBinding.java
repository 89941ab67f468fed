/*
 * Holds typed references to the two views of the activity_locking_optimizer layout: the locking
 * TextView and the toAssist LCardView. inflate builds the tree and passes it to bind. bind looks
 * up both views under the root and returns an instance only if both exist. Otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

import www.linwg.org.lib.LCardView;

public final class ActivityLockingOptimizerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a MyLinearlayout after the cast in bind.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final TextView locking;

  @NonNull
  public final LCardView toAssist;

  private ActivityLockingOptimizerBinding(@NonNull MyLinearlayout rootView,
      @NonNull TextView locking, @NonNull LCardView toAssist) {
    this.rootView = rootView;
    this.locking = locking;
    this.toAssist = toAssist;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockingOptimizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockingOptimizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. parent, when given, only supplies layout params, and addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.activity_locking_optimizer, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockingOptimizerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // locking is checked before to_assist, so if both are missing the error names locking.
    missingId: {
      id = R.id.locking;
      TextView locking = ViewBindings.findChildViewById(rootView, id);
      if (locking == null) {
        break missingId;
      }

      id = R.id.to_assist;
      LCardView toAssist = ViewBindings.findChildViewById(rootView, id);
      if (toAssist == null) {
        break missingId;
      }

      // Built only after both views are found. The cast fails if the root is not a MyLinearlayout.
      return new ActivityLockingOptimizerBinding((MyLinearlayout) rootView, locking, toAssist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
