/*
 * Holds typed references to the login screen's views so that callers need no view lookups or
 * casts. Either inflate overload builds the tree from R.layout.activity_login and passes its root
 * to bind. bind finds twelve child views by ID and hands them, with the root, to the private
 * constructor. bind can also be called on a tree that is already inflated. Every reference is
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;
import com.alnora.videoswitchassistant.View.MyScrollView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. Because it is typed as MyLinearlayout, bind must cast
   * the incoming root to that type.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final MyScrollView myscrollview;

  @NonNull
  public final LinearLayout passwordlinear;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView useragreement;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final LinearLayout verificationLinear;

  /**
   * The constructor is private, so instances come only from bind. bind reaches this point only
   * after every lookup returned non-null.
   */
  private ActivityLoginBinding(@NonNull MyLinearlayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgree, @NonNull EditText edPassword, @NonNull EditText edPhone,
      @NonNull TextView getVerificationCode, @NonNull MyScrollView myscrollview,
      @NonNull LinearLayout passwordlinear, @NonNull TextView privacy, @NonNull ImageView returnBack,
      @NonNull TextView tvForget, @NonNull TextView useragreement, @NonNull EditText verificationCode,
      @NonNull LinearLayout verificationLinear) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.getVerificationCode = getVerificationCode;
    this.myscrollview = myscrollview;
    this.passwordlinear = passwordlinear;
    this.privacy = privacy;
    this.returnBack = returnBack;
    this.tvForget = tvForget;
    this.useragreement = useragreement;
    this.verificationCode = verificationCode;
    this.verificationLinear = verificationLinear;
  }

  /**
   * Narrows the ViewBinding return type to MyLinearlayout so callers get the concrete class
   * without casting.
   */
  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and is not attached
    // anywhere. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false lets the inflater build layout params for parent's type,
    // and attachment is done just below instead. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id always holds the
    // last ID tried, so the exception names the first missing view in this order. For example, if
    // ed_phone is absent, the block is left at that check and the message names R.id.ed_phone,
    // even if views checked later are missing too.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.get_verification_code;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.myscrollview;
      MyScrollView myscrollview = ViewBindings.findChildViewById(rootView, id);
      if (myscrollview == null) {
        break missingId;
      }

      id = R.id.passwordlinear;
      LinearLayout passwordlinear = ViewBindings.findChildViewById(rootView, id);
      if (passwordlinear == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.return_back;
      ImageView returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.useragreement;
      TextView useragreement = ViewBindings.findChildViewById(rootView, id);
      if (useragreement == null) {
        break missingId;
      }

      id = R.id.verification_code;
      EditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verificationLinear;
      LinearLayout verificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (verificationLinear == null) {
        break missingId;
      }

      // This cast runs only after all twelve lookups succeed. A root of another type therefore
      // fails with a ClassCastException, not the missing-ID error.
      return new ActivityLoginBinding((MyLinearlayout) rootView, btnLogin, cbAgree, edPassword,
          edPhone, getVerificationCode, myscrollview, passwordlinear, privacy, returnBack,
          tvForget, useragreement, verificationCode, verificationLinear);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
