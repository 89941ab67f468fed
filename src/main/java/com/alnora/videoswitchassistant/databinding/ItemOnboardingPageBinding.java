/*
 * Binds the item_onboarding_page layout. inflate builds the tree under an optional parent, and
 * bind looks up seven children by id: one ImageView, five TextViews and one FrameLayout. It then
 * passes them with the LinearLayout root to the private constructor. Lookups run in a fixed order,
 * and the first missing id ends bind with an exception naming it, so a returned binding has every
 * field set.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

public final class ItemOnboardingPageBinding implements ViewBinding {
  /**
   * No public field holds the root; it can be reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvFloatingLeft;

  @NonNull
  public final TextView tvFloatingRight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout visualCard;

  private ItemOnboardingPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull TextView tvBenefit,
      @NonNull TextView tvFloatingLeft, @NonNull TextView tvFloatingRight,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull FrameLayout visualCard) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tvBenefit = tvBenefit;
    this.tvFloatingLeft = tvFloatingLeft;
    this.tvFloatingRight = tvFloatingRight;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.visualCard = visualCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout parameters until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflating with attach true
    // would return parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_onboarding_page, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      // Example: if ivIllustration is found but tvBenefit is not, id equals R.id.tvBenefit at the
      // break, and the five later lookups are skipped.
      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvFloatingLeft;
      TextView tvFloatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingLeft == null) {
        break missingId;
      }

      id = R.id.tvFloatingRight;
      TextView tvFloatingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingRight == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.visualCard;
      // visualCard must be a FrameLayout or a subclass in the layout, or this assignment throws
      // ClassCastException.
      FrameLayout visualCard = ViewBindings.findChildViewById(rootView, id);
      if (visualCard == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is reported only after all seven
      // children are found.
      return new ItemOnboardingPageBinding((LinearLayout) rootView, ivIllustration, tvBenefit,
          tvFloatingLeft, tvFloatingRight, tvSubtitle, tvTitle, visualCard);
    }
    // The name is resolved with rootView's own resources and comes back in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
