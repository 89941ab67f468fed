/*
 * Shows a toast with the given text and duration and logs every message. A fresh toast is built
 * from the application context whenever a context is given, and the last one is kept in a soft
 * reference for calls made with a null context.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.SoftReference;

public final class TToast {
    /**
     * 静态Toast
     */
    private static SoftReference<Toast> sToast;

    public static void show(Context context, final String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }
    public static void show(Context context, final String message, int duration) {
        Log.e("===", String.valueOf(message));
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(String.valueOf(message));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + message);
        }
    }

    private static Toast getToast(Context context) {
        if (context == null) {
            // With no context, reuses the previous toast if it has not been collected; otherwise
            // returns null and show only logs the message.
            return sToast != null ? sToast.get() : null;
        } else {
            sToast = new SoftReference<>(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT));
            return sToast.get();
        }
    }
    public static void reset() {
        // After reset, null-context calls only log until a call with a context builds a new toast.
        sToast = null;
    }
}
