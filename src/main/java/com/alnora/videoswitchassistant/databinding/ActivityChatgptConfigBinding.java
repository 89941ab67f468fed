/*
 * Binds the activity_chatgpt_config layout to ten typed child views and its MyLinearlayout root: a
 * confirm TextView, a fetch ImageButton, a LinearLayout container, two TextInputEditTexts, a
 * MaterialAutoCompleteTextView, a description TextView, two RadioButtons and their RadioGroup.
 * inflate builds the tree and passes it to bind. bind looks each id up in a fixed order and
 * constructs the binding only when all ten are present. Otherwise it throws with the resource name
 * of the first absent id.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityChatgptConfigBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final TextView btnConfirmMode;

  @NonNull
  public final ImageButton btnFetchModels;

  @NonNull
  public final LinearLayout customConfigContainer;

  @NonNull
  public final TextInputEditText etApiBase;

  @NonNull
  public final TextInputEditText etApiKey;

  @NonNull
  public final MaterialAutoCompleteTextView etModel;

  @NonNull
  public final TextView modeDescription;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioButton radioHosted;

  @NonNull
  public final RadioGroup serviceModeGroup;

  /**
   * Private, so only bind can construct it, and bind calls it only after every lookup returned a
   * non-null view.
   */
  private ActivityChatgptConfigBinding(@NonNull MyLinearlayout rootView,
      @NonNull TextView btnConfirmMode, @NonNull ImageButton btnFetchModels,
      @NonNull LinearLayout customConfigContainer, @NonNull TextInputEditText etApiBase,
      @NonNull TextInputEditText etApiKey, @NonNull MaterialAutoCompleteTextView etModel,
      @NonNull TextView modeDescription, @NonNull RadioButton radioCustom,
      @NonNull RadioButton radioHosted, @NonNull RadioGroup serviceModeGroup) {
    this.rootView = rootView;
    this.btnConfirmMode = btnConfirmMode;
    this.btnFetchModels = btnFetchModels;
    this.customConfigContainer = customConfigContainer;
    this.etApiBase = etApiBase;
    this.etApiKey = etApiKey;
    this.etModel = etModel;
    this.modeDescription = modeDescription;
    this.radioCustom = radioCustom;
    this.radioHosted = radioHosted;
    this.serviceModeGroup = serviceModeGroup;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatgptConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatgptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chatgpt_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatgptConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break lands after this block with id left at the lookup that failed. For example, if
    // et_api_key is missing, btn_confirm_mode, btn_fetch_models, custom_config_container and
    // et_api_base succeed first, id stays R.id.et_api_key, and no later view is checked.
    missingId: {
      id = R.id.btn_confirm_mode;
      // Declared as a TextView, so the view under btn_confirm_mode need only be a TextView or
      // subclass; an unrelated type throws ClassCastException at this assignment.
      TextView btnConfirmMode = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmMode == null) {
        break missingId;
      }

      id = R.id.btn_fetch_models;
      ImageButton btnFetchModels = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchModels == null) {
        break missingId;
      }

      id = R.id.custom_config_container;
      LinearLayout customConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (customConfigContainer == null) {
        break missingId;
      }

      id = R.id.et_api_base;
      TextInputEditText etApiBase = ViewBindings.findChildViewById(rootView, id);
      if (etApiBase == null) {
        break missingId;
      }

      id = R.id.et_api_key;
      TextInputEditText etApiKey = ViewBindings.findChildViewById(rootView, id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.et_model;
      // The model field is bound as a MaterialAutoCompleteTextView; a plain EditText under
      // et_model would fail the cast here.
      MaterialAutoCompleteTextView etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.mode_description;
      TextView modeDescription = ViewBindings.findChildViewById(rootView, id);
      if (modeDescription == null) {
        break missingId;
      }

      id = R.id.radio_custom;
      RadioButton radioCustom = ViewBindings.findChildViewById(rootView, id);
      if (radioCustom == null) {
        break missingId;
      }

      id = R.id.radio_hosted;
      RadioButton radioHosted = ViewBindings.findChildViewById(rootView, id);
      if (radioHosted == null) {
        break missingId;
      }

      id = R.id.service_mode_group;
      // The RadioGroup is bound separately from the two RadioButtons, and both buttons must also
      // be present for bind to succeed.
      RadioGroup serviceModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceModeGroup == null) {
        break missingId;
      }

      // Requires the layout root to be a MyLinearlayout; any other root type throws
      // ClassCastException once all child lookups have passed.
      return new ActivityChatgptConfigBinding((MyLinearlayout) rootView, btnConfirmMode,
          btnFetchModels, customConfigContainer, etApiBase, etApiKey, etModel, modeDescription,
          radioCustom, radioHosted, serviceModeGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
