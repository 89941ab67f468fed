/*
 * Drives the novel reading mode end to end. Calibration stores the eye scores seen while looking
 * up, then down, as thresholds. Turning on eye page turning goes through the one-day VIP trial and
 * starts InterspaceService. Each look down past the threshold then dispatches one page-turn
 * gesture. Face results are fed through FaceLandmarker.offer, and frames through the analysis use
 * case that SwitchJobsTest finds bound.
 */
package com.alnora.videoswitchassistant.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.alnora.videoswitchassistant.Activity.Novel.CalibrationActivity;
import com.alnora.videoswitchassistant.Activity.Novel.NovelModelActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Novel job: calibrate the gaze, start eye page turning behind the VIP trial, and a look down turns the page. */
@RunWith(RobolectricTestRunner.class)
public class NovelJobTest {
    @After
    public void reset() {
        MyTouchHelperService._instance = null;
        ServiceHelp.floatCameraService = null;
    }

    /**
     * Gives both eyeLookDown categories the same score and delivers one frame. It then sleeps 100
     * ms for the analyzer thread and runs what was posted to the main looper.
     */
    private static void lookDown(float score) throws Exception {
        FaceLandmarker.offer(FaceLandmarkerResult.create(List.of(List.of(
                Category.create(score, 0, "eyeLookDownLeft", ""), Category.create(score, 1, "eyeLookDownRight", ""))), 0));
        SwitchJobsTest.boundAnalysis().deliver(SwitchJobsTest.frame());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void calibratedEyeModeTurnsThePageOnALookDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyTouchHelperService touch = SwitchJobsTest.connectAccessibilityService(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        CalibrationActivity calibration = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        calibration.findViewById(R.id.startCalibrationButton).performClick();
        // Two low scores, then three seconds of looper time, form the looking-up step; the two
        // high scores that follow form the looking-down step.
        lookDown(0.1f);
        lookDown(0.1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        lookDown(0.7f);
        lookDown(0.7f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Thresholds are stored as strings and parsed back; each one matches the score fed in its
        // step.
        assertEquals(0.1f, Float.parseFloat(SharedPreferencesHelp.getValue(app, Constant.EYE_LOOK_UP_THRESHOLD)), 0.001f);
        assertEquals(0.7f, Float.parseFloat(SharedPreferencesHelp.getValue(app, Constant.EYE_LOOK_DOWN_THRESHOLD)), 0.001f);

        NovelModelActivity novel = Robolectric.buildActivity(NovelModelActivity.class).setup().get();
        CompoundButton eyeSwitch = novel.findViewById(R.id.eye_switching);
        eyeSwitch.setChecked(true);
        // Turning the switch on offers the trial dialog; confirming it grants the trial.
        ShadowDialog.getLatestDialog().findViewById(R.id.trial_confirm).performClick();
        assertTrue("the one-day trial opens the mode", CheckUseTime.checkVipTime(novel));
        assertTrue(eyeSwitch.isChecked());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(InterspaceService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(InterspaceService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Two frames at 0.75, above the 0.7 threshold, still turn only one page.
        lookDown(0.75f);
        lookDown(0.75f);
        assertEquals("one page per look down", 1, shadowOf(touch).getGesturesDispatched().size());
        // A frame at 0.05, below both thresholds, comes between the looks, after which 0.8 turns a
        // second page.
        lookDown(0.05f);
        lookDown(0.8f);
        assertEquals(2, shadowOf(touch).getGesturesDispatched().size());
    }
}
