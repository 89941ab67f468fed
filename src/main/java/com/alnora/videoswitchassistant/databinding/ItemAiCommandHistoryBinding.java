/*
 * Binds the item_ai_command_history layout, a LinearLayout root holding a command TextView and a
 * delete ImageButton. inflate builds the tree and bind finds both children by id. A lookup that
 * fails throws, so a returned binding always carries both views.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;

public final class ItemAiCommandHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiHistoryCommand;

  @NonNull
  public final ImageButton aiHistoryDelete;

  private ItemAiCommandHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiHistoryCommand, @NonNull ImageButton aiHistoryDelete) {
    this.rootView = rootView;
    this.aiHistoryCommand = aiHistoryCommand;
    this.aiHistoryDelete = aiHistoryDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCommandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCommandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching is done
    // separately so that bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_ai_command_history, parent, false);
    // Passing true together with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCommandHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The command view is looked up before the delete view, so if both are missing the error
      // names ai_history_command only.
      id = R.id.ai_history_command;
      TextView aiHistoryCommand = ViewBindings.findChildViewById(rootView, id);
      if (aiHistoryCommand == null) {
        break missingId;
      }

      id = R.id.ai_history_delete;
      ImageButton aiHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (aiHistoryDelete == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException at this
      // cast, after both children were found.
      return new ItemAiCommandHistoryBinding((LinearLayout) rootView, aiHistoryCommand,
          aiHistoryDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
