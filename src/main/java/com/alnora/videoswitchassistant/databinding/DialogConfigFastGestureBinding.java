/*
 * View binding for the fast gesture config dialog layout. It holds a LinearLayout root, an image,
 * a text and two radio buttons. Callers either inflate it, which always inflates unattached and
 * then defers to bind, or call bind on a view they already have. bind requires all four children
 * and reports the first one that is missing.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

/**
 * Binding class for layout: dialog_config_fast_gesture
 */
public final class DialogConfigFastGestureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView configImg;

  public final TextView configText;

  public final RadioButton radioButton0;

  public final RadioButton radioButton1;

  private DialogConfigFastGestureBinding(LinearLayout rootView, ImageView configImg, TextView configText, RadioButton radioButton0, RadioButton radioButton1) {
    this.rootView = rootView;
    this.configImg = configImg;
    this.configText = configText;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogConfigFastGestureBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater cannot apply layout parameters from the XML root, so a caller
    // that needs them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  public static DialogConfigFastGestureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing false keeps view as the layout root, so bind searches inside it; attaching is done
    // by hand just below.
    View view = inflater.inflate(R.layout.dialog_config_fast_gesture, root, false);
    if (attachToRoot) {
      // attachToRoot with a null root throws a NullPointerException at this call.
      root.addView(view);
    }
    return bind(view);
  }

  public static DialogConfigFastGestureBinding bind(View rootView) {
    int id;
    // Lookups run in the order image, text, radio_button0, radio_button1, and the first null one
    // breaks out with id still set to it.
    missingId: {
      id = R.id.config_img;
      ImageView configImg = ViewBindings.findChildViewById(rootView, id);
      if (configImg == null) {
        break missingId;
      }

      id = R.id.config_text;
      TextView configText = ViewBindings.findChildViewById(rootView, id);
      if (configText == null) {
        break missingId;
      }

      id = R.id.radio_button0;
      RadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radio_button1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogConfigFastGestureBinding((LinearLayout) rootView, configImg, configText, radioButton0, radioButton1);
    }
    // getResourceName turns the int id into a package:type/name string, such as
    // com.alnora.videoswitchassistant:id/radio_button1, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
