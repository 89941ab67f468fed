/*
 * Puts the given string on the system clipboard as a plain-text clip under a fixed label, then
 * shows a short toast confirming the copy.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class CopyText {
    public static void copyText(Context context, String data) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", data);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "已复制到剪贴板。", Toast.LENGTH_SHORT).show();
    }
}
