/*
 * Gives typed access to the views of the activity_main3 layout: a drawer with a navigation view,
 * buttons, a switch, two radio buttons, a radio group and a card view. inflate creates the tree,
 * and bind resolves fifteen child IDs under the root, stopping at the first one not found. It then
 * stores them with the root through the private constructor. Callers read the public final fields
 * and use getRoot() as the content view. The fields never change after construction.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

import www.linwg.org.lib.LCardView;

public final class ActivityMain3Binding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the incoming root to MyLinearlayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final ImageView appSetting;

  @NonNull
  public final TextView assistText;

  @NonNull
  public final Button automaticStart;

  @NonNull
  public final TextView batteryBeautification;

  @NonNull
  public final RadioButton defuseSound;

  /**
   * The drawer is found as a descendant by ID, not used as the root. The root stays the
   * MyLinearlayout stored above.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RadioButton externalSound;

  @NonNull
  public final NavigationView navView;

  /**
   * LCardView comes from an outside library, so the layout must use that exact class for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final LCardView openDy;

  @NonNull
  public final Switch openSuspensionWindow;

  @NonNull
  public final Button phantomTank;

  @NonNull
  public final Button picDownlow;

  @NonNull
  public final RadioGroup tabsType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toAssist;

  /**
   * This is reached only from bind, with all sixteen arguments already checked for null.
   */
  private ActivityMain3Binding(@NonNull MyLinearlayout rootView, @NonNull ImageView appSetting,
      @NonNull TextView assistText, @NonNull Button automaticStart,
      @NonNull TextView batteryBeautification, @NonNull RadioButton defuseSound,
      @NonNull DrawerLayout drawer, @NonNull RadioButton externalSound,
      @NonNull NavigationView navView, @NonNull LCardView openDy,
      @NonNull Switch openSuspensionWindow, @NonNull Button phantomTank,
      @NonNull Button picDownlow, @NonNull RadioGroup tabsType, @NonNull TextView title,
      @NonNull TextView toAssist) {
    this.rootView = rootView;
    this.appSetting = appSetting;
    this.assistText = assistText;
    this.automaticStart = automaticStart;
    this.batteryBeautification = batteryBeautification;
    this.defuseSound = defuseSound;
    this.drawer = drawer;
    this.externalSound = externalSound;
    this.navView = navView;
    this.openDy = openDy;
    this.openSuspensionWindow = openSuspensionWindow;
    this.phantomTank = phantomTank;
    this.picDownlow = picDownlow;
    this.tabsType = tabsType;
    this.title = title;
    this.toAssist = toAssist;
  }

  /**
   * Returns the stored root with its concrete type, saving callers a cast.
   */
  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The root gets no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout params. Attachment happens
    // explicitly below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this fixed order. The first null result leaves the block with id still
    // set to that view's ID, so only the earliest missing view is reported. If open_dy is missing,
    // for example, the exception names R.id.open_dy and the lookups after it never run.
    missingId: {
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

      id = R.id.automatic_start;
      Button automaticStart = ViewBindings.findChildViewById(rootView, id);
      if (automaticStart == null) {
        break missingId;
      }

      id = R.id.battery_beautification;
      TextView batteryBeautification = ViewBindings.findChildViewById(rootView, id);
      if (batteryBeautification == null) {
        break missingId;
      }

      id = R.id.defuse_sound;
      RadioButton defuseSound = ViewBindings.findChildViewById(rootView, id);
      if (defuseSound == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.external_sound;
      RadioButton externalSound = ViewBindings.findChildViewById(rootView, id);
      if (externalSound == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.open_dy;
      LCardView openDy = ViewBindings.findChildViewById(rootView, id);
      if (openDy == null) {
        break missingId;
      }

      id = R.id.open_suspension_window;
      // findChildViewById returns whatever view type the assignment asks for. If the view with
      // this ID is not a Switch, the assignment throws a ClassCastException instead of giving
      // null.
      Switch openSuspensionWindow = ViewBindings.findChildViewById(rootView, id);
      if (openSuspensionWindow == null) {
        break missingId;
      }

      id = R.id.phantom_tank;
      Button phantomTank = ViewBindings.findChildViewById(rootView, id);
      if (phantomTank == null) {
        break missingId;
      }

      id = R.id.pic_downlow;
      Button picDownlow = ViewBindings.findChildViewById(rootView, id);
      if (picDownlow == null) {
        break missingId;
      }

      id = R.id.tabsType;
      RadioGroup tabsType = ViewBindings.findChildViewById(rootView, id);
      if (tabsType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_assist;
      TextView toAssist = ViewBindings.findChildViewById(rootView, id);
      if (toAssist == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a MyLinearlayout
      // surfaces as a ClassCastException here.
      return new ActivityMain3Binding((MyLinearlayout) rootView, appSetting, assistText,
          automaticStart, batteryBeautification, defuseSound, drawer, externalSound, navView,
          openDy, openSuspensionWindow, phantomTank, picDownlow, tabsType, title, toAssist);
    }
    // This line is reached only through a break, so id is always the ID that failed.
    // getResourceName gives its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
