/*
 * Launches activities and web pages from static helpers. Most take their context from UIUtils
 * rather than a parameter, one checks that some activity can handle the Intent before starting it,
 * and one finishes the calling activity after launching. The class extends Activity, but its
 * members are all static and use no activity state.
 */
package com.alnora.videoswitchassistant.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;

public class ToActivityUtil extends Activity {


    public static void startActivityIntentSafe(Context context, Intent intent) {//仅在有Activity能处理该Intent时启动
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category, the
        // ones startActivity can resolve for an implicit Intent.
        boolean isIntentSafe = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (isIntentSafe) {
            context.startActivity(intent);
        }
    }

    public static void toNextActivity(Class<?> activity) {
        Intent intent = new Intent(UIUtils.getActivity(), activity);
        UIUtils.getActivity().startActivity(intent);
    }

    public static void toNextActivity(Class<?> activity, String[][] intentMessage) {
        Intent intent = new Intent(UIUtils.getContext(), activity);
        for (String[] message : intentMessage) {
            // Each inner array supplies the key at index 0 and the value at index 1. Extra
            // elements are ignored, and a shorter array throws.
            intent.putExtra(message[0], message[1]);
        }
        UIUtils.getContext().startActivity(intent);
    }

    public static void toNextActivityClass(Class<?> activity, String intentName, Serializable classBean) {

        Intent it = new Intent();
        it.setClass(UIUtils.getContext(), activity);
        Bundle bundle = new Bundle();
        bundle.putSerializable(intentName, classBean);
        it.putExtras(bundle);
        UIUtils.getContext().startActivity(it);
    }

    /**
     * context must be an Activity, since it is cast to call finish after the launch.
     */
    public static void toNextActivityAndFinish(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
        ((Activity) context).finish();
    }


    public static void toWebsite(Context context, String internetWebsite) {
        Uri uri = Uri.parse(internetWebsite);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // There is no resolve check here, so a URI that no installed app handles throws
        // ActivityNotFoundException.
        context.startActivity(intent);

    }

    public static void finish(Activity activity) {
        activity.finish();
    }
}
