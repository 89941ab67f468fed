/*
 * Checks for a newer release as soon as an instance is constructed. It reads the installed version
 * code, asks the update endpoint for the latest one asynchronously, and shows an update dialog
 * when the server's code is higher and CheckUseTime allows a prompt now.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.util.Log;

import com.alnora.videoswitchassistant.Bean.VersionBean;
import com.alnora.videoswitchassistant.Network.ApiService;
import com.alnora.videoswitchassistant.Network.ServiceManager;
import com.alnora.videoswitchassistant.View.AppUpdateDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdataHelp {

    public UpdataHelp(Context context) {
        // Read before the request so the callback compares against the installed build.
        int systemVersion = SystemUtil.getAppVersionCode(context);
        Call<VersionBean> call = ServiceManager.getInstance().create(ApiService.class).checkUpdate();
        call.enqueue(new Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                if (response.isSuccessful()) {
                    VersionBean versionBean = response.body();
                    // The body's own code must be 200 in addition to the HTTP success.
                    if (versionBean.getCode() == 200) {
                        // The server sends the version as a string, and a non-numeric value throws
                        // NumberFormatException inside the callback.
                        int serviceVersion = Integer.parseInt(versionBean.getData().getVersionCode());
                        GetLog.getLog("当前版本:" + systemVersion + " 服务器:" + serviceVersion + " " + versionBean.getData().getUrl());
                        // Example: installed 12 and server 13 prompts; equal codes or a lower
                        // server code do nothing.
                        if (systemVersion<serviceVersion){
                            if (CheckUseTime.checkUpdateTime(context)){
                                new AppUpdateDialog(context, versionBean.getData().getUpdateDesc()).show();
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {
                // Network failures are only logged; no dialog is shown.
                Log.e("链接错误", String.valueOf(t.getMessage()));
            }
        });
    }
}
