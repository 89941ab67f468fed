/*
 * Settings screen for the Bluetooth playback mode and its external-sound sub-option, both kept in
 * ServiceHelp. onStart rebuilds the listeners each time, and the assist service status from
 * ServiceHelp decides whether the main switch may turn on or whether a tip dialog appears instead.
 * Turning the mode off also clears external sound, and every valid toggle of the main switch sends
 * an analytics event.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import android.view.View;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.View.AssisTipDialog;
import com.alnora.videoswitchassistant.databinding.ActivityBluetoothChangeBinding;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class BluetoothChangeActivity extends BaseActivity {
    ActivityBluetoothChangeBinding activityBluetoothChangeBinding;

    @Override
    protected View getContentView() {
        // The binding is kept in a field because initData and onStart reach the switches through
        // it.
        activityBluetoothChangeBinding = ActivityBluetoothChangeBinding.inflate(getLayoutInflater());
        return activityBluetoothChangeBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Restores the main switch from ServiceHelp's stored Bluetooth mode; no ServiceHelp write
        // happens here.
        activityBluetoothChangeBinding.switchState.setChecked(ServiceHelp.getBluetoothChange());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The banner shows only while assist is off, and tapping it opens the help screen.
        if (ServiceHelp.getAssistStatus()) {
            activityBluetoothChangeBinding.interspaceGesture.setVisibility(View.GONE);
        } else {
            activityBluetoothChangeBinding.interspaceGesture.setVisibility(View.VISIBLE);
            activityBluetoothChangeBinding.interspaceGesture.setOnClickListener(v -> ToActivityUtil.toNextActivity(AssistHelpActivity.class));
        }
        activityBluetoothChangeBinding.switchState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //获取辅助服务状态
            boolean isAssist = ServiceHelp.getAssistStatus();
            // With assist off, the switch is forced back to false and a tip dialog explains why,
            // so the mode can never be enabled without the service; turning it off needs none.
            if (isAssist || !isChecked) {
                ServiceHelp.bluetoothChange(isChecked);
                //如果关闭蓝牙模式，也关闭外放音频开关
                if (!isChecked) {
                    // Unchecking externalSound fires its own listener, so the audio status is also
                    // written as off through ServiceHelp.setAudioStatus.
                    activityBluetoothChangeBinding.externalSound.setChecked(false);
                }
                // Values are sent as strings, so turning the mode off reports bluetooth "false"
                // and externalSound "false".
                Map<String, String> map = new HashMap<>();
                map.put("bluetooth", isChecked + "");
                map.put("externalSound", activityBluetoothChangeBinding.externalSound.isChecked() + "");
                MobclickAgent.onEventObject(this, "bluetoothPlay", map);
            } else {
                new AssisTipDialog(this).show();
                activityBluetoothChangeBinding.switchState.setChecked(false);
            }
        });

        // On the first onStart this runs before the externalSound listener is attached, so it only
        // reflects the current audio status and writes nothing back.
        if (ServiceHelp.checkAudioStatus(getContext())) {
            activityBluetoothChangeBinding.externalSound.setChecked(true);
        }
        //外放音频监听
        activityBluetoothChangeBinding.externalSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Every change of the external-sound switch is passed straight to ServiceHelp, with no
            // assist check.
            ServiceHelp.setAudioStatus(getContext(), isChecked);

        });
    }
}
