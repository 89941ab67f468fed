/*
 * Binds the views of the activity_pic_download layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from either inflate overload,
 * which builds the view tree and passes it to bind, or calls bind directly on a tree that already
 * exists. bind resolves every required child id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding always refers to one fixed tree.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

public final class ActivityPicDownloadBinding implements ViewBinding {
  /**
   * Typed as MyLinearlayout because bind casts the root to that class; a layout whose root is
   * another class fails with ClassCastException before any binding exists.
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
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TextView page;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextView tutorial;

  private ActivityPicDownloadBinding(@NonNull MyLinearlayout rootView, @NonNull TextView cleanbutton,
      @NonNull Button confirm, @NonNull EditText edittext, @NonNull NestedScrollView nestedscrollview,
      @NonNull TextView page, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tips,
      @NonNull TextView tutorial) {
    this.rootView = rootView;
    this.cleanbutton = cleanbutton;
    this.confirm = confirm;
    this.edittext = edittext;
    this.nestedscrollview = nestedscrollview;
    this.page = page;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.tutorial = tutorial;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and attachToParent stays
    // false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so root is always the layout's own
    // view rather than the parent; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pic_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the missing
    // one; for example, if page is absent, the checks for cleanbutton through nestedscrollview
    // pass and the error names page.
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

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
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

      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tutorial;
      TextView tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      return new ActivityPicDownloadBinding((MyLinearlayout) rootView, cleanbutton, confirm,
          edittext, nestedscrollview, page, recyclerView, tips, tutorial);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
