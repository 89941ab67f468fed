/*
 * Guides the user through three permission setups from one screen: accessibility, background
 * locking and battery optimization. getContentView inflates and keeps the binding, and both
 * initData and onResume read it, so they depend on getContentView having run first. Two entries
 * open further guide activities. The battery entry may first ask for a manual confirmation and
 * then opens the system request to ignore battery optimizations for this package. onResume
 * refreshes both status labels whenever the screen returns, so changes made in system settings
 * show up.
 */
package com.alnora.videoswitchassistant.Activity.AssistHelp;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.databinding.ActivityAssistHelpBinding;
import com.alnora.videoswitchassistant.tools.BatteryOptimizationHelper;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;

/**
 * 权限引导：辅助功能、后台锁定、电池优化
 */
public class AssistHelpActivity extends BaseActivity {
    ActivityAssistHelpBinding activityAssistHelpBinding;

    @Override
    protected View getContentView() {
        activityAssistHelpBinding = ActivityAssistHelpBinding.inflate(getLayoutInflater());
        return activityAssistHelpBinding.getRoot();
    }

    @Override
    protected void initData() {
        activityAssistHelpBinding.toAssist.setOnClickListener(v -> ToActivityUtil.toNextActivity(AssistOptimizerActivity.class));
        activityAssistHelpBinding.toLockingOptimizer.setOnClickListener(v -> ToActivityUtil.toNextActivity(LockingOptimizerActivity.class));
        activityAssistHelpBinding.toBatteryOptimizer.setOnClickListener(v -> {
            // The manual confirmation is extra; the system request below is launched whether or
            // not it was needed.
            if (BatteryOptimizationHelper.requiresManualConfirmation()) {
                BatteryOptimizationHelper.confirmSetup(this);
            }
            // The package: URI names this app's own package, so the system dialog asks about this
            // app only.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + getPackageName()));
            ToActivityUtil.startActivityIntentSafe(this, intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActivity(this);
        // Each label shows the turn_on or turn_off string depending on the boolean status check.
        activityAssistHelpBinding.assistState.setText(ServiceHelp.getAssistStatus() ? R.string.turn_on : R.string.turn_off);
        activityAssistHelpBinding.batteryState.setText(BatteryOptimizationHelper.isSetupComplete(this) ? R.string.turn_on : R.string.turn_off);
    }
}
