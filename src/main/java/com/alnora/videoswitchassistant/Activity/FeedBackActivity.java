/*
 * Collects free-text feedback and posts it as JSON to the feedback endpoint through Retrofit.
 * getContentView keeps the binding, and initData uses it to attach a live character counter and
 * the submit handler. submitFeedback trims the text and rejects empty input with a toast.
 * Otherwise it adds the device model, the brand and the app version code, then queues the call
 * asynchronously. The screen closes only when the HTTP call succeeds and its body reports code
 * 200; any other response, or a network failure, shows a failure toast and leaves the text in
 * place for another try.
 */
package com.alnora.videoswitchassistant.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.Bean.Feedback;
import com.alnora.videoswitchassistant.Network.ApiService;
import com.alnora.videoswitchassistant.Network.ServiceManager;
import com.alnora.videoswitchassistant.databinding.ActivityFeedbackBinding;
import com.alnora.videoswitchassistant.tools.GetLog;
import com.alnora.videoswitchassistant.tools.SystemUtil;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    ActivityFeedbackBinding activityFeedbackBinding;

    @Override
    protected View getContentView() {
        activityFeedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return activityFeedbackBinding.getRoot();
    }

    @Override
    protected void initData() {
        activityFeedbackBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw, untrimmed length, so 15 typed characters including
                // spaces display as 15/200.
                activityFeedbackBinding.contentlength.setText(s.length() + "/200");
            }
        });
        activityFeedbackBinding.submit.setOnClickListener(v -> submitFeedback());
    }

    private void submitFeedback() {
        String content = activityFeedbackBinding.content.getText().toString().trim();
        // Whitespace-only input trims to an empty string, so it is rejected here before any
        // request is built.
        if (content.length() == 0) {
            toast("请填写反馈内容");
            return;
        }
        JSONObject json = new JSONObject();
        // A failure while filling the JSON is only logged, and the request still goes out with the
        // fields that were put before the failure.
        try {
            json.put("content", content);
            json.put("model", SystemUtil.getSystemModel());
            json.put("brand", SystemUtil.getDeviceBrand());
            // The version code is appended to an empty string, so the server receives it as a JSON
            // string, not a number.
            json.put("versionCode", SystemUtil.getAppVersionCode(this) + "");
        } catch (Exception e) {
            GetLog.getLog(e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        ServiceManager.getInstance().create(ApiService.class).submitFeedback(body).enqueue(new Callback<Feedback>() {
            @Override
            public void onResponse(Call<Feedback> call, Response<Feedback> response) {
                // The body is checked for null before getCode, so an empty body counts as a
                // failure instead of throwing.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 200) {
                    toast("提交成功，感谢反馈");
                    finish();
                } else {
                    toast("提交失败");
                }
            }

            @Override
            public void onFailure(Call<Feedback> call, Throwable t) {
                toast("提交失败");
            }
        });
    }
}
