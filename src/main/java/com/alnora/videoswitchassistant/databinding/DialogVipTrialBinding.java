/*
 * Binds the trial dialog's LinearLayout root to its three TextViews: confirm, skip and subscribe.
 * Both inflate overloads route through bind, which resolves each id in the order confirm, skip,
 * subscribe. It throws NullPointerException naming the first one not found. A returned instance
 * therefore has all three fields set, and none of them changes afterwards.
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

@SuppressWarnings("unused")
public final class DialogVipTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trialConfirm;

  @NonNull
  public final TextView trialSkip;

  @NonNull
  public final TextView trialSubscribe;

  private DialogVipTrialBinding(@NonNull LinearLayout rootView, @NonNull TextView trialConfirm,
      @NonNull TextView trialSkip, @NonNull TextView trialSubscribe) {
    this.rootView = rootView;
    this.trialConfirm = trialConfirm;
    this.trialSkip = trialSkip;
    this.trialSubscribe = trialSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes in the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the dialog root, not the parent. addView follows
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTrialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.trial_confirm;
      TextView trialConfirm = ViewBindings.findChildViewById(rootView, id);
      if (trialConfirm == null) {
        break missingId;
      }

      id = R.id.trial_skip;
      TextView trialSkip = ViewBindings.findChildViewById(rootView, id);
      if (trialSkip == null) {
        break missingId;
      }

      id = R.id.trial_subscribe;
      TextView trialSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (trialSubscribe == null) {
        break missingId;
      }

      // The root must be a LinearLayout or a subclass of it, or this cast throws
      // ClassCastException.
      return new DialogVipTrialBinding((LinearLayout) rootView, trialConfirm, trialSkip,
          trialSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
