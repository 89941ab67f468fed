/*
 * Sends a pasted share link to the backend, then polls with the returned session id until image
 * URLs arrive and shows them in a two-column staggered grid. Pressing confirm clears the list,
 * cancels any pending poll and calls analyzeShareUrl. A code-200 reply stores analysisUrl and
 * posts message 1 to the handler. The handler calls heartbeatUpdate, which either appends the
 * images or posts message 1 again after 3000 ms. imgList, analysisUrl, mDialog and the handler are
 * shared across these callbacks. All of them run on the thread whose looper the handler was built
 * with.
 */
package com.alnora.videoswitchassistant.Activity.PicTools;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alnora.videoswitchassistant.Adapter.MyAdapter;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.Bean.AnalysisUrl;
import com.alnora.videoswitchassistant.Bean.HeartbeatUpdateBean;
import com.alnora.videoswitchassistant.Network.ApiService;
import com.alnora.videoswitchassistant.Network.ServiceManager;
import com.alnora.videoswitchassistant.View.LoadingDialog;
import com.alnora.videoswitchassistant.databinding.ActivityPicDownloadBinding;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.GetLog;
import com.alnora.videoswitchassistant.tools.UIUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PicDownloadActivity extends BaseActivity {

    /**
     * The adapter is built over this list, and heartbeatUpdate appends to it and then calls
     * notifyDataSetChanged. Item clicks index into it by position.
     */
    List<String> imgList = new ArrayList<>();
    MyAdapter myAdapter;
    ActivityPicDownloadBinding activityPicDownloadBinding;
    /**
     * Set only from a successful analysis reply with code 200. heartbeatUpdate reads its session
     * id on every poll.
     */
    AnalysisUrl analysisUrl;


    @Override
    protected View getContentView() {
        activityPicDownloadBinding = ActivityPicDownloadBinding.inflate(this.getLayoutInflater());
        return activityPicDownloadBinding.getRoot();
    }

    @Override
    protected void initData() {
        activityPicDownloadBinding.tutorial.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        activityPicDownloadBinding.tutorial.setOnClickListener((v) -> {
            UIUtils.toWebView(this, "https://video.example/user/tutorial");
        });
        activityPicDownloadBinding.cleanbutton.setOnClickListener(view -> activityPicDownloadBinding.edittext.setText(""));

        activityPicDownloadBinding.confirm.setOnClickListener(view -> {
            // Clearing happens before the new request, so a later heartbeat response appends to an
            // empty list rather than adding to the previous link's images.
            imgList.clear();
            // A new link replaces the polling of the previous one.
            handler.removeMessages(1);
            analyzeShareUrl();

            // The analytics event is sent on every press, whatever the outcome of the request.
            Map<String, Object> map = new HashMap<>();
            map.put("picDownload", "click");
            MobclickAgent.onEventObject(this, "picDownload", map);

        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // A tapped cell opens that image's URL in the web view, using the same position-to-list
        // mapping the adapter renders.
        myAdapter = new MyAdapter(imgList, this, position -> {
            UIUtils.toWebView(this,imgList.get(position));
        });
        activityPicDownloadBinding.recyclerView.setLayoutManager(layoutManager);
        activityPicDownloadBinding.recyclerView.setAdapter(myAdapter);

    }

    /**
     * Holds the loading dialog shown after the success dialog is confirmed. The heartbeat response
     * closes it once images arrive, data is null or the code is not 200.
     */
    private Dialog mDialog;
    /**
     * What = 1 is the only message handled, and it means poll once more. Removing what = 1 cancels
     * both an immediate and a delayed poll.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A screen that was left polls no more.
            if (msg.what == 1 && !isDestroyed()) {
                heartbeatUpdate();
            }

        }
    };

    /**
     * Holds the text last sent for analysis. It is overwritten on each confirm.
     */
    String shareStr="";

    public void analyzeShareUrl() {
        // The raw edit-text content is sent as-is, with no trimming or empty check.
        shareStr=activityPicDownloadBinding.edittext.getText().toString();

        ServiceManager.getInstance().create(ApiService.class).analysisUrl(shareStr)
                .enqueue(new Callback<AnalysisUrl>() {
                    @Override
                    public void onResponse(Call<AnalysisUrl> call, Response<AnalysisUrl> response) {
                        if (response.isSuccessful()) {
                            analysisUrl = response.body();
                            if (analysisUrl.getCode() == 200) {
                                // Polling starts as soon as the code-200 reply is handled, before
                                // the user dismisses the success dialog, so images may already be
                                // loaded by the time the dialog is confirmed.
                                handler.sendEmptyMessage(1);
                                new SweetAlertDialog(BaseActivity.getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                        .setContentText("开始解析请稍等\n" + analysisUrl.getData().getShareStr() + " " + analysisUrl.getData().getSessionId())
                                        .setConfirmText("确定")
                                        .setConfirmClickListener((dialog) -> {
                                            activityPicDownloadBinding.nestedscrollview.setVisibility(View.VISIBLE);
                                            activityPicDownloadBinding.tips.setVisibility(View.GONE);
                                            dialog.dismiss();
                                            // The loading dialog is created only if no images have
                                            // arrived yet. If a poll already filled the list,
                                            // confirming shows the grid directly.
                                            if (imgList.size() == 0) {
                                                mDialog = LoadingDialog.createLoadingDialog(PicDownloadActivity.this, "加载中");
                                            }
                                        }).show();

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<AnalysisUrl> call, Throwable t) {

                        // A failed request only logs, so no polling starts for this link.
                        Log.e("链接错误", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Makes one poll for the current session; a follow-up poll happens only through the handler.
     * For example, two empty replies followed by one with four URLs give three requests about 3 s
     * apart and four grid cells.
     */
    public void heartbeatUpdate() {
        // With no data there is no session id to poll with, so the chain stops here.
        if (analysisUrl.getData() == null) {
            return;
        }

        ServiceManager.getInstance().create(ApiService.class).heartbeatUpdate(analysisUrl.getData().getSessionId())
                .enqueue(new Callback<HeartbeatUpdateBean>() {
                    @Override
                    public void onResponse(Call<HeartbeatUpdateBean> call, Response<HeartbeatUpdateBean> response) {
                        if (response.isSuccessful()) {
                            HeartbeatUpdateBean heartBeat = response.body();
                            if (heartBeat.getCode() == 200) {
                                if (heartBeat.getData() != null) {
                                    // An empty image list means the server is still working. The
                                    // next poll is scheduled 3000 ms out and nothing is appended.
                                    if (heartBeat.getData().getImgList().size() != 0) {
                                        LoadingDialog.closeDialog(mDialog);

                                        imgList.addAll(heartBeat.getData().getImgList());
                                        myAdapter.notifyDataSetChanged();
                                        // The evaluation-time check runs only when a non-empty
                                        // batch has been shown.
                                        CheckUseTime.checkGiveEvaluationTime(PicDownloadActivity.this);
                                    }else{
                                        handler.sendEmptyMessageDelayed(1, 3000);

                                    }
                                } else {
                                    // Null data or a non-200 code ends the polling chain, because
                                    // no further message is posted.
                                    LoadingDialog.closeDialog(mDialog);
                                }

                            } else {
                                LoadingDialog.closeDialog(mDialog);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<HeartbeatUpdateBean> call, Throwable t) {
                        // Network failure only logs and posts no new message, so polling stops
                        // after a failed heartbeat.
                        GetLog.getLog("链接错误" + t.getMessage());
                    }
                });
    }
}
