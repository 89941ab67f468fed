/*
 * Holds typed references to the views of the activity_dycomment layout so callers do not repeat
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * cleanbutton, confirm, edittext, page, recyclerView and title under that root and stores them
 * with the root in one immutable instance. bind can also be called directly on a tree that is
 * already inflated. It throws a NullPointerException naming the first id it cannot find.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityDycommentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a MyLinearlayout because bind
   * casts the root to that class before storing it.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final TextView cleanbutton;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView page;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ActivityDycommentBinding(@NonNull MyLinearlayout rootView, @NonNull TextView cleanbutton,
      @NonNull Button confirm, @NonNull EditText edittext, @NonNull TextView page,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cleanbutton = cleanbutton;
    this.confirm = confirm;
    this.edittext = edittext;
    this.page = page;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDycommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without layout params from a container and is not
    // attached to one. The caller must place it itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDycommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params. Attaching
    // is done by hand below, which keeps the returned root the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_dycomment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDycommentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing. The checks run in this order, so if both confirm and page are absent, the message
    // names confirm.
    missingId: {
      id = R.id.cleanbutton;
      TextView cleanbutton = ViewBindings.findChildViewById(rootView, id);
      if (cleanbutton == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all six views are found. A root that is not a MyLinearlayout
      // throws a ClassCastException here, not the missing-view error.
      return new ActivityDycommentBinding((MyLinearlayout) rootView, cleanbutton, confirm, edittext,
          page, recyclerView, title);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the error
    // names the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
