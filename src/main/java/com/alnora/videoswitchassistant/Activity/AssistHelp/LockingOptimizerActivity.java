/*
 * Shows a hint screen whose one wired control closes it through the shared ActivityUtil instance;
 * it keeps no state beyond its view binding.
 */
package com.alnora.videoswitchassistant.Activity.AssistHelp;

import android.view.View;

import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.databinding.ActivityLockingOptimizerBinding;
import com.alnora.videoswitchassistant.tools.ActivityUtil;

public class LockingOptimizerActivity extends BaseActivity {
  ActivityLockingOptimizerBinding activityLockingOptimizerBinding;

    @Override
    protected View getContentView() {
        activityLockingOptimizerBinding=ActivityLockingOptimizerBinding.inflate(getLayoutInflater());
        return activityLockingOptimizerBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The screen is not closed with a direct finish() call here; the ActivityUtil singleton
        // decides which activity counts as current and closes that one.
        activityLockingOptimizerBinding.locking.setOnClickListener((view) ->{
            ActivityUtil.getInstance().finishCurrentActivity();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
