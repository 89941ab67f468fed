/*
 * Gives typed access to the four buttons of the activity_reward_video layout under a LinearLayout
 * root. Both inflate overloads create the view tree and pass it to bind, and bind can also be used
 * on a tree inflated elsewhere. bind checks the four ids in declaration order and stops at the
 * first one not found. The exception therefore always names the earliest missing button rather
 * than listing all of them.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnArvBack;

  @NonNull
  public final Button btnRewardLoad;

  @NonNull
  public final Button btnRewardLoadVertical;

  @NonNull
  public final Button btnRewardShow;

  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnArvBack, @NonNull Button btnRewardLoad,
      @NonNull Button btnRewardLoadVertical, @NonNull Button btnRewardShow) {
    this.rootView = rootView;
    this.btnArvBack = btnArvBack;
    this.btnRewardLoad = btnRewardLoad;
    this.btnRewardLoadVertical = btnRewardLoadVertical;
    this.btnRewardShow = btnRewardShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which gives a standalone root that the
    // caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a detached inflate keeps root as the layout's own view;
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // set to the missing view's resource id.
    missingId: {
      id = R.id.btn_arv_back;
      Button btnArvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnArvBack == null) {
        break missingId;
      }

      id = R.id.btn_reward_load;
      Button btnRewardLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardLoad == null) {
        break missingId;
      }

      id = R.id.btn_reward_load_vertical;
      Button btnRewardLoadVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardLoadVertical == null) {
        break missingId;
      }

      id = R.id.btn_reward_show;
      Button btnRewardShow = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardShow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-id exception.
      return new ActivityRewardVideoBinding((LinearLayout) rootView, btnArvBack, btnRewardLoad,
          btnRewardLoadVertical, btnRewardShow);
    }
    // getResourceName maps the last id tried to its resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
