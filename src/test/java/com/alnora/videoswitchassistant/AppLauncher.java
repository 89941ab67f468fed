/*
 * Starts MainActivity under Robolectric and prints the text of each visible, non-empty TextView.
 * If a dialog is showing on top, its text is printed after, so the start screen can be read
 * without a device.
 */
package com.alnora.videoswitchassistant;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnora.videoswitchassistant.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: builds the app and MainActivity under Robolectric and prints what the screen shows.
 * Run with: mvn -q test -Dtest=AppLauncher (add -Dvideoswitch.api=http://localhost:8080/ to use
 * the app server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder shown = new StringBuilder("MainActivity shows:\n");
        print(activity.getWindow().getDecorView(), shown);
        // A dialog has its own window, so its views are not under the activity's decor view and
        // are walked separately.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            shown.append("and over it a dialog:\n");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        }
        System.out.println(shown);
    }

    private static void print(View view, StringBuilder shown) {
        // Buttons extend TextView, so their labels are printed too; hidden or empty text is
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            shown.append("  ").append(((TextView) view).getText()).append('\n');
        }
        // The walk is depth-first in child order, so text appears in the order the layout nests
        // it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
