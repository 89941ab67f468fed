/*
 * Wraps the activity_main layout as typed fields: a drawer and navigation view, seven CardItemView
 * entries, image and text views, and a RelativeLayout. The inflate overloads create the tree from
 * that layout. bind walks thirteen IDs under the root, reports the first one missing, and
 * otherwise builds the binding through the private constructor. Every field is final and non-null
 * once construction finishes.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.CardItemView;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as MyLinearlayout, so bind casts the root to that class when building the binding.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final ImageView appSetting;

  @NonNull
  public final TextView assistText;

  @NonNull
  public final CardItemView bluetoothChange;

  @NonNull
  public final CardItemView cyclePlay;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CardItemView phantomTank;

  @NonNull
  public final CardItemView picDownload;

  @NonNull
  public final ImageView tips;

  /**
   * R.id.to_assist is one shared ID constant. Here it is bound as a RelativeLayout, while
   * ActivityMain3Binding binds the same ID as a TextView, so each layout must declare the type its
   * binding expects.
   */
  @NonNull
  public final RelativeLayout toAssist;

  @NonNull
  public final CardItemView toInterspaceGesture;

  @NonNull
  public final CardItemView volumeSwitch;

  /**
   * The only way in is bind, which has already rejected any missing view.
   */
  private ActivityMainBinding(@NonNull MyLinearlayout rootView, @NonNull TextView announcement,
      @NonNull ImageView appSetting, @NonNull TextView assistText,
      @NonNull CardItemView bluetoothChange, @NonNull CardItemView cyclePlay,
      @NonNull DrawerLayout drawer, @NonNull NavigationView navView,
      @NonNull CardItemView phantomTank, @NonNull CardItemView picDownload, @NonNull ImageView tips,
      @NonNull RelativeLayout toAssist, @NonNull CardItemView toInterspaceGesture,
      @NonNull CardItemView volumeSwitch) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.appSetting = appSetting;
    this.assistText = assistText;
    this.bluetoothChange = bluetoothChange;
    this.cyclePlay = cyclePlay;
    this.drawer = drawer;
    this.navView = navView;
    this.phantomTank = phantomTank;
    this.picDownload = picDownload;
    this.tips = tips;
    this.toAssist = toAssist;
    this.toInterspaceGesture = toInterspaceGesture;
    this.volumeSwitch = volumeSwitch;
  }

  /**
   * Returns the root typed as MyLinearlayout, so callers need no cast.
   */
  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off. The returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to parent. The manual
    // addView then attaches it, and that call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching and breaks out on null, so after a break id names
    // exactly the view that was missing. With both tips and volume_switch absent, for example,
    // only R.id.tips appears in the message, because it is checked first.
    missingId: {
      id = R.id.announcement;
      TextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.app_setting;
      ImageView appSetting = ViewBindings.findChildViewById(rootView, id);
      if (appSetting == null) {
        break missingId;
      }

      id = R.id.assist_text;
      TextView assistText = ViewBindings.findChildViewById(rootView, id);
      if (assistText == null) {
        break missingId;
      }

      id = R.id.bluetooth_change;
      // The lookup's result is assigned as a CardItemView. If a view with this ID has another
      // class, this line throws a ClassCastException rather than reaching the null check.
      CardItemView bluetoothChange = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothChange == null) {
        break missingId;
      }

      id = R.id.cycle_play;
      CardItemView cyclePlay = ViewBindings.findChildViewById(rootView, id);
      if (cyclePlay == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.phantom_tank;
      CardItemView phantomTank = ViewBindings.findChildViewById(rootView, id);
      if (phantomTank == null) {
        break missingId;
      }

      id = R.id.pic_download;
      CardItemView picDownload = ViewBindings.findChildViewById(rootView, id);
      if (picDownload == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.to_assist;
      RelativeLayout toAssist = ViewBindings.findChildViewById(rootView, id);
      if (toAssist == null) {
        break missingId;
      }

      id = R.id.toInterspaceGesture;
      CardItemView toInterspaceGesture = ViewBindings.findChildViewById(rootView, id);
      if (toInterspaceGesture == null) {
        break missingId;
      }

      id = R.id.volume_switch;
      CardItemView volumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (volumeSwitch == null) {
        break missingId;
      }

      // The cast to MyLinearlayout happens only after all thirteen children are found, so a wrong
      // root type is reported as a ClassCastException, not as a missing ID.
      return new ActivityMainBinding((MyLinearlayout) rootView, announcement, appSetting, assistText,
          bluetoothChange, cyclePlay, drawer, navView, phantomTank, picDownload, tips, toAssist,
          toInterspaceGesture, volumeSwitch);
    }
    // Runs only after a break, turning the failed numeric ID into its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
