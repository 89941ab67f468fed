/*
 * Shows a dialog built from dialog_update that the back key and outside taps cannot close. One
 * button opens AssistHelpActivity and then dismisses the dialog, and a close icon only dismisses
 * it. All constructors are protected, so only subclasses or classes in this package can create
 * one.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;

public class UpdataDialog extends AlertDialog {

    Context context;

    /**
     * Of the three constructors, only this one stores context; the other two pass their arguments
     * straight to AlertDialog.
     */
    protected UpdataDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    protected UpdataDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected UpdataDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCancelable(false);
        // The back key and outside taps are ignored; only the two listeners below close the
        // dialog.
        setCanceledOnTouchOutside(false);
        TextView to_assist = findViewById(R.id.to_assist);
        to_assist.setOnClickListener(view -> {
            // Navigation starts before dismiss here, the reverse of the order in NewVersionDialog.
            ToActivityUtil.toNextActivity(AssistHelpActivity.class);
            dismiss();
        });
        ImageView close_view = findViewById(R.id.close_view);
        close_view.setOnClickListener(view -> dismiss());
    }
}
