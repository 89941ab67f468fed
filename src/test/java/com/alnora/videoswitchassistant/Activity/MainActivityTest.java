/*
 * Checks under Robolectric that MainActivity shows its cycle-play card once it is set up, and that
 * clicking the card starts CyclePlayActivity.
 */
package com.alnora.videoswitchassistant.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnora.videoswitchassistant.Activity.VideoChange.CyclePlayActivity;
import com.alnora.videoswitchassistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsLayoutAndACardOpensItsScreen() {
        // setup runs create, start and resume and makes the window visible, so isShown can be
        // true.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.cycle_play).isShown());

        activity.findViewById(R.id.cycle_play).performClick();
        // The shadow records started intents instead of launching them; a click that started
        // nothing would leave null here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CyclePlayActivity.class.getName(), started.getComponent().getClassName());
    }
}
