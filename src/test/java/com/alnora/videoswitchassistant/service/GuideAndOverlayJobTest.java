/*
 * Checks that MainActivity and AssistHelpActivity open each guide screen and the
 * battery-optimization request for this package. The follow switch starts FollowDyService, whose
 * floating view opens the gesture screen on a click but not on a drag. A saved follow setting asks
 * nothing and stays off while the accessibility service is missing. Tests share the static service
 * references, so these are cleared after every test.
 */
package com.alnora.videoswitchassistant.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistOptimizerActivity;
import com.alnora.videoswitchassistant.Activity.AssistHelp.LockingOptimizerActivity;
import com.alnora.videoswitchassistant.Activity.MainActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.InterspaceGestureActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The accessibility guides open from MainActivity, and the follow switch puts its overlay up. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndOverlayJobTest {
    @After
    public void reset() {
        // Both are static, so a service left by one test would look connected in the next.
        MyTouchHelperService._instance = null;
        ServiceHelp.followDyService = null;
    }

    private static String next(Activity activity) {
        // Takes the next started intent off the shadow's queue and returns its class name; with
        // none queued it throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void guidesOpenFromMainActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.to_assist).performClick();
        assertEquals(AssistHelpActivity.class.getName(), next(main));

        AssistHelpActivity help = Robolectric.buildActivity(AssistHelpActivity.class).setup().get();
        help.findViewById(R.id.to_assist).performClick();
        assertEquals(AssistOptimizerActivity.class.getName(), next(help));
        help.findViewById(R.id.to_locking_optimizer).performClick();
        assertEquals(LockingOptimizerActivity.class.getName(), next(help));

        // The settings request carries package:<app> as its data. A resolve info is registered so
        // that the package manager finds a settings activity for that exact intent.
        Intent battery = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + help.getPackageName()));
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.BatteryOptimization";
        shadowOf(help.getPackageManager()).addResolveInfoForIntent(battery, settings);
        help.findViewById(R.id.to_battery_optimizer).performClick();
        // The data string is checked because the target is a settings activity, not one of the
        // app's classes.
        assertEquals("package:" + help.getPackageName(), shadowOf(help).getNextStartedActivity().getDataString());
    }

    @Test
    public void followSwitchShowsTheOverlayThatLeadsBackToGestures() {
        Application app = RuntimeEnvironment.getApplication();
        // The overlay is added through the accessibility service's window manager, so the service
        // is connected first.
        SwitchJobsTest.connectAccessibilityService(app);
        // Marks the app as exempt from battery optimization before the switch flips.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        InterspaceGestureActivity gestures = Robolectric.buildActivity(InterspaceGestureActivity.class).setup().get();
        ((CompoundButton) gestures.findViewById(R.id.follow_dy)).setChecked(true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FollowDyService.class.getName(), started.getComponent().getClassName());

        // Runs onCreate, then onStartCommand with flags 0 and start id 1, on the intent the switch
        // sent.
        Robolectric.buildService(FollowDyService.class, started).create().startCommand(0, 1);
        View overlay = SwitchJobsTest.lastOverlay();
        SwitchJobsTest.drag(overlay);
        // The drag moves the view 35 px each way; it must not count as a click.
        assertNull("a drag opens nothing", shadowOf(app).getNextStartedActivity());
        overlay.performClick();
        assertEquals(InterspaceGestureActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedFollowAsksNothingOnResumeWhileAssistIsOff() {
        // Follow is saved as on, but reset cleared the accessibility service, so resuming must
        // neither show a dialog nor check the switch.
        SharedPreferencesHelp.setIntValue(RuntimeEnvironment.getApplication(), Constant.SETTING_FOLLOW_DY, 1);
        // pause then resume makes onResume run a second time after setup.
        InterspaceGestureActivity gestures = Robolectric.buildActivity(InterspaceGestureActivity.class).setup().pause().resume().get();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertFalse(((CompoundButton) gestures.findViewById(R.id.follow_dy)).isChecked());
    }
}
