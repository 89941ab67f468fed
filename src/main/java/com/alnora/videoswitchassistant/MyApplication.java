/*
 * Application entry point. It stores the application context in a static field, registers
 * ActivityUtil for activity lifecycle callbacks and applies the saved theme mode. It starts the
 * analytics and crash SDKs only when privacy consent was already recorded.
 */
package com.alnora.videoswitchassistant;

import android.app.Application;
import android.content.Context;

import com.alnora.videoswitchassistant.tools.ActivityUtil;
import com.alnora.videoswitchassistant.tools.PrivacyComplianceManager;
import com.alnora.videoswitchassistant.tools.ThemeHelp;

public class MyApplication extends Application {
    /**
     * Set in onCreate; getAppContext returns null if it is read before that.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored rather than an activity, so this static field does not
        // hold on to any single screen.
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityUtil.getInstance());
        ThemeHelp.applySavedMode(this);
        //已同意隐私协议时才初始化统计与崩溃SDK
        if (PrivacyComplianceManager.isPrivacyAgreed(this)) {
            PrivacyComplianceManager.initializeApprovedSdks(this);
        }
    }

    public static Context getAppContext() {
        return context;
    }
}
