/*
 * Holds typed references to the four views of the activity_feedback layout: content,
 * contentlength, developersWx and submit. The inflate overloads create the tree and pass it on to
 * bind. bind looks up each view under the root and fails with a NullPointerException naming the
 * first one that is absent. The root itself is kept as a MyLinearlayout and returned by getRoot.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot. Its type depends on the cast in bind.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentlength;

  @NonNull
  public final ImageView developersWx;

  @NonNull
  public final Button submit;

  private ActivityFeedbackBinding(@NonNull MyLinearlayout rootView, @NonNull EditText content,
      @NonNull TextView contentlength, @NonNull ImageView developersWx, @NonNull Button submit) {
    this.rootView = rootView;
    this.content = content;
    this.contentlength = contentlength;
    this.developersWx = developersWx;
    this.submit = submit;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater never attaches the view itself; parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root the inflated layout. Passing true with a
      // null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // id is updated before every lookup, so the code after the block reads the id that failed.
    // Lookups stop at the first miss, in the order content, contentlength, developers_wx, submit.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentlength;
      TextView contentlength = ViewBindings.findChildViewById(rootView, id);
      if (contentlength == null) {
        break missingId;
      }

      id = R.id.developers_wx;
      ImageView developersWx = ViewBindings.findChildViewById(rootView, id);
      if (developersWx == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a MyLinearlayout, or the
      // cast throws.
      return new ActivityFeedbackBinding((MyLinearlayout) rootView, content, contentlength,
          developersWx, submit);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
