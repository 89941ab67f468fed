/*
 * Binds the float_ai_assistant layout to typed fields. The inflate methods build the view tree and
 * hand its root to bind. bind finds twenty children by id, in a fixed order, and passes them and
 * the root to the private constructor. The first child that cannot be found ends bind with an
 * exception that names its id, so no partly filled object is ever returned. Besides these view
 * references the object holds no state.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.CustomPgBar;

/**
 * Instances come only from bind, so every public field points at a view that was present when bind
 * ran. Because the fields are final, each one keeps pointing at the same view object even if that
 * view is later removed from the tree.
 */
public final class FloatAiAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aiFloatActions;

  @NonNull
  public final TextView aiFloatBackApp;

  @NonNull
  public final LinearLayout aiFloatCard;

  @NonNull
  public final TextView aiFloatCollapse;

  @NonNull
  public final TextView aiFloatDetail;

  @NonNull
  public final LinearLayout aiFloatDragArea;

  @NonNull
  public final ImageButton aiFloatHistory;

  @NonNull
  public final LinearLayout aiFloatHistoryList;

  @NonNull
  public final LinearLayout aiFloatHistoryPanel;

  @NonNull
  public final ScrollView aiFloatHistoryScroll;

  @NonNull
  public final ImageView aiFloatIcon;

  @NonNull
  public final FrameLayout aiFloatIconContainer;

  @NonNull
  public final EditText aiFloatInput;

  @NonNull
  public final LinearLayout aiFloatInputRow;

  @NonNull
  public final CustomPgBar aiFloatProgress;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout aiFloatRoot;

  @NonNull
  public final TextView aiFloatSend;

  @NonNull
  public final TextView aiFloatStatus;

  @NonNull
  public final TextView aiFloatStep;

  @NonNull
  public final TextView aiFloatStop;

  @NonNull
  public final TextView aiFloatTitle;

  /**
   * Reached only after every lookup in bind has succeeded, so none of the arguments is null here;
   * the constructor just stores them.
   */
  private FloatAiAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aiFloatActions, @NonNull TextView aiFloatBackApp,
      @NonNull LinearLayout aiFloatCard, @NonNull TextView aiFloatCollapse,
      @NonNull TextView aiFloatDetail, @NonNull LinearLayout aiFloatDragArea,
      @NonNull ImageButton aiFloatHistory, @NonNull LinearLayout aiFloatHistoryList,
      @NonNull LinearLayout aiFloatHistoryPanel, @NonNull ScrollView aiFloatHistoryScroll,
      @NonNull ImageView aiFloatIcon, @NonNull FrameLayout aiFloatIconContainer,
      @NonNull EditText aiFloatInput, @NonNull LinearLayout aiFloatInputRow,
      @NonNull CustomPgBar aiFloatProgress, @NonNull FrameLayout aiFloatRoot,
      @NonNull TextView aiFloatSend, @NonNull TextView aiFloatStatus, @NonNull TextView aiFloatStep,
      @NonNull TextView aiFloatStop, @NonNull TextView aiFloatTitle) {
    this.rootView = rootView;
    this.aiFloatActions = aiFloatActions;
    this.aiFloatBackApp = aiFloatBackApp;
    this.aiFloatCard = aiFloatCard;
    this.aiFloatCollapse = aiFloatCollapse;
    this.aiFloatDetail = aiFloatDetail;
    this.aiFloatDragArea = aiFloatDragArea;
    this.aiFloatHistory = aiFloatHistory;
    this.aiFloatHistoryList = aiFloatHistoryList;
    this.aiFloatHistoryPanel = aiFloatHistoryPanel;
    this.aiFloatHistoryScroll = aiFloatHistoryScroll;
    this.aiFloatIcon = aiFloatIcon;
    this.aiFloatIconContainer = aiFloatIconContainer;
    this.aiFloatInput = aiFloatInput;
    this.aiFloatInputRow = aiFloatInputRow;
    this.aiFloatProgress = aiFloatProgress;
    this.aiFloatRoot = aiFloatRoot;
    this.aiFloatSend = aiFloatSend;
    this.aiFloatStatus = aiFloatStatus;
    this.aiFloatStep = aiFloatStep;
    this.aiFloatStop = aiFloatStop;
    this.aiFloatTitle = aiFloatTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root element produce no layout parameters, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return parent instead
    // of the new root, and bind would then search the wrong view; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.float_ai_assistant, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The new tree goes straight through bind, so a layout that lacks an expected id fails at
    // inflation time.
    return bind(root);
  }

  /**
   * Works on a tree that already exists. rootView must be a FrameLayout, because it is cast once
   * for aiFloatRoot and again for the constructor.
   */
  @NonNull
  public static FloatAiAssistantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at a break, it still holds the id of the view
      // that was not found.
      id = R.id.ai_float_actions;
      LinearLayout aiFloatActions = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatActions == null) {
        break missingId;
      }

      id = R.id.ai_float_back_app;
      TextView aiFloatBackApp = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatBackApp == null) {
        break missingId;
      }

      // Example: if actions and back_app are found but ai_float_card is not, the break leaves id
      // equal to R.id.ai_float_card and the seventeen later lookups never run.
      id = R.id.ai_float_card;
      LinearLayout aiFloatCard = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatCard == null) {
        break missingId;
      }

      id = R.id.ai_float_collapse;
      TextView aiFloatCollapse = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatCollapse == null) {
        break missingId;
      }

      id = R.id.ai_float_detail;
      TextView aiFloatDetail = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatDetail == null) {
        break missingId;
      }

      id = R.id.ai_float_drag_area;
      LinearLayout aiFloatDragArea = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatDragArea == null) {
        break missingId;
      }

      id = R.id.ai_float_history;
      ImageButton aiFloatHistory = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatHistory == null) {
        break missingId;
      }

      id = R.id.ai_float_history_list;
      LinearLayout aiFloatHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatHistoryList == null) {
        break missingId;
      }

      id = R.id.ai_float_history_panel;
      LinearLayout aiFloatHistoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatHistoryPanel == null) {
        break missingId;
      }

      id = R.id.ai_float_history_scroll;
      ScrollView aiFloatHistoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatHistoryScroll == null) {
        break missingId;
      }

      id = R.id.ai_float_icon;
      ImageView aiFloatIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatIcon == null) {
        break missingId;
      }

      id = R.id.ai_float_icon_container;
      FrameLayout aiFloatIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatIconContainer == null) {
        break missingId;
      }

      id = R.id.ai_float_input;
      EditText aiFloatInput = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatInput == null) {
        break missingId;
      }

      id = R.id.ai_float_input_row;
      LinearLayout aiFloatInputRow = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatInputRow == null) {
        break missingId;
      }

      id = R.id.ai_float_progress;
      // The view with this id must be a CustomPgBar or a subclass; any other type makes this
      // assignment throw ClassCastException.
      CustomPgBar aiFloatProgress = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatProgress == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This cast runs before the send, status, step,
      // stop and title lookups, so a root that is not a FrameLayout throws ClassCastException even
      // when those children exist.
      FrameLayout aiFloatRoot = (FrameLayout) rootView;

      id = R.id.ai_float_send;
      TextView aiFloatSend = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatSend == null) {
        break missingId;
      }

      id = R.id.ai_float_status;
      TextView aiFloatStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatStatus == null) {
        break missingId;
      }

      id = R.id.ai_float_step;
      TextView aiFloatStep = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatStep == null) {
        break missingId;
      }

      id = R.id.ai_float_stop;
      TextView aiFloatStop = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatStop == null) {
        break missingId;
      }

      id = R.id.ai_float_title;
      TextView aiFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatTitle == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as aiFloatRoot.
      return new FloatAiAssistantBinding((FrameLayout) rootView, aiFloatActions, aiFloatBackApp,
          aiFloatCard, aiFloatCollapse, aiFloatDetail, aiFloatDragArea, aiFloatHistory,
          aiFloatHistoryList, aiFloatHistoryPanel, aiFloatHistoryScroll, aiFloatIcon,
          aiFloatIconContainer, aiFloatInput, aiFloatInputRow, aiFloatProgress, aiFloatRoot,
          aiFloatSend, aiFloatStatus, aiFloatStep, aiFloatStop, aiFloatTitle);
    }
    // Turns the numeric id into its full name, for example
    // com.alnora.videoswitchassistant:id/ai_float_card, so the message names the view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
