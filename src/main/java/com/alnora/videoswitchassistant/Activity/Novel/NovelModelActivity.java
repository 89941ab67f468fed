/*
 * Screen for turning on an eye-controlled novel mode and a Bluetooth novel mode. Before the eye
 * switch can turn on, it is first forced back off and then checked in order: the accessibility
 * service, the camera permission, a stored look-down calibration threshold, and finally VIP
 * access. Only the VIP callback turns the eye switch on, through applyEyeNovelState. The
 * updatingEyeSwitchState flag makes the listener ignore changes that the code makes itself.
 * onStart refreshes the accessibility hint, and onRequestPermissionsResult closes the camera tip
 * popup and reports a denial.
 */
package com.alnora.videoswitchassistant.Activity.Novel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.AssisTipDialog;
import com.alnora.videoswitchassistant.View.PopupWindowTips;
import com.alnora.videoswitchassistant.databinding.ActivityNovalModelBinding;
import com.alnora.videoswitchassistant.tools.AnalyticsManager;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;
import com.alnora.videoswitchassistant.tools.VipAccessManager;

public class NovelModelActivity extends BaseActivity {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera request.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    ActivityNovalModelBinding binding;
    PopupWindowTips popupWindowTips;
    /**
     * True only while setEyeSwitchCheckedSilently is running, so the eye listener ignores switch
     * changes made by the code.
     */
    private boolean updatingEyeSwitchState;

    @Override
    protected View getContentView() {
        // The binding is kept in a field so initData and the listeners can reach the views.
        return (binding = ActivityNovalModelBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    protected void initData() {

        /**
         * 这个是眼动模式，开关监听
         */
        binding.eyeSwitching.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked fires this listener even when the code changes the switch; returning here
            // stops those calls from running the checks again.
            if (updatingEyeSwitchState) {
                return;
            }

            // Turning the mode off needs no checks: the gesture service is stopped and the toggle
            // is logged.
            if (!isChecked) {
                applyEyeNovelState(false);
                return;
            }

            // The switch goes back to off before any check runs, and it only becomes on again
            // inside the VIP callback, so every blocked path leaves it off.
            setEyeSwitchCheckedSilently(false);
            // 先判断一下无障碍是否已经开启
            if (ServiceHelp.getAssistStatus()) {
                // 再判断一下摄像头权限有没有允许
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // The tip is kept in a field so onRequestPermissionsResult can dismiss it once
                    // the system dialog returns.
                    popupWindowTips = new PopupWindowTips(this, getString(R.string.recognizes_gestures_through));
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else if (SharedPreferencesHelp.getValue(this, Constant.EYE_LOOK_DOWN_THRESHOLD).equals("")) {
                    AnalyticsManager.trackFeatureBlocked(this, "eye_novel", "not_calibrated");
                    ToActivityUtil.toNextActivity(CalibrationActivity.class);
                    toast("请先进行校准。");
                } else {
                    // This check only records the block for analytics; runWithVip decides whether
                    // the mode actually turns on.
                    if (!CheckUseTime.checkVipTime(this)) {
                        AnalyticsManager.trackFeatureBlocked(this, "eye_novel", "not_vip");
                    }
                    VipAccessManager.runWithVip(this, () -> applyEyeNovelState(true));
                }
            } else { // 如果无障碍还没开启，就提醒用户

                // 这个是无障碍未开启的提醒弹窗！！
                AnalyticsManager.trackFeatureBlocked(this, "eye_novel", "accessibility_off");
                showAssisTipDialog();
            }
        });

        /**
         * 这个是点击事件，跳转校准功能
         */
        binding.calibrate.setOnClickListener(view -> {
            // If the eye switch was on, turning it off fires the listener with false, which stops
            // eye gestures before calibration starts.
            binding.eyeSwitching.setChecked(false);
            ToActivityUtil.toNextActivity(CalibrationActivity.class);
        });

        // Turning the Bluetooth toggle on needs only the accessibility service; it skips the
        // camera, calibration and VIP checks.
        binding.bleSwitchState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (ServiceHelp.getAssistStatus() || !isChecked) {
                ServiceHelp.bluetoothChange(isChecked, ServiceHelp.NovelModelSwitching);
                AnalyticsManager.trackFeatureToggle(this, "bluetooth_novel", isChecked);
            } else {
                AnalyticsManager.trackFeatureBlocked(this, "bluetooth_novel", "accessibility_off");
                showAssisTipDialog();
                binding.bleSwitchState.setChecked(false);
            }
        });
    }

    /**
     * The one place where eye mode changes: it sets the switch without re-triggering the listener,
     * tells the service, and logs the toggle.
     */
    private void applyEyeNovelState(boolean enabled) {
        setEyeSwitchCheckedSilently(enabled);
        ServiceHelp.startInterspaceGesture(enabled, ServiceHelp.NovelModelSwitching);
        AnalyticsManager.trackFeatureToggle(this, "eye_novel", enabled);
    }

    private void setEyeSwitchCheckedSilently(boolean checked) {
        // The listener runs synchronously inside setChecked, so the flag must be set before the
        // call and cleared after it.
        updatingEyeSwitchState = true;
        binding.eyeSwitching.setChecked(checked);
        updatingEyeSwitchState = false;
    }

    // 这个方法用来显示一个提示弹窗，告诉用户无障碍功能还没有开启
    private void showAssisTipDialog() {
        // Both switches are reset after the dialog so neither stays on while the accessibility
        // service is off.
        new AssisTipDialog(NovelModelActivity.this).show();
        binding.eyeSwitching.setChecked(false);
        binding.bleSwitchState.setChecked(false);
    }


    /**
     * 这个是一页面恢复可见时，进入了前台。页面显示会调用onStart()方法。就刷新一下无障碍辅助开启按钮页面
     */
    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so coming back from the accessibility settings hides the
        // hint once the service is on, and shows it again once the service is off.
        if (ServiceHelp.getAssistStatus()) {
            binding.interspaceGesture.setVisibility(View.GONE);
        } else {
            binding.interspaceGesture.setVisibility(View.VISIBLE);
            binding.interspaceGesture.setOnClickListener(v -> ToActivityUtil.toNextActivity(AssistHelpActivity.class));
        }
    }

    /**
     * 权限回调接口
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (popupWindowTips != null)
            popupWindowTips.dismiss();
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty results array, which happens when the request is interrupted, counts as a
            // denial; a grant only closes the tip, and the switch stays off until the user toggles
            // it again.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AnalyticsManager.trackFeatureBlocked(this, "eye_novel", "camera_denied");
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
