/*
 * Shows a screen that sends the user to the system accessibility settings and labels its button by
 * whether ServiceHelp reports the assist service as on.
 */
package com.alnora.videoswitchassistant.Activity.AssistHelp;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.databinding.ActivityAssistOptimizerBinding;
import com.alnora.videoswitchassistant.tools.ServiceHelp;

public class AssistOptimizerActivity extends BaseActivity {
  ActivityAssistOptimizerBinding activityAssistOptimizerBinding;
    @Override
    protected View getContentView() {
        activityAssistOptimizerBinding=ActivityAssistOptimizerBinding.inflate(getLayoutInflater());
        return activityAssistOptimizerBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The screen finishes right after launching the settings page, so going back from settings
        // returns to whatever was beneath it, not to this screen.
        activityAssistOptimizerBinding.toAssist.setOnClickListener((view) ->{
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivity(intent);
            finish();
        });

    }

    @Override
    protected void onResume() {
        // The label is set in onResume, not initData, so it is recomputed each time the screen
        // returns to the foreground and follows any change to the assist status.
        super.onResume();
        if(ServiceHelp.getAssistStatus()){
            activityAssistOptimizerBinding.assistText.setText(getString(R.string.turn_off));
        }else{
            activityAssistOptimizerBinding.assistText.setText(getString(R.string.turn_on));
        }
    }
}
