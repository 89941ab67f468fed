/*
 * Shows a dialog built from dialog_new_version that the back key and outside taps cannot close.
 * The tip text can be replaced through the two-argument constructor. One button closes the dialog
 * and opens AssistHelpActivity, and a close icon only dismisses it. The text is stored at
 * construction and applied only in onCreate, after the layout exists.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;

public class NewVersionDialog extends AlertDialog {

    Context context;

    public NewVersionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Null means the layout's own text is kept; only the two-argument constructor sets it.
     */
    String tipText = null;

    public NewVersionDialog(@NonNull Context context, String tipText) {
        super(context);
        this.context = context;
        this.tipText = tipText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_version);
        // With both flags off, the two click listeners below are the only way the dialog goes
        // away.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tipsText = findViewById(R.id.tips_text);
        // Guards setText so that a dialog built without tip text does not blank the text from the
        // layout.
        if (tipText != null) {
            tipsText.setText(tipText);
        }
        TextView to_assist = findViewById(R.id.to_assist);
        to_assist.setOnClickListener(view -> {
            // The dialog is dismissed before navigation starts, so it is already closing when
            // AssistHelpActivity is opened.
            dismiss();
            ToActivityUtil.toNextActivity(AssistHelpActivity.class);
        });
        ImageView close_view = findViewById(R.id.close_view);
        close_view.setOnClickListener(view -> dismiss());
    }
}
