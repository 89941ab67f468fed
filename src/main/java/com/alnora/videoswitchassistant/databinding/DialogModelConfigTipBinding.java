/*
 * Gives typed access to the model-config tip dialog: a close ImageView, a tips TextView and a
 * to-config TextView inside a LinearLayout root. inflate builds the view tree unattached, attaches
 * it only on request, then calls bind. bind looks up the three ids in order and throws on the
 * first absent one. Getting an instance thus guarantees that all three fields are set.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

@SuppressWarnings("unused")
public final class DialogModelConfigTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView toConfig;

  private DialogModelConfigTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView, @NonNull TextView tipsText, @NonNull TextView toConfig) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.tipsText = tipsText;
    this.toConfig = toConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelConfigTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelConfigTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the dialog root; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_model_config_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelConfigTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.tips_text;
      // Reached only after close_view was found; a miss here reports tips_text even if to_config
      // is absent too.
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.to_config;
      TextView toConfig = ViewBindings.findChildViewById(rootView, id);
      if (toConfig == null) {
        break missingId;
      }

      return new DialogModelConfigTipBinding((LinearLayout) rootView, closeView, tipsText, toConfig);
    }
    // getResourceName maps the int id back to its textual name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
