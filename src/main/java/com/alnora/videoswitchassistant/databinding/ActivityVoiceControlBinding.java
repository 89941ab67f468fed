/*
 * Binds the voice-control screen's layout to typed fields: a detail TextView, a SwitchButton, a
 * LinearLayout and a ToolbarView under a MyLinearlayout root. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, then pass it to bind. bind resolves the four
 * views in order and throws on the first one that is absent. An instance therefore exists only
 * when all four fields are non-null.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;
import com.alnora.videoswitchassistant.View.ToolbarView;
import com.kyleduo.switchbutton.SwitchButton;

@SuppressWarnings("unused")
public final class ActivityVoiceControlBinding implements ViewBinding {
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final TextView aiSwitchDetail;

  @NonNull
  public final SwitchButton aiSwitchState;

  @NonNull
  public final LinearLayout interspaceGesture;

  @NonNull
  public final ToolbarView toolbar;

  private ActivityVoiceControlBinding(@NonNull MyLinearlayout rootView,
      @NonNull TextView aiSwitchDetail, @NonNull SwitchButton aiSwitchState,
      @NonNull LinearLayout interspaceGesture, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.aiSwitchDetail = aiSwitchDetail;
    this.aiSwitchState = aiSwitchState;
    this.interspaceGesture = interspaceGesture;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false, so the caller is responsible for placing getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because LayoutInflater would otherwise return the parent, and bind
    // must receive the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ai_switch_detail;
      TextView aiSwitchDetail = ViewBindings.findChildViewById(rootView, id);
      if (aiSwitchDetail == null) {
        break missingId;
      }

      id = R.id.ai_switch_state;
      SwitchButton aiSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (aiSwitchState == null) {
        break missingId;
      }

      id = R.id.interspace_gesture;
      LinearLayout interspaceGesture = ViewBindings.findChildViewById(rootView, id);
      if (interspaceGesture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up last, so if both ai_switch_state and toolbar were absent, the message would name
      // ai_switch_state, the first failure.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to MyLinearlayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityVoiceControlBinding((MyLinearlayout) rootView, aiSwitchDetail,
          aiSwitchState, interspaceGesture, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
