/*
 * Asks the user to choose a model source before using the assistant, offering a close action and a
 * button that opens the configuration screen.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.alnora.videoswitchassistant.Activity.VideoChange.ChatGptConfigActivity;
import com.alnora.videoswitchassistant.databinding.DialogModelConfigTipBinding;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;

/**
 * 未选择模型来源时的提示，去配置页设置
 */
public class ModelConfigTipDialog extends AlertDialog {

    public ModelConfigTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in onCreate, which runs on the first show, so the views exist only
        // from then on.
        DialogModelConfigTipBinding binding = DialogModelConfigTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tipsText.setText("使用智能助手前，请先选择模型来源");
        binding.closeView.setOnClickListener(v -> dismiss());
        binding.toConfig.setOnClickListener(v -> {
            // The dialog is dismissed first, so it does not stay over the current activity after
            // the configuration screen opens.
            dismiss();
            ToActivityUtil.toNextActivity(ChatGptConfigActivity.class);
        });
    }
}
