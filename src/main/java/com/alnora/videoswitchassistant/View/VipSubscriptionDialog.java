/*
 * Shows the membership agreement text from a string resource in an alert dialog whose only button
 * closes it; all setup happens in the constructor.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;

import com.alnora.videoswitchassistant.R;

/**
 * 会员服务协议弹窗
 */
public class VipSubscriptionDialog extends AlertDialog {

    public VipSubscriptionDialog(Context context) {
        super(context);
        setTitle("会员服务协议");
        setMessage(context.getString(R.string.vip_agreement_text));
        setButton(BUTTON_POSITIVE, "我知道了", (dialog, which) -> dismiss());
    }
}
