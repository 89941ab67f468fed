/*
 * Binds the activity_subscription_vip layout, exposing its buy button, activation-code field,
 * scroll view, price and text labels, and three sets of radio buttons and type layouts under a
 * MyLinearlayout root. inflate creates the tree and passes it to bind. bind looks up all sixteen
 * child ids in declaration order, and the first missing id aborts the binding with a
 * NullPointerException that names it. Views found are held in final fields, so a binding always
 * points at the tree it was built from and cannot be rebound.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;
import com.alnora.videoswitchassistant.View.MyScrollView;

public final class ActivitySubscriptionVipBinding implements ViewBinding {
  /**
   * The root class is MyLinearlayout, and bind's cast enforces it; a layout with any other root
   * class fails with ClassCastException.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final RelativeLayout buyVip;

  @NonNull
  public final TextView contactDeveloper;

  @NonNull
  public final EditText edActivationCode;

  /**
   * findChildViewById is generic, so the assignment in bind casts to MyScrollView; a view with
   * this id of a different class throws ClassCastException there rather than the missing-id
   * exception.
   */
  @NonNull
  public final MyScrollView myscrollview;

  @NonNull
  public final TextView totalPrice1;

  @NonNull
  public final TextView totalPrice4;

  @NonNull
  public final TextView totalPrice5;

  @NonNull
  public final TextView verification;

  @NonNull
  public final TextView vipAgreement;

  /**
   * The three radio buttons and the three vipType layouts are independent fields; nothing in the
   * binding links a button to a layout or makes the buttons exclusive.
   */
  @NonNull
  public final RadioButton vipRadioButton1;

  @NonNull
  public final RadioButton vipRadioButton2;

  @NonNull
  public final RadioButton vipRadioButton3;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final RelativeLayout vipType1;

  @NonNull
  public final RelativeLayout vipType2;

  @NonNull
  public final RelativeLayout vipType3;

  /**
   * Private, so instances exist only after bind has found every view; no field can be null.
   */
  private ActivitySubscriptionVipBinding(@NonNull MyLinearlayout rootView,
      @NonNull RelativeLayout buyVip, @NonNull TextView contactDeveloper,
      @NonNull EditText edActivationCode, @NonNull MyScrollView myscrollview,
      @NonNull TextView totalPrice1, @NonNull TextView totalPrice4, @NonNull TextView totalPrice5,
      @NonNull TextView verification, @NonNull TextView vipAgreement,
      @NonNull RadioButton vipRadioButton1, @NonNull RadioButton vipRadioButton2,
      @NonNull RadioButton vipRadioButton3, @NonNull TextView vipTime,
      @NonNull RelativeLayout vipType1, @NonNull RelativeLayout vipType2,
      @NonNull RelativeLayout vipType3) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.contactDeveloper = contactDeveloper;
    this.edActivationCode = edActivationCode;
    this.myscrollview = myscrollview;
    this.totalPrice1 = totalPrice1;
    this.totalPrice4 = totalPrice4;
    this.totalPrice5 = totalPrice5;
    this.verification = verification;
    this.vipAgreement = vipAgreement;
    this.vipRadioButton1 = vipRadioButton1;
    this.vipRadioButton2 = vipRadioButton2;
    this.vipRadioButton3 = vipRadioButton3;
    this.vipTime = vipTime;
    this.vipType1 = vipType1;
    this.vipType2 = vipType2;
    this.vipType3 = vipType3;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, giving a root with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root as the inflated
    // layout; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscription_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the remaining ones and reach the error path,
    // with id holding the id just searched.
    missingId: {
      id = R.id.buy_vip;
      RelativeLayout buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.contact_developer;
      TextView contactDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (contactDeveloper == null) {
        break missingId;
      }

      id = R.id.ed_activation_code;
      EditText edActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (edActivationCode == null) {
        break missingId;
      }

      // Found by id among the root's descendants; the lookup does not match the root itself.
      id = R.id.myscrollview;
      MyScrollView myscrollview = ViewBindings.findChildViewById(rootView, id);
      if (myscrollview == null) {
        break missingId;
      }

      id = R.id.totalPrice1;
      TextView totalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice1 == null) {
        break missingId;
      }

      id = R.id.totalPrice4;
      TextView totalPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice4 == null) {
        break missingId;
      }

      id = R.id.totalPrice5;
      TextView totalPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice5 == null) {
        break missingId;
      }

      id = R.id.verification;
      TextView verification = ViewBindings.findChildViewById(rootView, id);
      if (verification == null) {
        break missingId;
      }

      id = R.id.vip_agreement;
      TextView vipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      // The radio buttons are looked up after the price and text labels, so a layout missing both
      // vip_agreement and vip_radio_button_1 reports vip_agreement.
      id = R.id.vip_radio_button_1;
      RadioButton vipRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (vipRadioButton1 == null) {
        break missingId;
      }

      id = R.id.vip_radio_button_2;
      RadioButton vipRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (vipRadioButton2 == null) {
        break missingId;
      }

      id = R.id.vip_radio_button_3;
      RadioButton vipRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (vipRadioButton3 == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vip_type_1;
      RelativeLayout vipType1 = ViewBindings.findChildViewById(rootView, id);
      if (vipType1 == null) {
        break missingId;
      }

      id = R.id.vip_type_2;
      RelativeLayout vipType2 = ViewBindings.findChildViewById(rootView, id);
      if (vipType2 == null) {
        break missingId;
      }

      id = R.id.vip_type_3;
      RelativeLayout vipType3 = ViewBindings.findChildViewById(rootView, id);
      if (vipType3 == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the root is cast last, so a wrong root class is detected
      // only after every child has been found.
      return new ActivitySubscriptionVipBinding((MyLinearlayout) rootView, buyVip, contactDeveloper,
          edActivationCode, myscrollview, totalPrice1, totalPrice4, totalPrice5, verification,
          vipAgreement, vipRadioButton1, vipRadioButton2, vipRadioButton3, vipTime, vipType1,
          vipType2, vipType3);
    }
    // getResourceName converts the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
