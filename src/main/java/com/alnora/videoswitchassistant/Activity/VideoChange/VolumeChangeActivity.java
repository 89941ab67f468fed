/*
 * Screen for a single switch that turns the volume-key feature on or off through ServiceHelp. The
 * base class inflates the binding in getContentView before initData seeds the switch from the
 * stored status. onStart runs each time the screen comes back, rechecks the accessibility status,
 * and shows or hides a hint that leads to AssistHelpActivity.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import android.view.View;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.View.AssisTipDialog;
import com.alnora.videoswitchassistant.databinding.ActivityVolumeChangeBinding;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;

public class VolumeChangeActivity extends BaseActivity {

    ActivityVolumeChangeBinding activityVolumeChangeBinding;
    boolean assistStatus;

    @Override
    protected View getContentView() {
        activityVolumeChangeBinding = ActivityVolumeChangeBinding.inflate( getLayoutInflater() );
        return activityVolumeChangeBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Runs before onStart attaches the change listener, so seeding the switch here never calls
        // volumeChange.
        activityVolumeChangeBinding.switchState.setChecked( ServiceHelp.getVolumeKeyStatus() );
    }

    @Override
    protected void onStart() {
        super.onStart();
        assistStatus = ServiceHelp.getAssistStatus();
        //无障碍权限未开启，添加点击事件并显示信息
        if (assistStatus) {
            activityVolumeChangeBinding.interspaceGesture.setVisibility( View.GONE );
        } else {
            activityVolumeChangeBinding.interspaceGesture.setVisibility( View.VISIBLE );
            activityVolumeChangeBinding.interspaceGesture.setOnClickListener( v -> {
                ToActivityUtil.toNextActivity( AssistHelpActivity.class );
            } );
        }
        activityVolumeChangeBinding.switchState.setOnCheckedChangeListener( (buttonView, isChecked) -> {
            if (ServiceHelp.getAssistStatus()) {
                ServiceHelp.volumeChange( isChecked );
            } else if (isChecked) {
                new AssisTipDialog( this ).show();
                // This re-enters the listener with false; the status is still off, so that pass
                // does nothing and the switch simply snaps back.
                activityVolumeChangeBinding.switchState.setChecked( false );
            }
        } );
    }
}
