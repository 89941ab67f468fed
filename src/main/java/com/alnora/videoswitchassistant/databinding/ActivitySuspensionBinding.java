/*
 * Binds the activity_suspension layout: a LinearLayout named lliner and an ImageView named move,
 * under a MyLinearlayout root. inflate builds the tree and passes it to bind. bind checks lliner
 * and then move, and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivitySuspensionBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final LinearLayout lliner;

  @NonNull
  public final ImageView move;

  private ActivitySuspensionBinding(@NonNull MyLinearlayout rootView, @NonNull LinearLayout lliner,
      @NonNull ImageView move) {
    this.rootView = rootView;
    this.lliner = lliner;
    this.move = move;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuspensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lliner is searched first, so if both views are missing the error names lliner and move is
      // never looked up.
      id = R.id.lliner;
      LinearLayout lliner = ViewBindings.findChildViewById(rootView, id);
      if (lliner == null) {
        break missingId;
      }

      id = R.id.move;
      ImageView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MyLinearlayout, or ClassCastException is thrown.
      return new ActivitySuspensionBinding((MyLinearlayout) rootView, lliner, move);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
