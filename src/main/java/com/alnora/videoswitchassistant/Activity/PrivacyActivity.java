/*
 * Shows the privacy policy by loading a string resource into a WebView as an inline data URL, so
 * the text is displayed from the app itself rather than fetched from a server.
 */
package com.alnora.videoswitchassistant.Activity;

import android.net.Uri;
import android.view.View;

import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.databinding.ActivityPrivacyBinding;
import com.alnora.videoswitchassistant.tools.WebviewTool;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {
    ActivityPrivacyBinding activityPrivacyBinding;

    @Override
    protected View getContentView() {
        activityPrivacyBinding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        return activityPrivacyBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Uri.encode escapes characters such as spaces, # and %, so the HTML survives inside the
        // data URL; an unescaped # would end the content early.
        new WebviewTool().initWebView(activityPrivacyBinding.mWebview, "data:text/html;charset=utf-8," + Uri.encode(getString(R.string.privacy_policy_text)));
    }
}
