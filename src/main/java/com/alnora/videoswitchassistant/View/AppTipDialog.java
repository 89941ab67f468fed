/*
 * Shows the agreement and privacy prompt as a dialog that ignores touches outside it. Declining
 * calls ActivityUtil's finishAllActivity and closes the dialog. Accepting calls the Onclick handed
 * to the first constructor, then closes it. The two link texts open the agreement and privacy
 * screens.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.alnora.videoswitchassistant.Activity.AgreementActivity;
import com.alnora.videoswitchassistant.Activity.PrivacyActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.ActivityUtil;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;

/**
 * 隐私协议用户协议弹窗
 */
public class AppTipDialog extends AlertDialog {

    private TextView not_perfect_yet, perfect_yet;
    private TextView user_agreement, privacy_policy;

    /**
     * Only this constructor stores a callback, so callers that need the accept button to do
     * anything must use it; the other constructors leave onclick null.
     */
    public AppTipDialog(Context context, Onclick onclick) {
        this(context, R.style.AlertDialog);
        this.onclick = onclick;
    }

    public AppTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AppTipDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_tip);
        not_perfect_yet = findViewById(R.id.not_perfect_yet);
        setCanceledOnTouchOutside(false);
        // Declining closes every activity through ActivityUtil before the dialog itself goes away,
        // so nothing is left open behind it.
        not_perfect_yet.setOnClickListener(v -> {
            ActivityUtil.getInstance().finishAllActivity();
            dismiss();
        });
        user_agreement = findViewById(R.id.user_agreement);
        privacy_policy = findViewById(R.id.privacy_policy);
        perfect_yet = findViewById(R.id.perfect_yet);
        perfect_yet.setOnClickListener(v -> {
            // The caller's callback runs before dismiss, so its code executes while the dialog is
            // still on screen.
            onclick.click();
            dismiss();
        });

        // Neither link dismisses the dialog; it stays open underneath the opened screen.
        user_agreement.setOnClickListener(v -> ToActivityUtil.toNextActivity(AgreementActivity.class));
        privacy_policy.setOnClickListener(v -> ToActivityUtil.toNextActivity(PrivacyActivity.class));
    }

    public Onclick onclick;

    public interface Onclick {
        public abstract void click();
    }
}
