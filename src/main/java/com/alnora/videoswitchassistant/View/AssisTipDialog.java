/*
 * Prompts the user about the assistance service in a dialog that cannot be cancelled. It offers
 * two ways out: a link that opens AssistHelpActivity and a close icon. The caller may replace the
 * default prompt text.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;

/**
 * 辅助服务使用提示弹窗
 */
public class AssisTipDialog extends AlertDialog {

    Context context;
    /**
     * Null keeps whatever text the layout defines for tips_text; only the two-argument constructor
     * replaces it.
     */
    String tipText =null;

    public AssisTipDialog(Context context) {
        super(context);

        this.context = context;
    }

    public AssisTipDialog(Context context,String tipText) {
        super(context);
        this.context = context;
        this.tipText = tipText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assis_tip);
        // Back presses and outside touches are both ignored, so the dialog closes only through
        // to_assist or close_view.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tips_text=findViewById(R.id.tips_text);
        if(tipText != null) {
            tips_text.setText(tipText);
        }

        TextView to_assist = findViewById(R.id.to_assist);
        to_assist.setOnClickListener(v -> {
            // The dialog is dismissed before navigating, so it is not left showing over the help
            // screen.
            dismiss();
            ToActivityUtil.toNextActivity(AssistHelpActivity.class);
        });
        ImageView close_view = findViewById(R.id.close_view);
        close_view.setOnClickListener(v -> {
            dismiss();
        });
    }
}
