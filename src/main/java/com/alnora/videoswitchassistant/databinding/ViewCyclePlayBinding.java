/*
 * Wraps the view_cycle_play layout, exposing its FrameLayout root, a CustomPgBar and an ImageView
 * found under it by id. inflate creates the views and hands the root to bind. bind can also be
 * called on an already inflated root, and either way it fails with NullPointerException naming the
 * first id it cannot find.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.CustomPgBar;

/**
 * Use this class to access views from the {@code view_cycle_play.xml} layout file.
 */
public final class ViewCyclePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomPgBar circlePgBar;

  @NonNull
  public final ImageView cyclePlayImg;

  private ViewCyclePlayBinding(@NonNull FrameLayout rootView, @NonNull CustomPgBar circlePgBar,
      @NonNull ImageView cyclePlayImg) {
    this.rootView = rootView;
    this.circlePgBar = circlePgBar;
    this.cyclePlayImg = cyclePlayImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCyclePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCyclePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps bind working on the layout root; with true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.view_cycle_play, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCyclePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if circle_pg_bar and cycle_play_img are both missing the error names
      // circle_pg_bar.
      id = R.id.circle_pg_bar;
      CustomPgBar circlePgBar = ViewBindings.findChildViewById(rootView, id);
      if (circlePgBar == null) {
        break missingId;
      }

      id = R.id.cycle_play_img;
      ImageView cyclePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (cyclePlayImg == null) {
        break missingId;
      }

      // Casting needs a FrameLayout root; anything else throws ClassCastException.
      return new ViewCyclePlayBinding((FrameLayout) rootView, circlePgBar, cyclePlayImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
