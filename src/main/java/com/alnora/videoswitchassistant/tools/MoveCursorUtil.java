/*
 * Turns hand-gesture recognition results into a cursor drawn in an accessibility overlay window,
 * and into taps performed through MyTouchHelperService. Each result goes to processHandGesture.
 * Holding Pointing_Up for two seconds toggles cursor mode. In that mode the index fingertip is
 * scaled to screen pixels to move the cursor, and keeping it nearly still for two seconds clicks
 * once at the cursor. The overlay is built lazily by a Handler message, so the first call only
 * schedules it, and clean removes the overlay and turns cursor mode off.
 */
package com.alnora.videoswitchassistant.tools;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult;
import com.alnora.videoswitchassistant.MyApplication;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.service.MyTouchHelperService;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.util.List;

public class MoveCursorUtil {

    private static final String TAG = "AirGestureService";

    private boolean isGestureActive = false;
    /**
     * Latches after a toggle so one continuous Pointing_Up hold flips the mode only once; it
     * clears when another gesture is seen.
     */
    private boolean reGestureActive = false;
    private long gestureStartTime = 0;

    /**
     * Fingertip position from the previous cursor update, in normalized landmark units, used as
     * the reference by isGestureStable.
     */
    private float lastX = 0;
    private float lastY = 0;
    /**
     * Maximum movement on each axis, in normalized units, that still counts as stable; with a
     * 1080-pixel-wide screen and the 1.2 gain, this is about 26 pixels.
     */
    private final float STABLE_THRESHOLD = 0.02f;
    private long stableStartTime = 0;
    /**
     * Set once a dwell click fires, so the same still stretch cannot click again until the finger
     * moves.
     */
    private boolean isClickTriggered = false;
    private long lastTraceLogTime = 0L;
    View interspaceMouseView;
    ImageView mouseImg;
    FrameLayout overlayLayout;
    WindowManager windowManager;
    WindowManager.LayoutParams params;
    Point point = UIUtils.getScreenPx();

    FrameLayout.LayoutParams highlightParams;
    float screenX,screenY;
    Context context;
    MoveCursorUtil(){
        windowManager = (WindowManager) MyTouchHelperService._instance.getSystemService(Context.WINDOW_SERVICE);
    }

    public void processHandGesture(GestureRecognizerResult result,int trackingHandId) {
        // Until the overlay exists, results are discarded; message 0 asks the handler to create
        // it.
        if (overlayLayout == null){
            handler.sendEmptyMessage(0);
            return;
        }
        List<Category> singleHandGestures = result.gestures().get(trackingHandId);
        // Only the top-ranked category of the tracked hand decides the gesture.
        Category topGesture = singleHandGestures.get(0);
        if (topGesture.categoryName().equals("Pointing_Up")) {
            if (gestureStartTime == 0) {
                gestureStartTime = System.currentTimeMillis();
            }
            // For example, if Pointing_Up is first seen at t=0, the mode toggles on the first
            // frame at t>=2000 ms, and reGestureActive then blocks further toggles until the
            // gesture changes.
            if (System.currentTimeMillis() - gestureStartTime >= 2000 && !reGestureActive) {
                isGestureActive = !isGestureActive;
                reGestureActive = true;
            }
        } else {
            resetGestureState();
        }
        if (isGestureActive) {
            if (interspaceMouseView.getVisibility() == View.GONE){
                // Message 1 vibrates once whenever the cursor is shown or hidden.
                handler.sendEmptyMessage(1);
                PictureThreadUtils.runOnUiThread(() -> {
                    interspaceMouseView.setVisibility(View.VISIBLE);
                });
            }
            List<NormalizedLandmark> landmarks = result.landmarks().get(trackingHandId);
            // Landmark 8 is MediaPipe's index fingertip.
            float indexX = landmarks.get(8).x();
            float indexY = landmarks.get(8).y();
            // Stability is judged against the previous cursor update, not against where the dwell
            // began, so drift that stays under the threshold each frame still counts as still.
            if (isGestureStable(indexX, indexY)) {
                if (stableStartTime == 0) {
                    stableStartTime = System.currentTimeMillis();
                }
                long stableDuration = System.currentTimeMillis() - stableStartTime;
                PictureThreadUtils.runOnUiThread(() -> {
                    if (!isClickTriggered) {
                        mouseImg.setImageBitmap(UIUtils.getBitmap(R.mipmap.mouse));
                    }
                });
                if (stableDuration >= 2000 && !isClickTriggered) {
                    // The tap lands 30 px right of and below the cursor view's top-left corner,
                    // inside the 120x120 view.
                    MyTouchHelperService._instance.performClick(screenX + 30f, screenY + 30f);
                    isClickTriggered = true;
                    PictureThreadUtils.runOnUiThread(() -> {
                        performClickAnimation();
                    });
                }
            } else {
                resetStableState();
            }
            updateCursorPosition(indexX, indexY);
        } else if (interspaceMouseView.getVisibility() == View.VISIBLE){
            resetStableState();
            handler.sendEmptyMessage(1);
            PictureThreadUtils.runOnUiThread(() -> {
                interspaceMouseView.setVisibility(View.GONE);
            });
        }

    }

    public void performClickAnimation() {
        // Scales the cursor from 1 up to 1.5, down to 0.8 and back to 1 over one second as click
        // feedback.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.5f, 0.8f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            float scale = (Float) animation.getAnimatedValue();
            if(interspaceMouseView != null){
                interspaceMouseView.setScaleX(scale);
                interspaceMouseView.setScaleY(scale);
            }
        });
        animator.start();
    }

    /**
     * Bound to the looper of the thread that constructs this object; message 0 creates the overlay
     * and message 1 vibrates.
     */
    Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    if (overlayLayout == null) {
                        createOverlayLayout();
                    }
                    break;
                case 1:
                    vibrate();
                    break;
                default:
                    break;

            }
        }
    };
    private boolean isGestureStable(float currentX, float currentY) {
        return Math.abs(currentX - lastX) < STABLE_THRESHOLD &&
                Math.abs(currentY - lastY) < STABLE_THRESHOLD;
    }

    private void resetGestureState() {
        gestureStartTime = 0;
        reGestureActive = false; // 重置重新激活标志

    }

    private void resetStableState() {
        stableStartTime = 0;
        isClickTriggered = false;
    }

    public boolean isGestureActive() { return isGestureActive; }
    private void updateCursorPosition(float leftIndexX,float leftIndexY) {
        PictureThreadUtils.runOnUiThread(() -> {
            // Maps the normalized x to pixels with a 1.2 gain, then clamps it to keep the 120-px
            // view on screen; for example, width 1080 and x 0.5 give 648, while x 0.9 gives
            // 1166.4, which clamps to 960.
            screenX = clamp(point.x * leftIndexX * 1.2F,0,point.x - highlightParams.width);
            screenY = clamp(point.y * leftIndexY * 1.2F,0,point.y - highlightParams.height);
            logCursorTrace(leftIndexX, leftIndexY, screenX, screenY);
            moveMouse(screenX,screenY);
            lastX = leftIndexX;
            lastY = leftIndexY;
        });

    }

    private float clamp(float val, float min, float max) {
        // The inner max keeps the upper bound from dropping below min, so a view wider than the
        // screen pins to 0.
        return Math.max(min, Math.min(val, Math.max(min,max)));
    }

    private void logCursorTrace(float leftIndexX, float leftIndexY, float x, float y) {
        long now = System.currentTimeMillis();
        // Throttles trace logging to at most one line per 200 ms.
        if (now - lastTraceLogTime < 200) {
            return;
        }
        lastTraceLogTime = now;
        GetLog.getLog("AIR_MOUSE_TRACE mapped fingerX=" + leftIndexX
                + " fingerY=" + leftIndexY
                + " cursorX=" + x
                + " cursorY=" + y
                + " screen=" + point.x + "x" + point.y
                + " viewSize=" + highlightParams.width + "x" + highlightParams.height
                + " clickX=" + (x + 30f)
                + " clickY=" + (y + 30f));
    }

    public void createOverlayLayout() {
        if (overlayLayout != null){
            return;
        }
        // The window takes no touches (FLAG_NOT_TOUCHABLE), and its root also refuses any
        // dispatched touch, so the overlay only draws.
        overlayLayout = new FrameLayout(MyTouchHelperService._instance) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.format = PixelFormat.TRANSLUCENT;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(overlayLayout,params);
        LayoutInflater inflater = (LayoutInflater) MyTouchHelperService._instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        interspaceMouseView = inflater.inflate(R.layout.view_interspace_mouse, null);
        mouseImg = interspaceMouseView.findViewById(R.id.mouse_img);
        interspaceMouseView.setClickable(false);
        interspaceMouseView.setFocusable(false);
        // The cursor starts hidden, and processHandGesture shows it when cursor mode turns on.
        interspaceMouseView.setVisibility(View.GONE);
        highlightParams = new FrameLayout.LayoutParams(120, 120); // 120x120像素的光标
        highlightParams.leftMargin = 0;
        highlightParams.topMargin = 0;
        overlayLayout.addView(interspaceMouseView, highlightParams);
    }

    /**
     * 移动鼠标
     */
    private void moveMouse(float x,float y) {
        if (interspaceMouseView != null && overlayLayout != null) {
            interspaceMouseView.setX(x);
            interspaceMouseView.setY(y);
            overlayLayout.updateViewLayout(interspaceMouseView, highlightParams);
        }
    }

    public void clean(){
        // Removing and nulling the views makes the next processHandGesture call rebuild the
        // overlay through message 0.
        if (windowManager != null && overlayLayout != null){
            if (interspaceMouseView != null) {
                overlayLayout.removeView(interspaceMouseView);
            }
            windowManager.removeView(overlayLayout);
            interspaceMouseView = null;
            overlayLayout = null;
        }
        isGestureActive = false;
    }

    private void vibrate() {
        // The pattern gives delay, on and off times in ms, and a repeat index of -1 plays it once.
        long[] pattern = {0, 100, 1000}; // 立即震动100ms，随后停顿1秒
        Vibrator vibrator = (Vibrator) MyApplication.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            } else {
                vibrator.vibrate(pattern, -1);
            }
        }
    }
}
