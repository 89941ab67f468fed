/*
 * Builds and shows a progress dialog with a message that the user cannot cancel, and dismisses it
 * on request.
 */
package com.alnora.videoswitchassistant.View;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnora.videoswitchassistant.R;

/**
 * 加载中弹窗
 */
public class LoadingDialog {

    /**
     * The dialog is returned already showing, and the caller must keep it for closeDialog, because
     * setCancelable(false) blocks back-press dismissal.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        // Padding is given in raw pixels, not dp, so its visible size changes with screen density.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        layout.addView(text);
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null or already hidden dialog is ignored, so a second close call has no effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
