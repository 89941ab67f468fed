/*
 * Stand-in for the Umeng analytics event API (com.umeng.analytics), which no registry here serves.
 * Events are written to the log instead of being sent to the analytics service.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, ?> params) {
        Log.d("MobclickAgent", eventId + " " + params);
    }
}
