/*
 * Home screen that sends each feature card to its activity and hosts a navigation drawer. On first
 * launch, initData shows the privacy dialog with a callback that records agreement. It then
 * constructs UpdataHelp with this activity, wires each card and the drawer header, and shows the
 * member expiry date when the VIP check passes. getContentView must run before initData and
 * onResume, because both read the binding it stores. onResume refreshes the accessibility status
 * label each time the screen comes back.
 */
package com.alnora.videoswitchassistant.Activity;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.Activity.PicTools.PicDownloadActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.BluetoothChangeActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.CyclePlayActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.InterspaceGestureActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.VolumeChangeActivity;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.AppTipDialog;
import com.alnora.videoswitchassistant.View.AssisTipDialog;
import com.alnora.videoswitchassistant.View.CustomBottomSheetDialog;
import com.alnora.videoswitchassistant.databinding.ActivityMainBinding;
import com.alnora.videoswitchassistant.databinding.NavHeaderMainBinding;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.PrivacyComplianceManager;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;
import com.alnora.videoswitchassistant.tools.UIUtils;
import com.alnora.videoswitchassistant.tools.UpdataHelp;

/**
 * 首页：各功能卡片入口
 */
public class MainActivity extends BaseActivity {

    ActivityMainBinding activityMainBinding;

    @Override
    protected View getContentView() {
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return activityMainBinding.getRoot();
    }

    @Override
    protected void initData() {
        //首次启动先同意隐私协议
        if (!PrivacyComplianceManager.isPrivacyAgreed(this)) {
            new AppTipDialog(this, () -> PrivacyComplianceManager.recordAgreement(this)).show();
        }
        new UpdataHelp(this);
        // Each card click passes only a target class, and the calls to ToActivityUtil carry no
        // extras.
        activityMainBinding.toInterspaceGesture.setOnClickListener(v -> ToActivityUtil.toNextActivity(InterspaceGestureActivity.class));
        activityMainBinding.volumeSwitch.setOnClickListener(v -> ToActivityUtil.toNextActivity(VolumeChangeActivity.class));
        activityMainBinding.bluetoothChange.setOnClickListener(v -> ToActivityUtil.toNextActivity(BluetoothChangeActivity.class));
        activityMainBinding.cyclePlay.setOnClickListener(v -> ToActivityUtil.toNextActivity(CyclePlayActivity.class));
        activityMainBinding.picDownload.setOnClickListener(v -> ToActivityUtil.toNextActivity(PicDownloadActivity.class));
        activityMainBinding.toAssist.setOnClickListener(v -> ToActivityUtil.toNextActivity(AssistHelpActivity.class));
        activityMainBinding.tips.setOnClickListener(v -> new AssisTipDialog(this).show());
        // The tag updateLog identifies this bottom sheet in the fragment manager.
        activityMainBinding.announcement.setOnClickListener(v -> new CustomBottomSheetDialog().show(getSupportFragmentManager(), "updateLog"));
        // The settings button opens the drawer from the start edge, which is the left side in
        // left-to-right layouts.
        activityMainBinding.appSetting.setOnClickListener(v -> activityMainBinding.drawer.openDrawer(GravityCompat.START));
        // The drawer header is a separate view, so it is bound from header view 0 of the
        // navigation view rather than reached through the main binding.
        NavHeaderMainBinding header = NavHeaderMainBinding.bind(activityMainBinding.navView.getHeaderView(0));
        header.imageView.setOnClickListener(v -> ToActivityUtil.toNextActivity(SubscriptionVipActivity.class));
        // The stored VIP time string is parsed only after checkVipTime returns true, and
        // Long.parseLong needs it to be a plain decimal number.
        if (CheckUseTime.checkVipTime(this)) {
            header.expiration.setText(UIUtils.dateFormat(Long.parseLong(SharedPreferencesHelp.getValue(this, Constant.VIP_TIME))));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActivity(this);
        activityMainBinding.assistText.setText(ServiceHelp.getAssistStatus() ? R.string.turn_on : R.string.turn_off);
    }
}
