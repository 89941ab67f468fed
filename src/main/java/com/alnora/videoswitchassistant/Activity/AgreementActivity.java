/*
 * Shows the user agreement screen by returning the root of the inflated agreement layout; it needs
 * no data setup and no listeners.
 */
package com.alnora.videoswitchassistant.Activity;

import android.view.View;

import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.databinding.ActivityAgreementBinding;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        // The binding is not kept, because nothing on this screen reads its views later.
        return ActivityAgreementBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected void initData() {
    }
}
