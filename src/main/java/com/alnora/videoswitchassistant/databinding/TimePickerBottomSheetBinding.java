/*
 * Binds the time_picker_bottom_sheet layout. inflate builds the tree, and bind looks up a confirm
 * Button, a NumberPicker and a title TextView by id before storing them with the LinearLayout
 * root. The first missing id stops bind with an exception that names it.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

public final class TimePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind's checks always run before an instance exists; the constructor itself only
   * stores.
   */
  private TimePickerBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull NumberPicker secondPicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.secondPicker = secondPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; attaching to parent, if asked
    // for, follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.time_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // The view with id btnConfirm must be a Button or a subclass; any other type fails this
      // assignment with ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three lookups have
      // succeeded.
      return new TimePickerBottomSheetBinding((LinearLayout) rootView, btnConfirm, secondPicker,
          title);
    }
    // Example: with btnConfirm present and secondPicker absent, id holds R.id.secondPicker here,
    // and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
