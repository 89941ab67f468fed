/*
 * Checks gesture setup. Choosing an action for the up gesture saves its index under
 * GESTURE_UP_CONFIG, and a fresh screen shows its label. A VIP-only option is answered with a
 * membership toast for a non-member.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.alnora.videoswitchassistant.Activity.MainActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Interspace gestures: assign an action to a gesture, save it, and see it again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class GestureConfigJobTest {
    @Test
    public void chosenUpGestureIsSavedAndReloadedWhileVipOnesStayLocked() {
        // MainActivity is built first, as the app starts there.
        Robolectric.buildActivity(MainActivity.class).setup();
        InterspaceGestureActivity activity = Robolectric.buildActivity(InterspaceGestureActivity.class).setup().get();
        activity.findViewById(R.id.up_set).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radio_button3).performClick();
        // The third option, chosen while not a member, shows the subscription-required toast.
        assertEquals("该功能需要订阅会员。", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.radio_button1).performClick();
        dialog.findViewById(R.id.perfect_yet).performClick();

        // The first radio button is saved as 1, which the next visit shows as the thumbs-up label.
        assertEquals(1, (int) SharedPreferencesHelp.getIntValue(activity, Constant.GESTURE_UP_CONFIG));
        InterspaceGestureActivity again = Robolectric.buildActivity(InterspaceGestureActivity.class).setup().get();
        assertEquals("大拇指朝上", ((TextView) again.findViewById(R.id.up_described)).getText().toString());
    }
}
