/*
 * Shows a new-version notice whose description text is supplied by the caller. Creating the dialog
 * also stores the installed version code in shared preferences under Constant.APP_VERSION_CODE.
 * This happens whichever button the user presses afterwards.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;
import com.alnora.videoswitchassistant.tools.SystemUtil;

/**
 *  新版本交互弹窗
 */
public class AppUpdateDialog extends AlertDialog {

    private TextView tips_text;

    Context context;
    String details;

    public AppUpdateDialog(Context context, String details) {
        super(context);
        this.context = context;
        this.details = details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the window's default dialog background with a transparent one, so only what the
        // layout draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_new_version);
        tips_text = findViewById(R.id.tv_description);
        tips_text.setText(details);
        Button btn_update = findViewById(R.id.btn_update);
        // The version code is saved as soon as the dialog is created, not when the user confirms.
        // Any check reading APP_VERSION_CODE therefore sees this version as handled once the
        // notice has been shown.
        int versionCode = SystemUtil.getAppVersionCode(context);
        SharedPreferencesHelp.setIntValue(context, Constant.APP_VERSION_CODE, versionCode);
        // The update button only closes the dialog; it starts no download or store page.
        btn_update.setOnClickListener(v -> dismiss());
        ImageButton backhome = findViewById(R.id.not_perfect_yet);
        backhome.setOnClickListener(v -> {
        });
    }

}
