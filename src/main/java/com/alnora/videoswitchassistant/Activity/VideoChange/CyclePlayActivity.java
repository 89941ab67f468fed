/*
 * Settings screen for cycle play with a single switch whose value is kept through ServiceHelp.
 * onResume re-attaches the listener each time, and the switch may only turn on while the assist
 * service is running. Each accepted change is sent to analytics under the "cycle" event.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import android.view.View;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.View.AssisTipDialog;
import com.alnora.videoswitchassistant.databinding.ActivityCyclePlayBinding;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class CyclePlayActivity extends BaseActivity {
    ActivityCyclePlayBinding activityCyclePlayBinding;

    @Override
    protected View getContentView() {

        activityCyclePlayBinding = ActivityCyclePlayBinding.inflate(getLayoutInflater());
        return activityCyclePlayBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Restores the switch from the stored cycle-play flag before any listener exists, so
        // nothing is written back.
        activityCyclePlayBinding.switchState.setChecked(ServiceHelp.getCyclePlay());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the help banner hides as soon as the user returns with the
        // service on.
        if (ServiceHelp.getAssistStatus()) {
            activityCyclePlayBinding.interspaceGesture.setVisibility(View.GONE);
        } else {
            activityCyclePlayBinding.interspaceGesture.setVisibility(View.VISIBLE);
            activityCyclePlayBinding.interspaceGesture.setOnClickListener(v -> {
                ToActivityUtil.toNextActivity(AssistHelpActivity.class);

            });
        }
        activityCyclePlayBinding.switchState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //获取辅助服务状态
            boolean isAssist = ServiceHelp.getAssistStatus();
            // The assist status is read again at toggle time rather than cached, because the
            // service may stop while the screen is open. Turning off needs no assist service.
            if (isAssist || !isChecked) {
                ServiceHelp.setCyclePlay(this, isChecked);
                Map<String, String> map = new HashMap<>();
                map.put("cyclePlay", isChecked + "");
                // The flag is sent as a string, for example "true" after turning cycle play on.
                MobclickAgent.onEventObject(this, "cycle", map);
            } else {
                new AssisTipDialog(this).show();
                // Forcing the switch off keeps the UI from showing cycle play as enabled while the
                // assist service is off; the listener then only stores the off state.
                activityCyclePlayBinding.switchState.setChecked(false);
            }
        });

    }
}
