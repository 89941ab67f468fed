/*
 * A bar inflated from view_start_dy with two icons, each of which launches another installed app
 * by a fixed package name. When the locale is English the whole bar is hidden. Launching asks the
 * package manager for the app's launch intent and starts it from the application context. An app
 * that is not installed, or any other failure, ends in a long toast instead of a crash.
 */
package com.alnora.videoswitchassistant.View;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alnora.videoswitchassistant.MyApplication;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.UIUtils;

public class StartDyView extends LinearLayout {

    Context context;

    public StartDyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view itself, so setting it to GONE hides
        // the whole StartDyView.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_start_dy, this, true);
        if (UIUtils.localeIsEnglish()) {
            inflate.setVisibility(GONE);
        }

        ImageView open_dy = inflate.findViewById(R.id.open_dy);
        open_dy.setOnClickListener(view ->
                startApp(MyApplication.getAppContext(), "com.ss.android.ugc.aweme"));

        ImageView open_fast_dy = inflate.findViewById(R.id.open_fast_dy);
        open_fast_dy.setOnClickListener(view ->
                startApp(MyApplication.getAppContext(), "com.ss.android.ugc.aweme.lite"));
    }


    /**
     * A null launch intent means the package is not installed or has no launcher entry. In that
     * case a toast is shown and the method returns early.
     */
    public void startApp(Context context, String packageName) {
        try {
            Context appContext = context.getApplicationContext();
            PackageManager pkManager = appContext.getPackageManager();
            Intent intent = pkManager.getLaunchIntentForPackage(packageName);
            if (intent == null) {
                Toast.makeText(context, "应用不存在", Toast.LENGTH_LONG).show();
                return;
            }
            // This flag is needed because startActivity is called on an application context rather
            // than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "应用不存在", Toast.LENGTH_LONG).show();
        }

    }
}
