/*
 * Stand-in for the Umeng analytics SDK configuration (com.umeng.commonsdk), which no registry here
 * serves. Analytics is an outside service: it takes the settings the app gives and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void enableImeiCollection(boolean enabled) {
    }

    public static void enableImsiCollection(boolean enabled) {
    }

    public static void enableIccidCollection(boolean enabled) {
    }

    public static void enableWiFiMacCollection(boolean enabled) {
    }

    public static void enableAplCollection(boolean enabled) {
    }

    public static void enableInstallReferrerCollection(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
