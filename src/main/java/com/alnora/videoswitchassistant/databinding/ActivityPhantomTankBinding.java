/*
 * Binds the activity_phantom_tank layout, whose root is a CoordinatorLayout. The children include
 * two input image views with captions, an output image view, a progress bar and a start button.
 * bind finds the children by ID in a fixed order and casts the root. It passes the root twice,
 * once for getRoot and once for the public rootView field. The first missing ID ends the process
 * with an exception naming it.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

public final class ActivityPhantomTankBinding implements ViewBinding {
  /**
   * getRoot returns this field. It and the public rootView field always hold the same
   * CoordinatorLayout, because bind fills both from one cast of its argument.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final RelativeLayout inputImageRootView;

  @NonNull
  public final ImageView inputImageView1;

  @NonNull
  public final TextView inputImageView1Text;

  @NonNull
  public final ImageView inputImageView2;

  @NonNull
  public final TextView inputImageView2Text;

  @NonNull
  public final ImageView outputImageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * This field is not found by an ID lookup. bind fills it with the root view itself, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button startBtn;

  /**
   * Only bind calls this, after every child lookup succeeded and the root was cast to
   * CoordinatorLayout.
   */
  private ActivityPhantomTankBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RelativeLayout inputImageRootView, @NonNull ImageView inputImageView1,
      @NonNull TextView inputImageView1Text, @NonNull ImageView inputImageView2,
      @NonNull TextView inputImageView2Text, @NonNull ImageView outputImageView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull CoordinatorLayout rootView,
      @NonNull Button startBtn) {
    this.rootView_ = rootView_;
    this.inputImageRootView = inputImageRootView;
    this.inputImageView1 = inputImageView1;
    this.inputImageView1Text = inputImageView1Text;
    this.inputImageView2 = inputImageView2;
    this.inputImageView2Text = inputImageView2Text;
    this.outputImageView = outputImageView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout, which callers can use without a cast.
    return rootView_;
  }

  @NonNull
  public static ActivityPhantomTankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhantomTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The root is added manually below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phantom_tank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhantomTankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id keeps that ID for the error message. So if
    // input_image_view2 is missing, the exception names it and nothing after it is checked.
    missingId: {
      id = R.id.input_image_root_view;
      RelativeLayout inputImageRootView = ViewBindings.findChildViewById(rootView, id);
      if (inputImageRootView == null) {
        break missingId;
      }

      id = R.id.input_image_view1;
      ImageView inputImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputImageView1 == null) {
        break missingId;
      }

      id = R.id.input_image_view1_text;
      TextView inputImageView1Text = ViewBindings.findChildViewById(rootView, id);
      if (inputImageView1Text == null) {
        break missingId;
      }

      id = R.id.input_image_view2;
      ImageView inputImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputImageView2 == null) {
        break missingId;
      }

      id = R.id.input_image_view2_text;
      TextView inputImageView2Text = ViewBindings.findChildViewById(rootView, id);
      if (inputImageView2Text == null) {
        break missingId;
      }

      id = R.id.output_image_view;
      ImageView outputImageView = ViewBindings.findChildViewById(rootView, id);
      if (outputImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result must really be a ContentLoadingProgressBar. A view of another class under this
      // ID makes the assignment throw a ClassCastException.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs before start_btn is looked up. A root that is not a CoordinatorLayout
      // therefore throws a ClassCastException here even if start_btn is also missing.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Both root arguments are the same object, so which one lands in which root field makes no
      // difference.
      return new ActivityPhantomTankBinding((CoordinatorLayout) rootView, inputImageRootView,
          inputImageView1, inputImageView1Text, inputImageView2, inputImageView2Text, outputImageView,
          progressBar, rootView_, startBtn);
    }
    // Reached only through a break, so id is the ID that failed. getResourceName converts it to a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
