/*
 * Shows a screen with one switch that starts or stops an assistant floating window run by
 * `MyTouchHelperService`, plus a banner that links to a help screen. Turning the switch on runs a
 * chain of checks in `startAssistant`. The first check that fails sets the switch back to off
 * without firing its listener. Only a success callback from the service leaves it on. Every switch
 * change made by code goes through `setAiSwitchCheckedSilently`. `onResume` re-reads the service's
 * state so the switch and its detail text match what the service reports.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import android.view.View;
import android.widget.CompoundButton;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.View.ModelConfigTipDialog;
import com.alnora.videoswitchassistant.databinding.ActivityVoiceControlBinding;
import com.alnora.videoswitchassistant.service.MyTouchHelperService;
import com.alnora.videoswitchassistant.tools.AnalyticsManager;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.TToast;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;
import com.alnora.videoswitchassistant.tools.VipAccessManager;
import com.alnora.videoswitchassistant.voice.AiVisionClient;

public class VoiceControlActivity extends BaseActivity {

    private ActivityVoiceControlBinding activityVoiceControlBinding;
    /**
     * Reacts only to user taps, because code-driven changes detach it first. When turned on, the
     * text is updated before starting, since `startAssistant` may immediately revert the switch.
     * When turned off, the float is hidden first and then the text is updated.
     */
    private final CompoundButton.OnCheckedChangeListener aiSwitchListener = (buttonView, isChecked) -> {
        if (isChecked) {
            updateAiFeatureUi(true);
            startAssistant();
        } else {
            stopAssistant();
            updateAiFeatureUi(false);
        }
    };

    @Override
    protected View getContentView() {
        activityVoiceControlBinding = ActivityVoiceControlBinding.inflate(getLayoutInflater());
        return activityVoiceControlBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The toolbar action opens the model configuration screen, and the banner opens the help
        // screen.
        activityVoiceControlBinding.toolbar.setOnclick(() -> ToActivityUtil.toNextActivity(ChatGptConfigActivity.class));
        activityVoiceControlBinding.interspaceGesture.setOnClickListener(view -> ToActivityUtil.toNextActivity(AssistHelpActivity.class));
        bindAiFeatureSwitch();
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateAssistBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs again on resume as well as in `onStart`. The service state can change while
        // the user is away, so both the banner and the switch are refreshed here.
        updateAssistBanner();
        syncAiSwitchState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The banner is shown only while `ServiceHelp.getAssistStatus()` returns false, so it
     * disappears once that status reports true.
     */
    private void updateAssistBanner() {
        boolean assistantEnabled = ServiceHelp.getAssistStatus();
        activityVoiceControlBinding.interspaceGesture.setVisibility(assistantEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * The checks run in a fixed order: a service mode must be chosen, the status must be enabled,
     * a live service instance must exist, hosted mode requires VIP time, and the client must be
     * configured. Each failure shows a message or dialog and reverts the switch silently.
     */
    private void startAssistant() {
        if (!AiVisionClient.hasChosenServiceMode(this)) {
            setAiSwitchCheckedSilently(false);
            new ModelConfigTipDialog(this).show();
            return;
        }
        if (!ServiceHelp.getAssistStatus()) {
            TToast.show(this, "请先开启辅助功能权限");
            setAiSwitchCheckedSilently(false);
            return;
        }
        if (MyTouchHelperService._instance == null) {
            TToast.show(this, "辅助服务未连接，请重新开启辅助功能");
            setAiSwitchCheckedSilently(false);
            return;
        }
        if (AiVisionClient.isUsingHostedService(this) && !CheckUseTime.checkVipTime(this)) {
            AnalyticsManager.trackFeatureBlocked(this, "voice_control", "not_vip");
            setAiSwitchCheckedSilently(false);
            // Passes `startAssistant` itself to `runWithVip`, so the whole check chain can be run
            // again from the start.
            VipAccessManager.runWithVip(this, this::startAssistant);
            return;
        }
        if (!AiVisionClient.isConfigured(this)) {
            TToast.show(this, AiVisionClient.getUnavailableMessage(this));
            setAiSwitchCheckedSilently(false);
            return;
        }
        // The service reports through two callbacks, one for success and one for failure. Both are
        // moved onto the UI thread because they touch views.
        MyTouchHelperService._instance.showAiAssistantFloat(
                () -> runOnUiThread(() -> {
                    // On success the switch is set from the service's actual state rather than
                    // assumed to be true. The task is then moved to the background 350 ms later.
                    setAiSwitchCheckedSilently(isAiAssistantEnabled());
                    AnalyticsManager.trackFeatureToggle(this, "voice_control", true);
                    TToast.show(this, "智能助手已启动，请在输入框打字或用智能语音");
                    activityVoiceControlBinding.getRoot().postDelayed(
                            () -> moveTaskToBack(true),
                            350
                    );
                }),
                () -> runOnUiThread(() -> setAiSwitchCheckedSilently(false))
        );
    }

    /**
     * There is no explicit `setOnCheckedChangeListener` call here. `aiSwitchListener` is first
     * attached by `setAiSwitchCheckedSilently`, so this sync must run during `initData` for the
     * switch to respond at all.
     */
    private void bindAiFeatureSwitch() {
        syncAiSwitchState();
    }

    private void syncAiSwitchState() {
        setAiSwitchCheckedSilently(isAiAssistantEnabled());
    }

    /**
     * Returns false when no service instance exists, so callers never dereference a null
     * `_instance`.
     */
    private boolean isAiAssistantEnabled() {
        return MyTouchHelperService._instance != null
                && MyTouchHelperService._instance.isAiAssistantEnabled();
    }

    private void updateAiFeatureUi(boolean enabled) {
        activityVoiceControlBinding.aiSwitchDetail.setText(enabled
                ? "已开启：悬浮窗只提供输入框，可打字或使用智能语音"
                : "已关闭：当前任务已停止，智能助手悬浮窗已隐藏");
    }

    /**
     * The toggle is tracked even when no service instance exists, in which case nothing is hidden.
     */
    private void stopAssistant() {
        if (MyTouchHelperService._instance != null) {
            MyTouchHelperService._instance.hideAiAssistantFloat();
        }
        AnalyticsManager.trackFeatureToggle(this, "voice_control", false);
    }

    // Updates the switch without triggering aiSwitchListener
    private void setAiSwitchCheckedSilently(boolean checked) {
        // The listener is detached and then reattached with the same `aiSwitchListener` instance.
        // The detail text is updated here because the listener no longer does it for silent
        // changes.
        activityVoiceControlBinding.aiSwitchState.setOnCheckedChangeListener(null);
        activityVoiceControlBinding.aiSwitchState.setChecked(checked);
        updateAiFeatureUi(checked);
        activityVoiceControlBinding.aiSwitchState.setOnCheckedChangeListener(aiSwitchListener);
    }
}
