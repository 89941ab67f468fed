/*
 * Sends the user to this app's store listing. It picks a store package by device brand, asks the
 * package manager which activities handle a market details link, and starts the one belonging to
 * that store. When the brand is not listed, that store is not installed, or anything throws, it
 * falls back to opening the download link in a browser.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class UpdataToMarket {
    /**
     * Store package names, compared with the packages of the resolved activities.
     */
    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket";
    private static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore";
    private static final String MARKET_PKG_NAME_MI = "com.xiaomi.market";
    private static final String MARKET_PKG_NAME_OPPO = "com.oppo.market";
    private static final String MARKET_PKG_NAME_MEIZU = "com.meizu.mstore";
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader";


    /**
     * 启动到应用商店app详情界面
     */
    public static void goToAppMarket(Context context) {
        try {
            String packageName = "";
            // The brand is upper-cased so the checks match any case. HONOR maps to the same store
            // as HUAWEI, and REDMI to the same as XIAOMI.
            String deviceBrand = SystemUtil.getDeviceBrand().toUpperCase();
            if ("HUAWEI".equals(deviceBrand) || "HONOR".equals(deviceBrand)) {
                packageName = MARKET_PKG_NAME_HUAWEI;
            } else if ("OPPO".equals(deviceBrand)) {
                packageName = MARKET_PKG_NAME_OPPO;
            } else if ("VIVO".equals(deviceBrand)) {
                packageName = MARKET_PKG_NAME_VIVO;
            } else if ("XIAOMI".equals(deviceBrand) || "REDMI".equals(deviceBrand)) {
                packageName = MARKET_PKG_NAME_MI;
            }
            Uri uri = Uri.parse("market://details?id=com.alnora.videoswitchassistant");

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);


            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager mPackageManager = context.getPackageManager();

            // Flags 0 returns all matching activities, not only those that accept the default
            // category.
            List<ResolveInfo> list = mPackageManager.queryIntentActivities(intent, 0);

            if (list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {
                    ResolveInfo resolveInfo = list.get(i);
                    String packName = resolveInfo.activityInfo.packageName;

                    // The resolved package name is lower-cased before the exact comparison with
                    // the chosen store.
                    if (packName.toLowerCase().equals(packageName)) {

                        Intent in = new Intent(Intent.ACTION_VIEW, uri);

                        // An explicit component makes the chosen store open directly instead of
                        // through a chooser.
                        in.setComponent(new ComponentName(packName, resolveInfo.activityInfo.name));
                        context.startActivity(in);
                        return;
                    }
                }
            }
            // Reached when no resolved activity belongs to the chosen store, including when none
            // resolve at all.
            goToYingYongBaoWeb(context);

        } catch (Exception e) {
            // Any exception, from the brand lookup to the launch, also falls back to the download
            // link.
            e.printStackTrace();
            goToYingYongBaoWeb(context);
        }

    }

    /**
     * 打开安装包下载地址
     */
    public static void goToYingYongBaoWeb(Context context) {
        try {
            Uri uri = Uri.parse("https://203.0.113.10/VideoSwitchAssistant.apk");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            // Failure to open the link, such as when no browser is installed, is printed and
            // swallowed, so the caller gets no signal.
            e.printStackTrace();
        }
    }
}
