/*
 * Holds typed references into the action-assignment dialog layout, whose root is a plain
 * LinearLayout. The references are title, subtitle, tip, confirm and cancel TextViews, an intro
 * card with its icon, title and description, and a RadioGroup. inflate creates the view tree and
 * hands it to bind; bind can also wrap a tree the caller already inflated. bind checks all ten ids
 * one by one in declaration order. On the first missing one it throws with that id's resource name
 * instead of returning a partly filled object. The ten public fields are final, so one instance
 * stays tied to one view tree.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

@SuppressWarnings("unused")
public final class DialogActionAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout gestureIntroCard;

  @NonNull
  public final RadioGroup gestureOptions;

  @NonNull
  public final TextView introDesc;

  @NonNull
  public final ImageView introIcon;

  @NonNull
  public final TextView introTitle;

  /**
   * Private; every argument has already been null-checked by bind.
   */
  private DialogActionAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull TextView dialogSubtitle, @NonNull TextView dialogTip, @NonNull TextView dialogTitle,
      @NonNull LinearLayout gestureIntroCard, @NonNull RadioGroup gestureOptions,
      @NonNull TextView introDesc, @NonNull ImageView introIcon, @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
    this.gestureIntroCard = gestureIntroCard;
    this.gestureOptions = gestureOptions;
    this.introDesc = introDesc;
    this.introIcon = introIcon;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters for the root here. Attaching is
    // done separately with addView because inflating with attach true would return parent instead
    // of the dialog root.
    View root = inflater.inflate(R.layout.dialog_action_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionAssignmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. id always holds the one most
      // recently tried, which is what the message reports after a break.
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      TextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.gesture_intro_card;
      LinearLayout gestureIntroCard = ViewBindings.findChildViewById(rootView, id);
      if (gestureIntroCard == null) {
        break missingId;
      }

      id = R.id.gesture_options;
      // The RadioGroup itself must exist, but its buttons are not checked here, so a layout with
      // zero options still binds.
      RadioGroup gestureOptions = ViewBindings.findChildViewById(rootView, id);
      if (gestureOptions == null) {
        break missingId;
      }

      id = R.id.intro_desc;
      TextView introDesc = ViewBindings.findChildViewById(rootView, id);
      if (introDesc == null) {
        break missingId;
      }

      id = R.id.intro_icon;
      ImageView introIcon = ViewBindings.findChildViewById(rootView, id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // Root cast to LinearLayout; subclasses of LinearLayout pass, and other root types throw
      // ClassCastException.
      return new DialogActionAssignmentBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          dialogSubtitle, dialogTip, dialogTitle, gestureIntroCard, gestureOptions, introDesc,
          introIcon, introTitle);
    }
    // Example: if intro_icon is absent, the first eight lookups succeed and id is left at
    // R.id.intro_icon. The message then ends with its name, of the form package:id/intro_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
