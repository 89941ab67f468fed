/*
 * Gates Umeng analytics and Bugly crash reporting behind a stored privacy consent that must cover
 * the current policy version. recordAgreement stores the consent and then initializes both SDKs.
 * initializeApprovedSdks re-checks consent on every call. Each SDK has its own static flag, which
 * is set only after a successful setup and stops it from being set up again. recordDeclined resets
 * both stored values, so isPrivacyAgreed turns false.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 以隐私版本为门槛集中控制第三方 SDK 的初始化入口。
 */
public final class PrivacyComplianceManager {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    private static boolean umengInitialized = false;
    private static boolean buglyInitialized = false;

    private PrivacyComplianceManager() {
    }

    public static boolean isPrivacyAgreed(Context context) {
        if (context == null) {
            return false;
        }
        // Both checks are needed: a flag of 1 is not enough if the accepted version is below
        // CURRENT_PRIVACY_POLICY_VERSION, so raising that constant makes earlier consent lapse
        // until recordAgreement runs again.
        return SharedPreferencesHelp.getIntValue(
                context,
                Constant.PRIVACY_AGREED
        ) == 1
                && SharedPreferencesHelp.getIntValue(
                context,
                Constant.PRIVACY_POLICY_ACCEPTED_VERSION
        ) >= Constant.CURRENT_PRIVACY_POLICY_VERSION;
    }

    public static void recordAgreement(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferencesHelp.setIntValue(context, Constant.PRIVACY_AGREED, 1);
        SharedPreferencesHelp.setIntValue(
                context,
                Constant.PRIVACY_POLICY_ACCEPTED_VERSION,
                Constant.CURRENT_PRIVACY_POLICY_VERSION
        );
        // This runs only after both values are written, because initializeApprovedSdks re-reads
        // them through isPrivacyAgreed.
        initializeApprovedSdks(context);
    }

    public static void recordDeclined(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferencesHelp.setIntValue(context, Constant.PRIVACY_AGREED, 0);
        SharedPreferencesHelp.setIntValue(
                context,
                Constant.PRIVACY_POLICY_ACCEPTED_VERSION,
                0
        );
    }

    /**
     * Synchronized so that concurrent callers cannot both see a flag as false and set up the same
     * SDK twice.
     */
    public static synchronized void initializeApprovedSdks(Context context) {
        if (context == null || !isPrivacyAgreed(context)) {
            return;
        }

        Context applicationContext = context.getApplicationContext();
        if (!umengInitialized) {
            initializeUmeng(applicationContext);
        }
        if (!buglyInitialized) {
            initializeBugly(applicationContext);
        }
    }

    private static void initializeUmeng(Context context) {
        try {
            UMConfigure.setLogEnabled(false);
            // The identifier collection switches are set before preInit, so they are in place
            // before the SDK starts.
            UMConfigure.enableImeiCollection(false);
            UMConfigure.enableImsiCollection(false);
            UMConfigure.enableIccidCollection(false);
            UMConfigure.enableWiFiMacCollection(false);
            UMConfigure.enableAplCollection(false);
            UMConfigure.enableInstallReferrerCollection(false);
            UMConfigure.preInit(
                    context,
                    UMENG_APP_KEY,
                    getChannel(context)
            );
            // Consent is reported to the SDK as granted only here, and this point is reached only
            // after isPrivacyAgreed returned true.
            UMConfigure.submitPolicyGrantResult(context, true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.init(
                    context,
                    UMENG_APP_KEY,
                    getChannel(context),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
            );
            UMConfigure.setProcessEvent(true);
            // Set last, so an exception in any call above leaves the flag false and the next
            // initializeApprovedSdks call tries again.
            umengInitialized = true;
        } catch (Throwable e) {
        }
    }

    private static void initializeBugly(Context context) {
        try {
            CrashReport.initCrashReport(context, BUGLY_APP_ID, false);
            CrashReport.setAppChannel(context, getChannel(context));
            // As with Umeng, the flag is set only after both calls return.
            buglyInitialized = true;
        } catch (Throwable e) {
        }
    }

    private static String getChannel(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            if (applicationInfo != null && applicationInfo.metaData != null) {
                String channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
                // A missing UMENG_CHANNEL meta-data entry, or any lookup failure, gives an empty
                // channel string.
                return channel == null ? "" : channel;
            }
        } catch (Exception e) {
        }
        return "";
    }
}
