/*
 * Wraps the suspension_function layout, exposing its MyLinearlayout root and the seven image views
 * found beneath it as final public fields. Either inflate overload always finishes in bind. bind
 * resolves every child in a fixed order and gives up at the first absent one, so a constructed
 * binding never holds a null view.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

/**
 * Use this class to access views from the {@code suspension_function.xml} layout file.
 */
public final class SuspensionFunctionBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final ImageView autoPlay;

  @NonNull
  public final ImageView bluetoothButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView interspaceGesture;

  @NonNull
  public final ImageView screenPlayback;

  @NonNull
  public final ImageView screenShotter;

  @NonNull
  public final ImageView volumeKey;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private SuspensionFunctionBinding(@NonNull MyLinearlayout rootView, @NonNull ImageView autoPlay,
      @NonNull ImageView bluetoothButton, @NonNull ImageView close,
      @NonNull ImageView interspaceGesture, @NonNull ImageView screenPlayback,
      @NonNull ImageView screenShotter, @NonNull ImageView volumeKey) {
    this.rootView = rootView;
    this.autoPlay = autoPlay;
    this.bluetoothButton = bluetoothButton;
    this.close = close;
    this.interspaceGesture = interspaceGesture;
    this.screenPlayback = screenPlayback;
    this.screenShotter = screenShotter;
    this.volumeKey = volumeKey;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspensionFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and its layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspensionFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind gets the view
    // it expects; attaching, if asked, follows separately.
    View root = inflater.inflate(R.layout.suspension_function, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspensionFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides what is reported: with both auto_play and volumeKey absent, the
      // block is left here and the message names auto_play.
      id = R.id.auto_play;
      ImageView autoPlay = ViewBindings.findChildViewById(rootView, id);
      if (autoPlay == null) {
        break missingId;
      }

      id = R.id.bluetooth_button;
      ImageView bluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.interspace_gesture;
      ImageView interspaceGesture = ViewBindings.findChildViewById(rootView, id);
      if (interspaceGesture == null) {
        break missingId;
      }

      id = R.id.screen_playback;
      ImageView screenPlayback = ViewBindings.findChildViewById(rootView, id);
      if (screenPlayback == null) {
        break missingId;
      }

      id = R.id.screen_shotter;
      ImageView screenShotter = ViewBindings.findChildViewById(rootView, id);
      if (screenShotter == null) {
        break missingId;
      }

      id = R.id.volumeKey;
      ImageView volumeKey = ViewBindings.findChildViewById(rootView, id);
      if (volumeKey == null) {
        break missingId;
      }

      // rootView must be a MyLinearlayout, or this cast throws ClassCastException.
      return new SuspensionFunctionBinding((MyLinearlayout) rootView, autoPlay, bluetoothButton,
          close, interspaceGesture, screenPlayback, screenShotter, volumeKey);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
