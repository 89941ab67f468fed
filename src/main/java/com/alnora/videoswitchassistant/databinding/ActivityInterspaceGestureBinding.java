/*
 * Holds typed references to the nineteen views of the activity_interspace_gesture layout. These
 * include the toolbar, two SwitchButtons, a RadioGroup with the left and right RadioButtons,
 * several LinearLayout rows with their TextViews, and an ImageView. Control always passes from
 * inflate to bind, which resolves every id under the root in a fixed order and only then calls the
 * private constructor. One absent view stops the whole bind with a NullPointerException naming
 * that view's id, so no partly filled instance is ever returned. All fields are final and public;
 * the root is private and exposed through getRoot.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;
import com.alnora.videoswitchassistant.View.ToolbarView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityInterspaceGestureBinding implements ViewBinding {
  /**
   * The top-level view of the layout, stored after the cast to MyLinearlayout in bind and returned
   * by getRoot.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final LinearLayout commentSet;

  @NonNull
  public final TextView downDescribed;

  @NonNull
  public final LinearLayout downSet;

  @NonNull
  public final TextView fastDescribed;

  @NonNull
  public final LinearLayout fastSet;

  /**
   * Both followDy and switchState are SwitchButton instances from the kyleduo library, found by
   * their own ids. Callers tell them apart only by field name.
   */
  @NonNull
  public final SwitchButton followDy;

  @NonNull
  public final RadioGroup handGroup;

  /**
   * Found as a descendant of rootView like the other views, so it is a separate view from the root
   * even though its id shares the layout's name.
   */
  @NonNull
  public final LinearLayout interspaceGesture;

  /**
   * left and right are bound on their own, apart from handGroup. Callers can read each button
   * directly or go through the group.
   */
  @NonNull
  public final RadioButton left;

  @NonNull
  public final TextView likeDescribed;

  @NonNull
  public final LinearLayout likeSet;

  @NonNull
  public final ToolbarView myToolbarView;

  @NonNull
  public final TextView openCommentDescribed;

  @NonNull
  public final RadioButton right;

  @NonNull
  public final SwitchButton switchState;

  @NonNull
  public final TextView tutorial;

  @NonNull
  public final TextView upDescribed;

  @NonNull
  public final LinearLayout upSet;

  @NonNull
  public final ImageView upSetting;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, for example the TextView and LinearLayout pairs, so a swap would still compile
   * and silently bind the wrong view.
   */
  private ActivityInterspaceGestureBinding(@NonNull MyLinearlayout rootView,
      @NonNull LinearLayout commentSet, @NonNull TextView downDescribed,
      @NonNull LinearLayout downSet, @NonNull TextView fastDescribed, @NonNull LinearLayout fastSet,
      @NonNull SwitchButton followDy, @NonNull RadioGroup handGroup,
      @NonNull LinearLayout interspaceGesture, @NonNull RadioButton left,
      @NonNull TextView likeDescribed, @NonNull LinearLayout likeSet,
      @NonNull ToolbarView myToolbarView, @NonNull TextView openCommentDescribed,
      @NonNull RadioButton right, @NonNull SwitchButton switchState, @NonNull TextView tutorial,
      @NonNull TextView upDescribed, @NonNull LinearLayout upSet, @NonNull ImageView upSetting) {
    this.rootView = rootView;
    this.commentSet = commentSet;
    this.downDescribed = downDescribed;
    this.downSet = downSet;
    this.fastDescribed = fastDescribed;
    this.fastSet = fastSet;
    this.followDy = followDy;
    this.handGroup = handGroup;
    this.interspaceGesture = interspaceGesture;
    this.left = left;
    this.likeDescribed = likeDescribed;
    this.likeSet = likeSet;
    this.myToolbarView = myToolbarView;
    this.openCommentDescribed = openCommentDescribed;
    this.right = right;
    this.switchState = switchState;
    this.tutorial = tutorial;
    this.upDescribed = upDescribed;
    this.upSet = upSet;
    this.upSetting = upSetting;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterspaceGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach the returned root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterspaceGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view. parent only provides layout
    // params, and attaching is done below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_interspace_gesture, parent, false);
    if (attachToParent) {
      // Executed only for attachToParent set to true. A null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterspaceGestureBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // Before each lookup, id is set to the view about to be searched. A break leaves id on that
    // view, and the code after the block reports it. Checks run in the order listed, so if both
    // like_set and tutorial are missing, the error names like_set.
    missingId: {
      id = R.id.comment_set;
      LinearLayout commentSet = ViewBindings.findChildViewById(rootView, id);
      if (commentSet == null) {
        break missingId;
      }

      id = R.id.down_described;
      TextView downDescribed = ViewBindings.findChildViewById(rootView, id);
      if (downDescribed == null) {
        break missingId;
      }

      id = R.id.down_set;
      LinearLayout downSet = ViewBindings.findChildViewById(rootView, id);
      if (downSet == null) {
        break missingId;
      }

      id = R.id.fast_described;
      TextView fastDescribed = ViewBindings.findChildViewById(rootView, id);
      if (fastDescribed == null) {
        break missingId;
      }

      id = R.id.fast_set;
      LinearLayout fastSet = ViewBindings.findChildViewById(rootView, id);
      if (fastSet == null) {
        break missingId;
      }

      // A view of the wrong class under this id is not caught by the null check. It fails when the
      // returned view is assigned to the SwitchButton local.
      id = R.id.follow_dy;
      SwitchButton followDy = ViewBindings.findChildViewById(rootView, id);
      if (followDy == null) {
        break missingId;
      }

      id = R.id.hand_group;
      RadioGroup handGroup = ViewBindings.findChildViewById(rootView, id);
      if (handGroup == null) {
        break missingId;
      }

      id = R.id.interspace_gesture;
      LinearLayout interspaceGesture = ViewBindings.findChildViewById(rootView, id);
      if (interspaceGesture == null) {
        break missingId;
      }

      id = R.id.left;
      RadioButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.like_described;
      TextView likeDescribed = ViewBindings.findChildViewById(rootView, id);
      if (likeDescribed == null) {
        break missingId;
      }

      id = R.id.like_set;
      LinearLayout likeSet = ViewBindings.findChildViewById(rootView, id);
      if (likeSet == null) {
        break missingId;
      }

      // ToolbarView is a custom class. The lookup only checks that a view with this id exists
      // under the root and is assignable to that type.
      id = R.id.my_toolbar_view;
      ToolbarView myToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (myToolbarView == null) {
        break missingId;
      }

      id = R.id.open_comment_described;
      TextView openCommentDescribed = ViewBindings.findChildViewById(rootView, id);
      if (openCommentDescribed == null) {
        break missingId;
      }

      id = R.id.right;
      RadioButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.switchState;
      SwitchButton switchState = ViewBindings.findChildViewById(rootView, id);
      if (switchState == null) {
        break missingId;
      }

      id = R.id.tutorial;
      TextView tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.up_described;
      TextView upDescribed = ViewBindings.findChildViewById(rootView, id);
      if (upDescribed == null) {
        break missingId;
      }

      id = R.id.up_set;
      LinearLayout upSet = ViewBindings.findChildViewById(rootView, id);
      if (upSet == null) {
        break missingId;
      }

      id = R.id.up_setting;
      ImageView upSetting = ViewBindings.findChildViewById(rootView, id);
      if (upSetting == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast to MyLinearlayout throws a
      // ClassCastException if the layout's root is some other class. The argument order here must
      // follow the constructor's parameter order.
      return new ActivityInterspaceGestureBinding((MyLinearlayout) rootView, commentSet,
          downDescribed, downSet, fastDescribed, fastSet, followDy, handGroup, interspaceGesture,
          left, likeDescribed, likeSet, myToolbarView, openCommentDescribed, right, switchState,
          tutorial, upDescribed, upSet, upSetting);
    }
    // Converts the failing id into its resource name, such as package:id/up_setting, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
