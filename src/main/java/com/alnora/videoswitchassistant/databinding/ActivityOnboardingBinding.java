/*
 * Binds the activity_onboarding layout to ten typed child views and its MyLinearlayout root: two
 * bars, a next TextView, an indicator container with four indicator Views, a ViewPager2 and a step
 * TextView. inflate builds the tree and passes it to bind. bind checks each id in a fixed order
 * and constructs the binding only once all ten are found. Otherwise it throws naming the first
 * missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * The four indicator fields are typed as plain View, so any view class under those ids binds;
   * using anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View indicatorFour;

  @NonNull
  public final View indicatorOne;

  @NonNull
  public final View indicatorThree;

  @NonNull
  public final View indicatorTwo;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final LinearLayout onboardingTopBar;

  @NonNull
  public final TextView tvStep;

  /**
   * Private, so every instance comes from bind after all ten lookups returned non-null views.
   */
  private ActivityOnboardingBinding(@NonNull MyLinearlayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView btnNext,
      @NonNull LinearLayout indicatorContainer, @NonNull View indicatorFour,
      @NonNull View indicatorOne, @NonNull View indicatorThree, @NonNull View indicatorTwo,
      @NonNull ViewPager2 onboardingPager, @NonNull LinearLayout onboardingTopBar,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnNext = btnNext;
    this.indicatorContainer = indicatorContainer;
    this.indicatorFour = indicatorFour;
    this.indicatorOne = indicatorOne;
    this.indicatorThree = indicatorThree;
    this.indicatorTwo = indicatorTwo;
    this.onboardingPager = onboardingPager;
    this.onboardingTopBar = onboardingTopBar;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params; addView below attaches only on
    // request and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, not the indicators' numeric order, and the first failure wins.
    // For example, if both indicatorOne and indicatorFour are missing, indicatorFour is checked
    // first, so the message names R.id.indicatorFour.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicatorFour;
      View indicatorFour = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFour == null) {
        break missingId;
      }

      id = R.id.indicatorOne;
      View indicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOne == null) {
        break missingId;
      }

      id = R.id.indicatorThree;
      View indicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (indicatorThree == null) {
        break missingId;
      }

      id = R.id.indicatorTwo;
      View indicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTwo == null) {
        break missingId;
      }

      id = R.id.onboardingPager;
      // The pager is bound as a ViewPager2; a view of another type under onboardingPager throws
      // ClassCastException at this assignment.
      ViewPager2 onboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.onboarding_top_bar;
      LinearLayout onboardingTopBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTopBar == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root must be a MyLinearlayout; this cast runs only after all ten lookups succeed and
      // throws ClassCastException for any other root type.
      return new ActivityOnboardingBinding((MyLinearlayout) rootView, bottomBar, btnNext,
          indicatorContainer, indicatorFour, indicatorOne, indicatorThree, indicatorTwo,
          onboardingPager, onboardingTopBar, tvStep);
    }
    // Converts the failing numeric id to its package:type/entry name, so the exception points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
