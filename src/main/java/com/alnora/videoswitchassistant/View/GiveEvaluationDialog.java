/*
 * Asks the user for a rating in a dialog that cannot be cancelled. One button opens the app market
 * through UpdataToMarket and the other closes the dialog. Each path reports back through its own
 * method of the caller's OnClickListener.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.UpdataToMarket;

/**
 * 给个好评
 */
public class GiveEvaluationDialog extends AlertDialog {

    private TextView to_evaluation;

    Context context;

    public GiveEvaluationDialog(Context context, GiveEvaluationDialog.OnClickListener notificationClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = notificationClickListener;
    }

    /**
     * onClick is called after the market has been opened, and dismiss after the close icon is
     * tapped. The interface's dismiss is a caller callback, separate from the dialog's own
     * dismiss.
     */
    public interface OnClickListener {
        public void onClick();
        public void dismiss();
    }

    public OnClickListener onClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_give_evaluation);
        // Back and outside touches are ignored, so the dialog closes through one of the two
        // buttons and the matching callback fires.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        to_evaluation = findViewById(R.id.to_evaluation);
        to_evaluation.setOnClickListener(v -> {
            UpdataToMarket.goToAppMarket(context);
            dismiss();
            // The callback runs after the market is opened and the dialog is dismissed.
            onClickListener.onClick();
        });
        ImageView close = findViewById(R.id.close_view);
        close.setOnClickListener(v -> {
            // Here the caller is told first, and only then does the dialog close.
            onClickListener.dismiss();
            dismiss();
        });
    }
}
