/*
 * Turns per-frame MediaPipe gesture results into video-player actions: next or previous video,
 * fast-forward and its release, like, toggling comments, locking the screen, and optionally moving
 * an on-screen cursor. processResult is the single entry point. It picks one hand, then runs the
 * detectors in a fixed order. The detectors share state through fields: the wave, victory and
 * palm-flip trackers and the per-frame waveActionHandledThisFrame flag. Action detectors post
 * numbered messages to a Handler, which calls the accessibility service MyTouchHelperService,
 * while progress hints go to InterspaceService through setAppLog. init must run before cursor
 * control works, and loadConfig or setConfig supplies the switches that enable each gesture.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.google.mediapipe.tasks.components.containers.Landmark;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult;
import com.alnora.videoswitchassistant.service.InterspaceService;
import com.alnora.videoswitchassistant.service.MyTouchHelperService;

import java.util.List;

public class GestureActionController implements TipCountDown.OnCountDownListener {

    /**
     * Timing and angle thresholds for the detectors; times are compared against differences of
     * SystemClock.uptimeMillis, and degree values against angles built from world landmarks with
     * Math.toDegrees.
     */
    private static final long DOWN_WAVE_COMPLETE_WINDOW_MS = 2000L;
    private static final double DOWN_WAVE_TRIGGER_TILT_DEG = 55.0;
    private static final double DOWN_WAVE_CURL_TRIGGER_DEG = 90.0;
    private static final long ACTION_COOLDOWN_MS = 800L;
    private static final long VICTORY_CONFIRM_MS = 250L;
    private static final long PALM_FLIP_CONFIRM_MS = 200L;
    private static final long PALM_FLIP_WINDOW_MS = 3000L;
    private static final long LOCK_SCREEN_COOLDOWN_MS = 2000L;
    // Hand normal z-axis thresholds for palm-facing-camera detection.
    private static final double PALM_FLIP_START_NORMAL_Z_MIN = 0.6;
    /**
     * The completion threshold is lower than the arming one, so arming needs |nz| >= 0.6 while a
     * reading of opposite sign with |nz| = 0.5 already completes the flip.
     */
    private static final double PALM_FLIP_END_NORMAL_Z_MIN = 0.45;
    // Max wrist drift during a palm flip — palm-flip is a wrist-roll gesture,
    // the hand should not translate noticeably in 2D.
    private static final double PALM_FLIP_MAX_WRIST_DRIFT = 0.18;
    // Minimum 2D middle-finger length required to start a vertical wave.
    private static final double WAVE_VERTICAL_START_MIN_FINGER_LENGTH = 0.04;
    /**
     * Minimum 3D angle at the PIP joints of two fingers at the palm-flip endpoint; 180 is a
     * straight finger, so bending more than 50 degrees from straight rejects the flip.
     */
    private static final double PALM_FLIP_MIN_FINGER_EXTENSION_DEG = 130.0;

    /**
     * Delay after which an armed but unfinished wave is discarded by the timeout runnable;
     * restarted each time a wave arms.
     */
    private static final long TIMEOUT_MILLIS = 2000L;

    /**
     * Gesture switches. A value of 0 disables like, fast-forward and lock screen; comment and
     * mouse need 1; up 1 is thumb up, up 3 the vertical wave, down 2 thumb down and down 4 the
     * horizontal wave.
     */
    private int down_config;
    private int up_config;
    private int fast_config;
    private int like_config;
    private int comment_config;
    private int interspace_mouse_config;

    private int lock_screen_config;

    private MoveCursorUtil moveCursorUtil;

    /**
     * Raw preference value; only forwarded to the service in scaled form by loadConfig.
     */
    private int sliding_time;

    private TipCountDown tipCountDown;

    /**
     * Handedness setting: 1 selects one orientation and any other value the mirrored one, in the
     * wrist x sign test, the leftmost/rightmost wrist choice, the horizontal wave direction and
     * the expected thumb side.
     */
    private int settingHand;

    /**
     * Runs actions on the looper of the thread that built this controller. Codes 2 to 8 map
     * one-to-one to service calls and are dropped with a log line when the accessibility service
     * instance is null. Code 1 needs no service and re-opens the three gate flags.
     */
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MyTouchHelperService instance = MyTouchHelperService._instance;
            if (msg.what >= 2 && msg.what <= 8 && instance == null) {
                GetLog.getLog("gesture action skipped: accessibility service unavailable, action=" + msg.what);
                return;
            }
            switch (msg.what){
                case 1:
                    // Posted 1500 ms after a like, so likeHeart accepts another like only after
                    // that delay.
                    toNextVideo=true;
                    toLikeHeart = true;
                    toOpenComment = true;
                    break;
                case 2:
                    instance.nextVideo();
                    break;
                case 3:
                    instance.previousVideo();
                    break;
                case 4:
                    instance.fastForward();
                    break;
                case 5:
                    instance.recoveryForward();
                    break;
                case 6:
                    instance.likeRedHeart();
                    break;
                case 7:
                    instance.openComment();
                    break;
                case 8:
                    // The result is only logged; palm-flip and wave state were already reset
                    // before this message was posted.
                    boolean locked = instance.performLockScreen();
                    GetLog.getLog("lock screen action result=" + locked);
                    break;
            }
        }
    };

    /**
     * Fires TIMEOUT_MILLIS after a wave arms unless re-posted; clears the armed wave and sends -1
     * to the overlay, the same value used when a wave is abandoned.
     */
    private final Runnable timeout = () -> {
        resetWaveState();
        setAppLogo(-1);
    };

    /**
     * Wave tracker: wavedType is -1 when idle, 0 for the vertical down-wave, 1 and 2 for the two
     * horizontal directions; wavedCount counts consecutive matching frames before waved arms;
     * start tip coordinates are recorded only for type 0.
     */
    private boolean waved = false;
    private int wavedType;
    private int wavedCount = 0;
    private double max_angle_deviation = 0.005f;

    /**
     * Thumb-index tip distance limit used by likeRedHeart (tips touching) and fastForward (tips
     * apart); the float literal widens to roughly 0.005.
     */
    private double max_thumb_finger_dist = 0.005f;
    private double wavedStartX = 0;
    private double wavedStartY = 0;
    /**
     * Uptime at arming, which starts the DOWN_WAVE_COMPLETE_WINDOW_MS window for type 0; the 3D
     * finger length at arming feeds only the logged length ratio.
     */
    private long wavedArmedTimeMs = 0;
    private double wavedArmedFingerLength = 0;
    /**
     * True between a fast-forward start (code 4) and its release (code 5), so each start is paired
     * with one release.
     */
    private boolean isFastForwardVideo;
    /**
     * Hand index chosen in the previous frame, or -1; processResult compares it to detect a change
     * of hand.
     */
    private int activeHandIndex = -1;

    /**
     * Gate flags set back to true by message 1 and by onStart; likeHeart clears toLikeHeart to
     * block repeated likes.
     */
    private Boolean toNextVideo=true,toLikeHeart=true,toOpenComment=true;

    /**
     * Shared by every next/previous trigger (thumb gestures and waves), so all of them obey one
     * 800 ms cooldown.
     */
    private long lastNextVideoMs = 0;
    /**
     * Set by runWaved during the current frame and cleared at the start of each processResult, so
     * a completed wave is not also read as a victory toggle or palm flip in the same frame.
     */
    private boolean waveActionHandledThisFrame = false;

    /**
     * Latched when a victory toggle fires and held until the Victory gesture disappears, so
     * holding the pose toggles comments once; victoryPoseStartMs is 0 when no hold is being timed.
     */
    private boolean victoryGestureActive = false;
    private long victoryPoseStartMs = 0;
    /**
     * Palm-flip tracker: palmFlipPoseStartMs times the 200 ms hold before arming; once armed, the
     * arming time, the sign of the palm normal z and the normalized wrist position feed the
     * window, flip and drift checks; lastLockScreenMs enforces LOCK_SCREEN_COOLDOWN_MS.
     */
    private boolean palmFlipArmed = false;
    private long palmFlipPoseStartMs = 0;
    private long palmFlipArmedTimeMs = 0;
    private boolean palmFlipArmedNzPositive = false;
    private double palmFlipArmedWristX = 0;
    private double palmFlipArmedWristY = 0;
    private long lastLockScreenMs = 0;


    /**
     * Creates the cursor helper and a countdown that has this controller as its
     * OnCountDownListener; processResult skips cursor control while moveCursorUtil is still null.
     */
    public void init() {
        moveCursorUtil = new MoveCursorUtil();
        tipCountDown = new TipCountDown(this);

    }

    /**
     * Cursor control runs first, independently of the action detectors. When no usable hand is
     * selected, a running fast-forward is released and every tracker is reset so a half-finished
     * gesture cannot complete later on a reappearing hand.
     */
    public void processResult(GestureRecognizerResult result) {
        if(interspace_mouse_config==1&&moveCursorUtil!=null){
            int mouseHandIndex = selectMouseHandIndex(result);
            if (mouseHandIndex != -1 && hasGesture(result, mouseHandIndex)) {
                moveCursorUtil.processHandGesture(result, mouseHandIndex);
            }
        }

        int previousHandIndex = activeHandIndex;
        int handIndex = selectActiveHandIndex(result);
        if (handIndex == -1 || !hasWorldLandmarks(result, handIndex)) {
            recoveryFastForwardIfNeeded();
            victoryGestureActive = false;
            resetWaveState();
            resetPalmFlipState();
            return;
        }

        // A different hand took over, so wave and palm-flip progress from the old hand is
        // discarded.
        if (previousHandIndex != -1 && previousHandIndex != handIndex) {
            resetWaveState();
            resetPalmFlipState();
        }

        List<Landmark> myLandmarkList = result.worldLandmarks().get(handIndex);
        boolean preferredHand = isPreferredHand(result, handIndex);
        // Cleared per frame; runWaved may set it inside analysisNextVideo.
        waveActionHandledThisFrame = false;
        // fastForward, likeRedHeart and openComment react only to the preferred hand; wave
        // analysis runs for any selected hand, and its thumb-gesture part checks preference
        // itself.
        if (preferredHand) {
            fastForward(myLandmarkList);
        }
        // Wave analysis runs before openComment and palmFlipLockScreen so that
        // waveActionHandledThisFrame is already set when they check it.
        analysisNextVideo(result, handIndex);
        if (preferredHand) {
            likeRedHeart(myLandmarkList);
            openComment(result, handIndex);
        }
        // A palm flip in progress keeps being tracked even if the preferred-hand test stops
        // passing mid-flip.
        if (preferredHand || isPalmFlipTracking()) {
            palmFlipLockScreen(result, handIndex);
        }
    }

    /**
     * Returns the wave tracker to idle (wavedType -1), which also makes isWaveTracking false; a
     * pending timeout is left in place and simply resets again when it fires.
     */
    private void resetWaveState() {
        wavedType = -1;
        wavedCount = 0;
        waved = false;
        wavedStartX = 0;
        wavedStartY = 0;
        wavedArmedTimeMs = 0;
        wavedArmedFingerLength = 0;
    }

    /**
     * Replaces the seven gesture switches at once; settingHand and sliding_time keep their
     * current values.
     */
    public void setConfig(int down_config,int up_config,int fast_config,int like_config,int comment_config,int interspace_mouse_config,
                          int lock_screen_config) {
        this.down_config=down_config;
        this.up_config=up_config;
        this.fast_config=fast_config;
        this.like_config=like_config;
        this.comment_config=comment_config;
        this.interspace_mouse_config=interspace_mouse_config;
        this.lock_screen_config=lock_screen_config;
    }

    /**
     * Reads every switch plus hand and sliding settings from SharedPreferences; up, down and lock
     * screen take explicit defaults from Constant.
     */
    public void loadConfig(Context context){
        settingHand=SharedPreferencesHelp.getIntValue(context,Constant.SETTING_HAND);
        up_config=SharedPreferencesHelp.getIntValue(context,Constant.GESTURE_UP_CONFIG, Constant.DEFAULT_GESTURE_UP_CONFIG);
        down_config=SharedPreferencesHelp.getIntValue(context,Constant.GESTURE_DOWN_CONFIG, Constant.DEFAULT_GESTURE_DOWN_CONFIG);
        fast_config=SharedPreferencesHelp.getIntValue(context,Constant.GESTURE_FAST_CONFIG);
        like_config=SharedPreferencesHelp.getIntValue(context,Constant.GESTURE_LIKE_CONFIG);
        comment_config=SharedPreferencesHelp.getIntValue(context,Constant.GESTURE_OPEN_COMMENT_CONFIG);
        lock_screen_config=SharedPreferencesHelp.getIntValue(context,Constant.GESTURE_LOCK_SCREEN_CONFIG, Constant.DEFAULT_GESTURE_LOCK_SCREEN_CONFIG);
        interspace_mouse_config=SharedPreferencesHelp.getIntValue(context,Constant.INTERSPACE_MOUSE_CONFIG);
        sliding_time=SharedPreferencesHelp.getIntValue(context,Constant.SETTING_SLIDING_TIME);
        // Pushes the scaled slide duration to the accessibility service if it is running, e.g. a
        // stored 5 becomes 5*20+50 = 150; with no service the value is not forwarded until
        // loadConfig runs again.
        MyTouchHelperService instance = MyTouchHelperService._instance;
        if (instance!=null){
            instance.sliding_time=sliding_time*20+50;
        }
    }

    /**
     * Cancels all pending messages, including the delayed code 1 and the wave timeout, then
     * releases a running fast-forward and resets both trackers and the cursor helper.
     */
    public void clear() {
        handler.removeCallbacksAndMessages(null);
        recoveryFastForwardIfNeeded();
        resetWaveState();
        resetPalmFlipState();
        if (moveCursorUtil != null) {
            moveCursorUtil.clean();
        }
    }

    /**
     * Countdown callback: re-opens the same gates that message 1 resets, without waiting for its
     * delay.
     */
    @Override
    public void onStart() {
        toNextVideo=true;
        toLikeHeart=true;
        toOpenComment=true;
    }

    @Override
    public void onCancel() {

    }

    /**
     * Removing first keeps only one timeout pending, so the 2000 ms window restarts from the
     * latest arming.
     */
    private void resetTimeout(){
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
    }

    /**
     * Chooses which hand drives the action detectors and stores it in activeHandIndex. With
     * several hands, an in-progress palm flip keeps its hand, otherwise the wrist-position rule
     * picks one. A single hand is used only if it passes the preferred-hand test or a palm flip or
     * wave is in progress; otherwise -1 stops processing.
     */
    private int selectActiveHandIndex(GestureRecognizerResult result) {
        if (result == null || result.worldLandmarks() == null || result.worldLandmarks().isEmpty()) {
            activeHandIndex = -1;
            return -1;
        }

        int handCount = result.worldLandmarks().size();
        logHandSelection(result, handCount);

        if (handCount > 1) {
            if (isPalmFlipTracking() && activeHandIndex >= 0 && activeHandIndex < handCount && hasWorldLandmarks(result, activeHandIndex)) {
                return activeHandIndex;
            }
            activeHandIndex = selectByWristPosition(result, handCount);
            return activeHandIndex;
        }

        List<Landmark> landmarks = result.worldLandmarks().get(0);
        if (analysis(landmarks) || isPalmFlipTracking()) {
            activeHandIndex = 0;
            return activeHandIndex;
        }

        if (isWaveTracking()) {
            activeHandIndex = 0;
            return activeHandIndex;
        }

        activeHandIndex = -1;
        return activeHandIndex;
    }

    /**
     * Picks the cursor hand: the first hand recognized as Pointing_Up, else the first hand with
     * any gesture, else -1. Example: gestures Open_Palm and Pointing_Up give index 1; Open_Palm
     * and Victory give 0.
     */
    private int selectMouseHandIndex(GestureRecognizerResult result) {
        if (result == null || result.landmarks() == null || result.landmarks().isEmpty()) {
            return -1;
        }

        int handCount = result.landmarks().size();
        for (int index = 0; index < handCount; index++) {
            if (hasGesture(result, index) && gestureName(result, index).equals("Pointing_Up")) {
                return index;
            }
        }

        for (int index = 0; index < handCount; index++) {
            if (hasGesture(result, index)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * True while a wave is armed, being counted, or has a non-idle type; keeps a lone hand
     * selected and holds off the victory toggle.
     */
    private boolean isWaveTracking() {
        return waved || wavedType != -1 || wavedCount > 0;
    }

    /**
     * True from the first frame of the open-palm hold until the flip completes, expires or is
     * reset.
     */
    private boolean isPalmFlipTracking() {
        return palmFlipArmed || palmFlipPoseStartMs != 0;
    }

    /**
     * Picks the smallest world wrist x when settingHand is 1 and the largest otherwise; the
     * strict comparison keeps the earlier index on ties. Example: wrist x 0.3, -0.1, 0.2 gives
     * index 1 for settingHand 1 and index 0 otherwise.
     */
    private int selectByWristPosition(GestureRecognizerResult result, int handCount) {
        int selectedIndex = 0;
        double selectedWristX = result.worldLandmarks().get(0).get(0).x();

        for (int index = 1; index < handCount; index++) {
            double wristX = result.worldLandmarks().get(index).get(0).x();
            boolean isBetterHand = settingHand == 1
                    ? wristX < selectedWristX
                    : wristX > selectedWristX;

            if (isBetterHand) {
                selectedIndex = index;
                selectedWristX = wristX;
            }
        }

        return selectedIndex;
    }

    private String handednessLabel(GestureRecognizerResult result, int handIndex) {
        try {
            Object handednessObject = result.getClass().getMethod("handedness").invoke(result);
            if (!(handednessObject instanceof List)) {
                return "none";
            }

            List<?> handedness = (List<?>) handednessObject;
            if (handIndex < 0 || handIndex >= handedness.size()) {
                return "none";
            }

            Object handedCategories = handedness.get(handIndex);
            Object categoriesObject = handedCategories.getClass().getMethod("categories").invoke(handedCategories);
            if (!(categoriesObject instanceof List) || ((List<?>) categoriesObject).isEmpty()) {
                return "none";
            }

            Object category = ((List<?>) categoriesObject).get(0);
            Object categoryName = category.getClass().getMethod("categoryName").invoke(category);
            Object score = category.getClass().getMethod("score").invoke(category);
            return categoryName + ":" + (score instanceof Number ? ((Number) score).floatValue() : 0);
        } catch (Throwable throwable) {
            return "none";
        }
    }

    /**
     * Preferred-hand test on the world landmarks of the given hand, delegating to analysis.
     */
    private boolean isPreferredHand(GestureRecognizerResult result, int handIndex) {
        List<Landmark> landmarks = result.worldLandmarks().get(handIndex);
        return analysis(landmarks);
    }

    /**
     * Like pose: thumb tip (4) and index tip (8) within max_thumb_finger_dist in 2D, the angle
     * reported between thumb tip and middle tip (12) within 85 to 95, and y falling from landmark
     * 9 to 12; likeHeart rate-limits the result.
     */
    private void likeRedHeart(List<Landmark> myLandmarkList){
        if (like_config==0){
            return;
        }

        double angle = Math.abs(MediapipeHelp.calculateAngleBetweenPoints(myLandmarkList.get(4).x(), myLandmarkList.get(4).y(),myLandmarkList.get(12).x(), myLandmarkList.get(12).y()));
        if (dist(myLandmarkList.get(4), myLandmarkList.get(8))<=max_thumb_finger_dist&&angle>=85&&angle<=95
            &&myLandmarkList.get(9).y()>myLandmarkList.get(10).y()&&myLandmarkList.get(10).y()>myLandmarkList.get(11).y()&&myLandmarkList.get(11).y()>myLandmarkList.get(12).y()
        ){
                likeHeart();

        }
    }

    /**
     * Thumb gestures are checked before the wave tracker; both route through nextVideo and so
     * share its cooldown.
     */
    private void analysisNextVideo(GestureRecognizerResult result,int handIndex){
        categoryUp(result,handIndex);
        wavedUp(result,handIndex);
    }

    /**
     * Wave tracker driven by landmarks 9 to 12. While idle it classifies the start pose each frame
     * and arms after two consecutive matching frames. Once armed it waits for the completing pose:
     * for types 1 and 2 the finger pointing the opposite way (previous video), for type 0 a tilt
     * or curl within DOWN_WAVE_COMPLETE_WINDOW_MS (next video).
     */
    public  void wavedUp(GestureRecognizerResult result,int handIndex){
        List<Landmark> wavedLandMarkList = result.worldLandmarks().get(handIndex);

        double angle_finger = MediapipeHelp.calculateAngleBetweenPoints(wavedLandMarkList.get(9).x(), wavedLandMarkList.get(9).y(), wavedLandMarkList.get(12).x(), wavedLandMarkList.get(12).y());
        double Finger_tip_coordinates_x=wavedLandMarkList.get(12).x();
        double Finger_tip_coordinates_y=wavedLandMarkList.get(12).y();
        double thumbTipX = wavedLandMarkList.get(4).x();
        double indexTipX = wavedLandMarkList.get(8).x();
        double fingerLength = dist(wavedLandMarkList.get(9), wavedLandMarkList.get(12));
        boolean thumbOnExpectedSideForDownWave = isThumbOnExpectedSideForDownWave(thumbTipX, indexTipX);
        // Vertical start pose: finger at least 0.04 long in 2D, reported angle within 70 to 110 in
        // absolute value, and y strictly decreasing from landmark 9 to 12.
        boolean indexExtendedVertical = fingerLength >= WAVE_VERTICAL_START_MIN_FINGER_LENGTH
                && Math.abs(angle_finger) >= 70 && Math.abs(angle_finger) <= 110
                && wavedLandMarkList.get(9).y()>wavedLandMarkList.get(10).y()
                && wavedLandMarkList.get(10).y()>wavedLandMarkList.get(11).y()
                && wavedLandMarkList.get(11).y()>wavedLandMarkList.get(12).y();

        if (!waved) {
            if (up_config==3&&indexExtendedVertical&&thumbOnExpectedSideForDownWave) {
                // Start coordinates are captured only on the first frame of a type 0 pose, so
                // later frames of the same pose do not move them.
                if(wavedType!=0){
                    wavedStartX=Finger_tip_coordinates_x;
                    wavedStartY=Finger_tip_coordinates_y;
                }
                wavedType=0;
            } else if(settingHand==1
                    &&Math.abs(angle_finger)<20
                    &&wavedLandMarkList.get(9).x()<wavedLandMarkList.get(10).x()
                    &&wavedLandMarkList.get(10).x()<wavedLandMarkList.get(11).x()
                    &&wavedLandMarkList.get(11).x()<wavedLandMarkList.get(12).x()){
                // Type 1 start: |angle| below 20 with x increasing from base to tip; adopted only
                // when the horizontal down wave (down_config 4) is enabled.
                if(down_config==4){
                    wavedType=1;
                }
            } else if(settingHand==0
                    &&Math.abs(angle_finger)>=160 //起始位置为食指向右
                    &&wavedLandMarkList.get(9).x()>wavedLandMarkList.get(10).x()
                    &&wavedLandMarkList.get(10).x()>wavedLandMarkList.get(11).x()
                    &&wavedLandMarkList.get(11).x()>wavedLandMarkList.get(12).x()){

                // Type 2 start mirrors type 1: |angle| at least 160 with x decreasing from base to
                // tip, again only for down_config 4.
                if(down_config==4){
                    wavedType=2;
                }
            }
            else {
                // No start pose this frame, so the count below restarts and arming again needs two
                // consecutive matching frames.
                wavedType = -1;
            }

            // Example: the first matching frame sets wavedCount to 1 and the second sets it to 2
            // and arms; a non-matching frame in between resets it to 0.
            if (wavedType != -1) {
                wavedCount++;
                //防止抖动
                if(wavedCount>1){
                    waved=true;
                    // Arming records the time and 3D finger length, sends the type to the overlay
                    // and starts the 2000 ms timeout.
                    wavedArmedTimeMs=SystemClock.uptimeMillis();
                    wavedArmedFingerLength = dist3d(wavedLandMarkList.get(9), wavedLandMarkList.get(12));
                    GetLog.getLog("wave armed type=" + wavedType);
                    setAppLogo(wavedType);
                    resetTimeout();
                }
            } else {
                wavedCount = 0;
                waved = false;
                setAppLogo(-1);
            }
        } else {
            switch (wavedType){
                // Type 1 started with x increasing from base to tip; x now decreasing means the
                // finger swung to the other side, which completes the wave as previous video.
                case 1 -> {
                    //检查手指当前状态是否可以作为"重置点"
                    if (wavedLandMarkList.get(9).x()>wavedLandMarkList.get(10).x()
                            &&wavedLandMarkList.get(10).x()>wavedLandMarkList.get(11).x()
                            &&wavedLandMarkList.get(11).x()>wavedLandMarkList.get(12).x()){
                        runWaved(false);
                    }
                }
                // Mirror of type 1: type 2 started with x decreasing, so increasing x completes
                // it.
                case 2 -> {
                    //检查手指当前状态是否可以作为"重置点"
                    if (wavedLandMarkList.get(9).x()<wavedLandMarkList.get(10).x()
                            &&wavedLandMarkList.get(10).x()<wavedLandMarkList.get(11).x()
                            &&wavedLandMarkList.get(11).x()<wavedLandMarkList.get(12).x()){
                        runWaved(false);
                    }
                }
                case 0 -> {
                    // The down-wave must complete within 2000 ms of arming; otherwise the tracker
                    // resets without acting.
                    if (SystemClock.uptimeMillis() - wavedArmedTimeMs > DOWN_WAVE_COMPLETE_WINDOW_MS) {
                        GetLog.getLog("downwave window expired");
                        resetWaveState();
                        setAppLogo(-1);
                        return;
                    }

                    // A zero wrist-to-tip distance yields no tilt, so the frame is skipped.
                    double tiltNorm = dist3d(wavedLandMarkList.get(0), wavedLandMarkList.get(12));
                    if (tiltNorm <= 0) {
                        return;
                    }

                    // Tilt is acos((wrist.y - tip.y)/|wrist-tip|), clamped to [-1,1]: 0 when the
                    // whole offset lies along y with the wrist's y larger, 90 with no y offset.
                    // Example: a y difference of 0.05 over length 0.1 gives acos(0.5) = 60, past
                    // the 55 threshold.
                    double tiltDeg = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0,
                            (wavedLandMarkList.get(0).y() - wavedLandMarkList.get(12).y()) / tiltNorm))));
                    double fingerLen = dist3d(wavedLandMarkList.get(9), wavedLandMarkList.get(12));
                    // Length ratio in percent of the length at arming, only logged; -1 when no
                    // arming length was recorded.
                    int lenRatio = wavedArmedFingerLength > 0 ? (int) (fingerLen * 100 / wavedArmedFingerLength) : -1;
                    double flexDeg = jointAngle3dDeg(wavedLandMarkList.get(9), wavedLandMarkList.get(10), wavedLandMarkList.get(12));
                    GetLog.getLog("downwave tilt=" + (int) tiltDeg + " flex=" + (int) flexDeg + " lenR=" + lenRatio);
                    // Either tilt of at least 55 or the finger bent at its PIP joint to 90 or less
                    // completes the down-wave.
                    if (tiltDeg >= DOWN_WAVE_TRIGGER_TILT_DEG || flexDeg <= DOWN_WAVE_CURL_TRIGGER_DEG) {
                        GetLog.getLog("downwave TRIGGER tilt=" + (int) tiltDeg + " flex=" + (int) flexDeg);
                        runWaved(true);
                    }
                }
            }
        }

    }


     /**
      * Completes a wave: marks the frame handled, clears wave and palm-flip progress so no other
      * gesture continues from this motion, requests next (true) or previous video, and sends 0 to
      * the overlay.
      */
     private void runWaved(boolean next){
         waveActionHandledThisFrame = true;
         resetWaveState();
         resetPalmFlipState();
         nextVideo(next);
         setAppLogo(0);
     }

    /**
     * Acts only on the preferred hand with score above 0.6. The nextVideo cooldown keeps a held
     * thumb from firing every frame; e.g. a pose held for 2 s yields about three actions, near 0,
     * 800 and 1600 ms.
     */
    private void categoryUp(GestureRecognizerResult result,int handIndex){
        if (!isPreferredHand(result, handIndex)) {
            return;
        }
        //竖起大拇指 下一个视频
        if(up_config==1&&gestureName(result, handIndex).equals("Thumb_Up")&&gestureScore(result, handIndex)>0.6f){
            nextVideo(true);
        }
        //大拇指向下 上一个视频
        if(down_config==2&&gestureName(result, handIndex).equals("Thumb_Down")&&gestureScore(result, handIndex)>0.6f){
            nextVideo(false);
        }
    }


    // victory/peace sign: must be held for 250ms before toggling the comment panel, once per pose
    private void openComment(GestureRecognizerResult result,int handIndex){
        // Example: Victory first seen at t=1000 stores the start; a frame at 1200 waits; a frame
        // at 1260 toggles comments and latches victoryGestureActive until the pose ends. Any
        // non-Victory frame clears both the latch and the hold timer.
        boolean victoryGesture = gestureName(result, handIndex).equals("Victory")
                && gestureScore(result, handIndex) > 0.6f;

        if (!victoryGesture) {
            victoryGestureActive = false;
            victoryPoseStartMs = 0;
            return;
        }

        if (victoryGestureActive) {
            return;
        }

        // Deferred while a wave is in progress or just completed; the hold timer is not started
        // meanwhile, so the 250 ms count begins after the wave ends.
        if (isWaveTracking() || waveActionHandledThisFrame) {
            return;
        }

        if (comment_config==1
                &&victoryGesture) {
            long nowMs = SystemClock.uptimeMillis();
            if (victoryPoseStartMs == 0) {
                victoryPoseStartMs = nowMs;
                return;
            }

            if (nowMs - victoryPoseStartMs < VICTORY_CONFIRM_MS) {
                return;
            }
            victoryPoseStartMs = 0;
            victoryGestureActive = true;
            GetLog.getLog("victory toggle comment");
            openComment();
        }
    }

    // palm-lock: armed after 200ms of an open palm held flat to the camera; fires when the same hand flips within 3s
    private void palmFlipLockScreen(GestureRecognizerResult result, int handIndex) {
        // Arming needs an Open_Palm scoring above 0.6 with |nz| of at least 0.6, held for 200 ms;
        // the first qualifying frame only records the start, and any break in the pose restarts
        // it.
        if (lock_screen_config == 0 || waveActionHandledThisFrame) {
            return;
        }

        List<Landmark> landmarkList = result.worldLandmarks().get(handIndex);
        long nowMs = SystemClock.uptimeMillis();
        double nz = palmNormalZ(landmarkList);
        double wristX = normalizedWristX(result, handIndex);
        double wristY = normalizedWristY(result, handIndex);

        if (!palmFlipArmed) {
            boolean palmFacingCamera = Math.abs(nz) >= PALM_FLIP_START_NORMAL_Z_MIN;
            boolean openPalm = gestureName(result, handIndex).equals("Open_Palm")
                    && gestureScore(result, handIndex) > 0.6f;
            if (openPalm && palmFacingCamera) {
                if (palmFlipPoseStartMs == 0) {
                    palmFlipPoseStartMs = nowMs;
                    return;
                }

                if (nowMs - palmFlipPoseStartMs < PALM_FLIP_CONFIRM_MS) {
                    return;
                }
                palmFlipArmed = true;
                palmFlipArmedTimeMs = nowMs;
                // Only the sign is kept; the flip test later looks for the opposite sign.
                palmFlipArmedNzPositive = nz > 0;
                palmFlipArmedWristX = wristX;
                palmFlipArmedWristY = wristY;
                GetLog.getLog("palmflip armed nz=" + String.format("%.2f", nz));
            } else {
                palmFlipPoseStartMs = 0;
            }
            return;
        }

        // The window runs 3000 ms from arming; on expiry the armed state is dropped and a new 200
        // ms hold is required.
        if (nowMs - palmFlipArmedTimeMs > PALM_FLIP_WINDOW_MS) {
            GetLog.getLog("palmflip window expired");
            resetPalmFlipState();
            return;
        }

        // wrist drift guard: palm-flip is a wrist-roll gesture; reject if the hand translates too much
        double wristDrift = Math.sqrt(
                Math.pow(wristX - palmFlipArmedWristX, 2)
                        + Math.pow(wristY - palmFlipArmedWristY, 2));
        // Example: armed at (0.50, 0.50) and now at (0.62, 0.64) gives drift sqrt(0.0144+0.0196),
        // about 0.184, over 0.18, so tracking resets.
        if (wristDrift > PALM_FLIP_MAX_WRIST_DRIFT) {
            GetLog.getLog("palmflip reset by wrist drift=" + String.format("%.2f", wristDrift));
            resetPalmFlipState();
            return;
        }

        // palm flipped: the sign of the normal z has changed since arming
        boolean palmFlipped = Math.abs(nz) >= PALM_FLIP_END_NORMAL_Z_MIN
                && (nz > 0) != palmFlipArmedNzPositive;
        // Example: armed with nz 0.7 (positive); a reading of -0.5 completes the flip, while -0.3
        // or any positive value keeps waiting.
        if (!palmFlipped) {
            return;
        }

        // fingers must stay extended at the endpoint
        double indexFlexDeg = jointAngle3dDeg(
                landmarkList.get(9), landmarkList.get(10), landmarkList.get(12));
        double ringFlexDeg = jointAngle3dDeg(
                landmarkList.get(13), landmarkList.get(14), landmarkList.get(16));
        // Uses landmarks 9,10,12 and 13,14,16, the PIP angles of the middle and ring fingers; both
        // must reach 130, otherwise the frame is rejected and the armed state is kept for later
        // frames.
        if (indexFlexDeg < PALM_FLIP_MIN_FINGER_EXTENSION_DEG || ringFlexDeg < PALM_FLIP_MIN_FINGER_EXTENSION_DEG) {
            GetLog.getLog("palmflip endpoint rejected middle=" + (int) indexFlexDeg + " ring=" + (int) ringFlexDeg + " nz=" + String.format("%.2f", nz));
            return;
        }

        // fire only after all endpoint conditions are met
        resetPalmFlipState();
        // Flip state is already reset, so a flip inside the 2000 ms lock cooldown is consumed
        // without effect and needs a new arming.
        if (nowMs - lastLockScreenMs < LOCK_SCREEN_COOLDOWN_MS) {
            return;
        }
        lastLockScreenMs = nowMs;
        // Wave progress is cleared too so the same motion cannot also complete a wave later.
        resetWaveState();
        setAppLogo(-1);
        GetLog.getLog("palmflip TRIGGER lock screen nz=" + String.format("%.2f", nz));
        // The lock goes through message 8; the handler logs the service's result.
        handler.sendEmptyMessage(8);
    }

    // null-safe forward of the gesture state to the overlay service
    private void setAppLogo(int type) {
        InterspaceService instance = InterspaceService._instance;
        if (instance != null) {
            instance.setAppLogo(type);
        }
    }

    /**
     * Clears the hold timer and armed flag; the armed sign and wrist position are read only while
     * armed and are rewritten at the next arming.
     */
    private void resetPalmFlipState() {
        palmFlipArmed = false;
        palmFlipPoseStartMs = 0;
        palmFlipArmedTimeMs = 0;
    }

    // palm-facing-camera indicator: unit-normalized z-component of normal(wrist→indexBase × wrist→pinkyBase)
    // sign flips when the hand rotates the palm toward/away from the camera
    private double palmNormalZ(List<Landmark> landmarks) {
        // Example: index base offset (1,0,0) and pinky base offset (0,1,0) give the cross product
        // (0,0,1) and return 1; a pinky offset of (0,0,1) gives (0,-1,0) and returns 0. Collinear
        // points give magnitude 0 and return 0, which never passes the thresholds.
        Landmark wrist = landmarks.get(0);
        Landmark indexBase = landmarks.get(5);
        Landmark pinkyBase = landmarks.get(17);
        double aX = indexBase.x() - wrist.x();
        double aY = indexBase.y() - wrist.y();
        double aZ = indexBase.z() - wrist.z();
        double bX = pinkyBase.x() - wrist.x();
        double bY = pinkyBase.y() - wrist.y();
        double bZ = pinkyBase.z() - wrist.z();
        double nZ = aX * bY - aY * bX;
        double mag = Math.sqrt((aY * bZ - aZ * bY) * (aY * bZ - aZ * bY)
                + (aZ * bX - aX * bZ) * (aZ * bX - aX * bZ)
                + nZ * nZ);
        return mag > 0 ? nZ / mag : 0;
    }

    // normalized wrist X from the parallel 2D landmark list — uses landmarks() not worldLandmarks()
    private double normalizedWristX(GestureRecognizerResult result, int handIndex) {
        // Falls back to 0 when the 2D list lacks this hand; callers pass only non-negative
        // indexes.
        if (result.landmarks() == null || handIndex >= result.landmarks().size()
                || result.landmarks().get(handIndex).isEmpty()) {
            return 0;
        }
        return result.landmarks().get(handIndex).get(0).x();
    }

    private double normalizedWristY(GestureRecognizerResult result, int handIndex) {
        if (result.landmarks() == null || handIndex >= result.landmarks().size()
                || result.landmarks().get(handIndex).isEmpty()) {
            return 0;
        }
        return result.landmarks().get(handIndex).get(0).y();
    }

    /**
     * Thumb-side test for the vertical start pose: thumb tip x greater than index tip x when
     * settingHand is 1, smaller otherwise.
     */
    private boolean isThumbOnExpectedSideForDownWave(double thumbTipX, double indexTipX) {
        if (settingHand == 1) {
            return thumbTipX > indexTipX;
        }
        return thumbTipX < indexTipX;
    }

    /**
     * Preferred-hand test: wrist (landmark 0) world x negative when settingHand is 1, positive
     * otherwise; a wrist at exactly 0 fails both.
     */
    private boolean analysis(List<Landmark> myLandmarkList){
        if (settingHand==1){
            return myLandmarkList.get(0).x() < 0;
        }else {
            return myLandmarkList.get(0).x() > 0;
        }
    }

    /**
     * Example: triggers at t=1000 and 1500 send one message; a trigger at 1900 sends the next.
     * true posts code 2 (nextVideo), false code 3 (previousVideo).
     */
    private void nextVideo(boolean up){
        long nowMs = SystemClock.uptimeMillis();
        if (nowMs - lastNextVideoMs < ACTION_COOLDOWN_MS) {
            return;
        }
        lastNextVideoMs = nowMs;

        if(up){
            handler.sendEmptyMessage(2);
        }else{
            handler.sendEmptyMessage(3);
        }
    }


    /**
     * Sends the like and blocks further likes until message 1 arrives 1500 ms later or onStart
     * runs, so a held pose likes once per 1.5 s.
     */
    private void likeHeart(){
        if(toLikeHeart){
            toLikeHeart=false;
            handler.sendEmptyMessage(6);
            handler.sendEmptyMessageDelayed(1,1500);
        }
    }

    /**
     * Posts code 7; the hold timer and latch in openComment(result, handIndex) decide when this
     * runs.
     */
    private void openComment() {
        handler.sendEmptyMessage(7);
    }

    /**
     * Start pose: angle reported from index tip to thumb tip strictly between 80 and 100, pinky
     * PIP (18) with larger y than pinky base (17), and the tips apart; it sends code 4 once.
     * Bringing the tips within 0.04 while the pinky condition holds sends code 5 and allows a new
     * start.
     */
    private void fastForward(List<Landmark> myLandmarkList){
        if (fast_config==0){
            return;
        }
        double dist = dist(myLandmarkList.get(4), myLandmarkList.get(8));
        double rotationAngle = MediapipeHelp.calculateAngleBetweenPoints(myLandmarkList.get(8).x(), myLandmarkList.get(8).y(), myLandmarkList.get(4).x(), myLandmarkList.get(4).y());
        if(rotationAngle<100&&rotationAngle>80&&myLandmarkList.get(18).y()>myLandmarkList.get(17).y()&&dist>max_thumb_finger_dist&&!isFastForwardVideo){
            handler.sendEmptyMessage(4);
            isFastForwardVideo=true;
        }

        if(myLandmarkList.get(18).y()>myLandmarkList.get(17).y()&&dist<0.04){
            if(isFastForwardVideo){
                handler.sendEmptyMessage(5);
                isFastForwardVideo=false;
            }
        }
    }

    private void recoveryFastForwardIfNeeded() {
        if (!isFastForwardVideo) {
            return;
        }
        handler.sendEmptyMessage(5);
        isFastForwardVideo = false;
    }

    /**
     * 2D distance ignoring z, used for finger-length and pinch tests.
     */
    private double dist(Landmark l1,Landmark l2){
        return Math.sqrt(Math.pow(l1.x()- l2.x(), 2) + Math.pow(l1.y()- l2.y(), 2));
    }

    // 3D Euclidean distance between two landmarks
    private double dist3d(Landmark l1, Landmark l2) {
        return Math.sqrt(Math.pow(l1.x() - l2.x(), 2)
                + Math.pow(l1.y() - l2.y(), 2)
                + Math.pow(l1.z() - l2.z(), 2));
    }

    /**
     * Angle at joint between the rays to a and b, clamped before acos against rounding. 180 is a
     * straight finger; rays (0,1,0) and (1,0,0) give 90. A zero-length ray returns 180, so the
     * finger counts as straight.
     */
    private double jointAngle3dDeg(Landmark a, Landmark joint, Landmark b) {
        double abX = a.x() - joint.x();
        double abY = a.y() - joint.y();
        double abZ = a.z() - joint.z();
        double cbX = b.x() - joint.x();
        double cbY = b.y() - joint.y();
        double cbZ = b.z() - joint.z();
        double abNorm = Math.sqrt(abX * abX + abY * abY + abZ * abZ);
        double cbNorm = Math.sqrt(cbX * cbX + cbY * cbY + cbZ * cbZ);

        if (abNorm <= 0 || cbNorm <= 0) {
            return 180;
        }

        double dot = abX * cbX + abY * cbY + abZ * cbZ;
        return Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, dot / (abNorm * cbNorm)))));
    }

    /**
     * Guards every gesture lookup: false for a null result, null list, out-of-range index or a
     * hand with no categories.
     */
    private boolean hasGesture(GestureRecognizerResult result, int handIndex) {
        return result != null
                && result.gestures() != null
                && handIndex >= 0
                && handIndex < result.gestures().size()
                && !result.gestures().get(handIndex).isEmpty();
    }

    /**
     * Same guard for world landmarks; processResult stops the frame when it fails for the selected
     * hand.
     */
    private boolean hasWorldLandmarks(GestureRecognizerResult result, int handIndex) {
        return result != null
                && result.worldLandmarks() != null
                && handIndex >= 0
                && handIndex < result.worldLandmarks().size()
                && !result.worldLandmarks().get(handIndex).isEmpty();
    }

    /**
     * Name of the first listed category for the hand; callers compare it with fixed names such as
     * Victory and Open_Palm.
     */
    private String gestureName(GestureRecognizerResult result, int handIndex) {
        if (!hasGesture(result, handIndex)) {
            return "";
        }
        return result.gestures().get(handIndex).get(0).categoryName();
    }

    /**
     * Score of that first category, 0 when absent, so every score check above 0.6 fails.
     */
    private float gestureScore(GestureRecognizerResult result, int handIndex) {
        if (!hasGesture(result, handIndex)) {
            return 0f;
        }
        return result.gestures().get(handIndex).get(0).score();
    }

    private void logHandSelection(GestureRecognizerResult result, int handCount) {
        for (int index = 0; index < handCount; index++) {
        }
    }

}
