/*
 * Checks that each switch screen starts its service and that the service's input arrives at
 * MyTouchHelperService as a dispatched gesture. The inputs are volume keys, timed cycle play,
 * Bluetooth media buttons and camera hand or face gestures. setUp connects the accessibility
 * service before every test, and reset clears the static service references after it. The static
 * helpers connectAccessibilityService, drag, lastOverlay, boundAnalysis and frame are shared with
 * other service tests.
 */
package com.alnora.videoswitchassistant.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.alnora.videoswitchassistant.Activity.MainActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.BluetoothChangeActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.CyclePlayActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.InterspaceGestureActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.InterspaceGestureCustom;
import com.alnora.videoswitchassistant.Activity.VideoChange.VolumeChangeActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Landmark;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPath;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Each switch screen starts its part, and the part's input reaches the accessibility service as a swipe. */
@RunWith(RobolectricTestRunner.class)
public class SwitchJobsTest {
    private Application app;
    /**
     * Both are set fresh for each test in setUp; swipes counts the gestures dispatched through
     * touch.
     */
    private MyTouchHelperService touch;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        touch = connectAccessibilityService(app);
    }

    /** Connects and enables the accessibility service, and opens MainActivity as the app does. */
    static MyTouchHelperService connectAccessibilityService(Application app) {
        // setupService creates the service, and onServiceConnected is then called by hand. The
        // accessibility manager is also given the service as enabled, so both the live instance
        // and the enabled-services list report it.
        MyTouchHelperService touch = Robolectric.setupService(MyTouchHelperService.class);
        touch.onServiceConnected();
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.setComponentName(new ComponentName(app, MyTouchHelperService.class));
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(info));
        Robolectric.buildActivity(MainActivity.class).setup();
        return touch;
    }

    @After
    public void reset() {
        MyTouchHelperService._instance = null;
        // Clearing these static references keeps a service from this test out of the next one.
        ServiceHelp.cyclePlayService = null;
        ServiceHelp.musicService = null;
        ServiceHelp.floatCameraService = null;
    }

    /**
     * Sets up the screen, checks its switchState switch and returns the service intent it started,
     * or null if it started none.
     */
    private Intent switchOn(Class<? extends android.app.Activity> screen) {
        android.app.Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((CompoundButton) activity.findViewById(R.id.switchState)).setChecked(true);
        return shadowOf(app).getNextStartedService();
    }

    private int swipes() {
        return shadowOf(touch).getGesturesDispatched().size();
    }

    @Test
    public void volumeSwitchLetsAVolumeKeyChangeTheVideo() {
        // An ACTION_UP volume-down event; before any switch the service returns false, which
        // leaves the key to the system.
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertFalse(touch.onKeyEvent(down));

        // The returned intent is not needed here, because the switch sets volumeKeyStatus on the
        // connected service.
        switchOn(VolumeChangeActivity.class);
        assertTrue(touch.volumeKeyStatus);
        assertTrue(touch.onKeyEvent(down));
        assertEquals(1, swipes());
    }

    /** Drags a floating view as a finger does, and lets a click that the release posts run. */
    static void drag(View overlay) {
        // Down at (5,5), then move and release at (40,40) 10 ms apart: a 35 px move each way, so
        // it reads as a drag.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 40, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40, 40, 0));
        // Idling runs a click that the release may have posted, so a wrongly posted click would
        // show up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The floating view that a service added last through the accessibility service. */
    static View lastOverlay() {
        ShadowWindowManagerImpl windows = Shadow.extract(MyTouchHelperService._instance.getSystemService(Context.WINDOW_SERVICE));
        // Returns the last view added to the accessibility service's window manager. With no view
        // added, the index is -1 and get throws.
        return windows.getViews().get(windows.getViews().size() - 1);
    }

    @Test
    public void cyclePlayTicksToTheNextVideo() {
        Intent started = switchOn(CyclePlayActivity.class);
        assertEquals(CyclePlayService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(CyclePlayService.class, started).create().startCommand(0, 1);
        drag(lastOverlay());
        // Thirty-one seconds of looper time lets at least one cycle tick happen after the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue("a drag does not pause it", swipes() >= 1);
    }

    @Test
    public void cyclePlayWaitsForAProgressBarWithoutRangeAndNeedsTheAssistService() {
        AccessibilityNodeInfo bar = AccessibilityNodeInfo.obtain();
        // A root whose text search answers only the text 进度条 (progress bar), returning the bar
        // node.
        shadowOf(touch).setRootInActiveWindow(new AccessibilityNodeInfo() {
            @Override
            public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
                return "进度条".equals(text) ? List.of(bar) : List.of();
            }
        });
        Robolectric.buildService(CyclePlayService.class).create().startCommand(0, 1);
        // The bar starts without range info. Once it reports 99 of 0 to 100, three seconds in all
        // bring exactly one swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bar.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, 0, 100, 99));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, swipes());

        // The second start, with no accessibility service, has no assertion: it must run a second
        // of looper time without throwing.
        MyTouchHelperService._instance = null;
        Robolectric.buildService(CyclePlayService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void cyclePlayWithoutTheAssistServiceTipsOnceAndStillTurnsOff() {
        CompoundButton cycle = Robolectric.buildActivity(CyclePlayActivity.class).setup().get().findViewById(R.id.switchState);
        cycle.setChecked(true);
        // With the service connected, turning on records cycle play as running.
        assertTrue(ServiceHelp.getCyclePlay());
        // With the service gone, turning off must still clear it.
        MyTouchHelperService._instance = null;
        cycle.setChecked(false);
        assertFalse(ServiceHelp.getCyclePlay());

        int shown = ShadowDialog.getShownDialogs().size();
        // Turning on again without the service shows exactly one more tip dialog and leaves the
        // switch unchecked.
        cycle.setChecked(true);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertFalse(cycle.isChecked());
    }

    @Test
    public void bluetoothNextKeyChangesTheVideo() throws Exception {
        BluetoothChangeActivity screen = Robolectric.buildActivity(BluetoothChangeActivity.class).setup().get();
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The speaker is turned on first, so the check can see the external_sound switch turn it
        // off.
        audio.setSpeakerphoneOn(true);
        CompoundButton sound = screen.findViewById(R.id.external_sound);
        sound.setChecked(true);
        sound.setChecked(false);
        assertFalse("the speaker switch turns the speaker off", audio.isSpeakerphoneOn());

        ((CompoundButton) screen.findViewById(R.id.switchState)).setChecked(true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaService.class.getName(), started.getComponent().getClassName());
        MediaService service = Robolectric.buildService(MediaService.class, started).create().startCommand(0, 1).get();
        assertNotNull("media buttons need audio focus", shadowOf(audio).getLastAudioFocusRequest());
        // The system turns a headset's next key into the session callback's onSkipToNext; Robolectric
        // has no media router, so the test calls it.
        Field session = MediaService.class.getDeclaredField("mediaSession");
        session.setAccessible(true);
        // From the private mediaSession, reflection goes to the compat session's mImpl and calls
        // its getCallback, which yields the callback the service registered.
        Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
        impl.setAccessible(true);
        Object sessionImpl = impl.get(session.get(service));
        MediaSessionCompat.Callback callback = (MediaSessionCompat.Callback) sessionImpl.getClass().getMethod("getCallback").invoke(sessionImpl);
        callback.onSkipToNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, swipes());
    }

    /** Sets the gesture for up, turns camera gestures on and starts the service that the switch asked for. */
    private void startCameraGestures(int upConfig) {
        // The up config is saved before the switch so that the started service reads it. Camera
        // permission is granted beforehand, so the switch starts the service instead of asking for
        // the camera.
        SharedPreferencesHelp.setIntValue(app, Constant.GESTURE_UP_CONFIG, upConfig);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent started = switchOn(InterspaceGestureActivity.class);
        assertEquals(InterspaceService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(InterspaceService.class, started).create().startCommand(0, 1);
        // Idling runs what the service posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interspaceGestureFromTheCameraChangesTheVideo() throws Exception {
        startCameraGestures(1);
        // Clears the activities started so far, so only an activity the drag might open would be
        // seen.
        shadowOf(app).clearNextStartedActivities();
        drag(lastOverlay());
        assertNull("a drag opens nothing", shadowOf(app).getNextStartedActivity());
        // A hand of 21 landmarks, all at (0.1, 0, 0), with a Thumb_Up gesture scored 0.9, to go
        // with up config 1.
        Landmark[] hand = new Landmark[21];
        java.util.Arrays.fill(hand, Landmark.create(0.1f, 0f, 0f));
        GestureRecognizer.offer(GestureRecognizerResult.create(Collections.emptyList(),
                List.of(List.of(hand)), Collections.emptyList(),
                List.of(List.of(Category.create(0.9f, 0, "Thumb_Up", "Thumb_Up"))), 0));
        // One frame makes the analyzer take the offered result; await covers its background work.
        boundAnalysis().deliver(frame());
        await(() -> swipes() > 0);
        assertEquals(1, swipes());
    }

    @Test
    public void cameraPermissionIsAskedOfTheGestureScreenAfterTheCustomScreen() {
        ActivityController<InterspaceGestureActivity> gesture = Robolectric.buildActivity(InterspaceGestureActivity.class).setup();
        gesture.pause();
        // The custom screen is opened and fully destroyed while the gesture screen is paused. The
        // gesture screen then resumes and must be the one asking for the camera.
        Robolectric.buildActivity(InterspaceGestureCustom.class).setup().pause().stop().destroy();
        gesture.resume();
        ((CompoundButton) gesture.get().findViewById(R.id.switchState)).setChecked(true);
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(gesture.get()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void faceGestureSetForUpGoesToTheNextVideoAsAHandDoes() throws Exception {
        startCameraGestures(5);
        // Both eyeBlink categories at 0.9 are fed while up config 5 is saved.
        FaceLandmarker.offer(FaceLandmarkerResult.create(List.of(List.of(
                Category.create(0.9f, 0, "eyeBlinkLeft", ""), Category.create(0.9f, 1, "eyeBlinkRight", ""))), 0));
        boundAnalysis().deliver(frame());
        await(() -> swipes() > 0);
        // Takes the points of the first stroke of the first dispatched gesture. Screen y grows
        // downward, so a smaller second y means an upward swipe.
        List<ShadowPath.Point> stroke = ((ShadowPath) Shadow.extract(
                shadowOf(touch).getGesturesDispatched().get(0).description().getStroke(0).getPath())).getPoints();
        assertTrue("next video is an upward swipe", stroke.get(1).getY() < stroke.get(0).getY());
    }

    /** Lets background threads and the main looper run until done holds, or about five seconds pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms come to about five seconds. Unlike ServerJobsTest's version, idle
        // runs only tasks already due and does not move the looper clock.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The analysis use case that a screen or service has bound to the camera stand-in. */
    static ImageAnalysis boundAnalysis() throws Exception {
        ImageAnalysis analysis = null;
        // Keeps the last ImageAnalysis among the bound use cases, or returns null when none is
        // bound.
        for (UseCase useCase : ProcessCameraProvider.getInstance(null).get().getBoundUseCases()) {
            if (useCase instanceof ImageAnalysis) {
                analysis = (ImageAnalysis) useCase;
            }
        }
        return analysis;
    }

    /**
     * A 4 by 4 frame whose single plane holds 64 bytes, four bytes per pixel, with zero timestamp
     * and rotation. close does nothing, so the frame holds no camera memory to release.
     */
    static ImageProxy frame() {
        return new ImageProxy() {
            public int getWidth() {
                return 4;
            }

            public int getHeight() {
                return 4;
            }

            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{() -> ByteBuffer.allocate(64)};
            }

            public ImageInfo getImageInfo() {
                return new ImageInfo() {
                    public long getTimestamp() {
                        return 0;
                    }

                    public int getRotationDegrees() {
                        return 0;
                    }
                };
            }

            public void close() {
            }
        };
    }
}
