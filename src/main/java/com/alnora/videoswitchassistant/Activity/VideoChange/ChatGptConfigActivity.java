/*
 * Screen for choosing where AI vision requests go: a hosted model for VIP members or a custom
 * OpenAI-compatible endpoint. loadConfig fills the fields from the ai_vision_command_prefs
 * preferences and restores the saved mode. After that, radio changes only update the visible UI.
 * Nothing is saved until confirmMode, which either switches to the hosted service behind the VIP
 * gate or checks and saves the custom base URL, key and model. The model list is fetched on a
 * background thread and the result is posted back to the UI thread, with the refresh button
 * spinning meanwhile. onDestroy stops the spin and shuts down the executor.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.databinding.ActivityChatgptConfigBinding;
import com.alnora.videoswitchassistant.tools.AnalyticsManager;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.TToast;
import com.alnora.videoswitchassistant.tools.VipAccessManager;
import com.alnora.videoswitchassistant.voice.AiVisionClient;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatGptConfigActivity extends BaseActivity {

    private ActivityChatgptConfigBinding binding;
    /**
     * A single thread, so model fetches run one at a time in order; it is shut down in onDestroy.
     */
    private final ExecutorService modelFetchExecutor = Executors.newSingleThreadExecutor();
    /**
     * Set only while a fetch is running; stopModelRefreshAnimation cancels it and sets it back to
     * null.
     */
    private ObjectAnimator modelRefreshAnimator;

    @Override
    protected View getContentView() {
        binding = ActivityChatgptConfigBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        applyHostedVipBadge();
        loadConfig();

        binding.serviceModeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.radioHosted.getId()) {
                updateModeUi(false);
            } else if (checkedId == binding.radioCustom.getId()) {
                updateModeUi(true);
            }
        });
        binding.btnFetchModels.setOnClickListener(v -> fetchModelList());
        binding.btnConfirmMode.setOnClickListener(v -> confirmMode());
    }

    @Override
    protected void onDestroy() {
        stopModelRefreshAnimation();
        modelFetchExecutor.shutdownNow();
        super.onDestroy();
    }

    private void applyHostedVipBadge() {
        Drawable vipIcon = ContextCompat.getDrawable(this, R.drawable.ic_vip_crown);
        if (vipIcon == null) {
            return;
        }
        // The icon matches the button's text size in pixels, so a 42 px label gets 42×42 icon
        // bounds.
        int iconSize = Math.round(binding.radioHosted.getTextSize());
        vipIcon.setBounds(0, 0, iconSize, iconSize);
        // 最后一个空格替换成会员图标
        SpannableString text = new SpannableString("托管模型  ");
        text.setSpan(new ImageSpan(vipIcon, DynamicDrawableSpan.ALIGN_BASELINE),
                text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.radioHosted.setText(text);
    }

    private void loadConfig() {
        String apiBase = getSharedPreferences("ai_vision_command_prefs", MODE_PRIVATE)
                .getString("api_base", "");
        String model = getSharedPreferences("ai_vision_command_prefs", MODE_PRIVATE)
                .getString("model", "");
        binding.etApiBase.setText(apiBase == null || apiBase.length() == 0
                ? "" : apiBase);
        binding.etApiKey.setText(getSharedPreferences("ai_vision_command_prefs", MODE_PRIVATE)
                .getString("api_key", ""));
        // Until a fetch runs, the saved model is the only option; an unset model gives one empty
        // entry. openDropDown is false so the list does not pop open on launch.
        updateModelOptions(Collections.singletonList(model == null ? "" : model),
                model == null ? "" : model, false);
        // If no mode has been saved, neither radio is checked and the custom fields stay hidden,
        // so confirmMode refuses until the user picks one.
        if (AiVisionClient.hasChosenServiceMode(this)) {
            boolean useCustom = !AiVisionClient.isUsingHostedService(this);
            binding.serviceModeGroup.check(useCustom
                    ? binding.radioCustom.getId() : binding.radioHosted.getId());
            updateModeUi(useCustom);
        } else {
            binding.serviceModeGroup.clearCheck();
            binding.customConfigContainer.setVisibility(View.GONE);
            binding.modeDescription.setText("请先选择模型来源，选择后点击底部“确定”生效");
        }
    }

    private void fetchModelList() {
        // Both fields are trimmed, so input that is only spaces counts as empty and no request is
        // made.
        String apiBase = safeText(binding.etApiBase.getText() == null
                ? null : binding.etApiBase.getText().toString());
        String apiKey = safeText(binding.etApiKey.getText() == null
                ? null : binding.etApiKey.getText().toString());
        if (apiBase.length() == 0 || apiKey.length() == 0) {
            TToast.show(this, "请先填写 API 地址和 Key");
            return;
        }

        setModelFetchLoading(true);
        // The network call runs off the UI thread; both the success and failure branches post back
        // through runOnUiThread, which re-enables the button and stops the spin.
        modelFetchExecutor.execute(() -> {
            try {
                List<String> models = AiVisionClient.fetchAvailableModels(apiBase, apiKey);
                runOnUiThread(() -> {
                    setModelFetchLoading(false);
                    if (models.isEmpty()) {
                        TToast.show(this, "接口没有返回可用模型");
                    } else {
                        // The model text is read when the result arrives, so a name typed during
                        // the fetch is kept if the returned list contains it.
                        String currentModel = safeText(binding.etModel.getText() == null
                                ? null : binding.etModel.getText().toString());
                        updateModelOptions(models, currentModel, true);
                        TToast.show(this, "已获取 " + models.size() + " 个模型");
                    }
                });
            } catch (Exception e) {
                // The exception's own message is shown when it has one; otherwise a generic
                // failure text is shown.
                runOnUiThread(() -> {
                    setModelFetchLoading(false);
                    String msg = e.getMessage();
                    TToast.show(this, msg == null || msg.length() == 0
                            ? "获取模型列表失败" : msg);
                });
            }
        });
    }

    private void updateModelOptions(List<String> models, String currentModel, boolean openDropDown) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, models);
        binding.etModel.setAdapter(adapter);
        // currentModel is kept only if it is non-empty and in the list; otherwise the first entry
        // is used, or "" for an empty list. For example, current "m3" with the list ["m1","m2"]
        // gives "m1".
        String selected = currentModel.length() == 0
                || !models.contains(currentModel) ? models.isEmpty() ? "" : models.get(0)
                : currentModel;
        // Passing false to AutoCompleteTextView.setText skips filtering, so setting the text does
        // not pop up a filtered list.
        binding.etModel.setText(selected, false);
        if (openDropDown) {
            binding.etModel.requestFocus();
            // showDropDown is posted so it runs after the new adapter and the focus request have
            // taken effect.
            binding.etModel.post(binding.etModel::showDropDown);
        }
    }

    private void setModelFetchLoading(boolean loading) {
        binding.btnFetchModels.setEnabled(!loading);
        binding.btnFetchModels.setContentDescription(loading
                ? "正在刷新模型列表" : "刷新模型列表");
        if (loading) {
            // A new animator is built for each fetch: one full turn every 800 ms at a steady
            // speed, repeating until stopModelRefreshAnimation cancels it.
            modelRefreshAnimator = ObjectAnimator.ofFloat(binding.btnFetchModels,
                    View.ROTATION, 0f, 360f);
            modelRefreshAnimator.setDuration(800);
            modelRefreshAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            modelRefreshAnimator.setInterpolator(new LinearInterpolator());
            modelRefreshAnimator.start();
        } else {
            stopModelRefreshAnimation();
        }
    }

    private void stopModelRefreshAnimation() {
        if (modelRefreshAnimator != null) {
            modelRefreshAnimator.cancel();
            modelRefreshAnimator = null;
        }
        // The rotation is reset to 0 so a cancelled spin does not leave the button tilted partway
        // through a turn.
        if (binding != null && binding.btnFetchModels != null) {
            binding.btnFetchModels.setRotation(0f);
        }
    }

    private void confirmMode() {
        // The ID is View.NO_ID when neither radio is checked, as on a first launch.
        int checkedId = binding.serviceModeGroup.getCheckedRadioButtonId();
        if (checkedId == View.NO_ID) {
            TToast.show(this, "请先选择模型来源");
            return;
        }
        if (checkedId == binding.radioHosted.getId()) {
            // The hosted branch only logs non-VIP users for analytics; runWithVip decides whether
            // the switch happens, and this path returns without reading the custom fields.
            if (!CheckUseTime.checkVipTime(this)) {
                AnalyticsManager.trackFeatureBlocked(this, "voice_control", "not_vip");
            }
            VipAccessManager.runWithVip(this, () -> {
                AiVisionClient.useHostedService(this);
                TToast.show(this, "已使用托管模型");
            });
            return;
        }

        String apiBase = safeText(binding.etApiBase.getText() == null
                ? null : binding.etApiBase.getText().toString());
        String apiKey = safeText(binding.etApiKey.getText() == null
                ? null : binding.etApiKey.getText().toString());
        String model = safeText(binding.etModel.getText() == null
                ? null : binding.etModel.getText().toString());
        // Custom mode needs all three values non-blank after trimming; only then does saveConfig
        // store them.
        if (apiBase.length() == 0 || apiKey.length() == 0 || model.length() == 0) {
            TToast.show(this, "API 地址、Key 和模型名称都需要填写");
            return;
        }
        AiVisionClient.saveConfig(this, apiBase, apiKey, model);
        TToast.show(this, "已保存并使用自定义模型");
    }

    /**
     * This only toggles the custom fields and the description text; the choice is saved only by
     * confirmMode.
     */
    private void updateModeUi(boolean customSelected) {
        binding.customConfigContainer.setVisibility(customSelected ? View.VISIBLE : View.GONE);
        binding.modeDescription.setText(customSelected
                ? "使用自己的 OpenAI 兼容接口，点击确定后生效"
                : "托管模型为会员专享，由应用方承担调用成本，不保证长期或持续可用；也可配置自己的 API 服务获得稳定体验。");
    }

    private String safeText(String s) {
        // Null becomes "", and any other string is trimmed, so callers can check length() without
        // a null check.
        return s == null ? "" : s.trim();
    }
}
