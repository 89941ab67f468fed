/*
 * Draws a full-screen overlay over the activity's content view, with a message bubble and an
 * animated finger pointing at a target view. `show` attaches the overlay and posts `layoutGuide`,
 * which converts the target's on-screen bounds into root coordinates. It then places the bubble
 * and finger with margins and starts a short intro animation, which hands off to an endlessly
 * repeating nudge. The overlay consumes every touch. A release inside the padded target area
 * dismisses the guide and then runs the caller's callback. `dismiss` cancels the animations,
 * clears the callback and target area, and detaches the overlay.
 */
package com.alnora.videoswitchassistant.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.videoswitchassistant.R;

public class FingerGuideOverlay {

    /**
     * Finger positions change the slide direction of the intro and loop animations. The left and
     * right positions also change where the finger's top edge sits relative to the target.
     */
    public static final int FINGER_POSITION_BOTTOM = 0;
    public static final int FINGER_POSITION_RIGHT = 1;
    public static final int FINGER_POSITION_LEFT = 2;

    private final Activity activity;
    private final ViewGroup root;
    private final FrameLayout overlayView;
    private final ImageView fingerView;
    private final TextView bubbleView;
    /**
     * Holds the tappable area in root coordinates. It stays empty from `show` until `layoutGuide`
     * runs, so taps during that time do nothing.
     */
    private final Rect touchTargetRect = new Rect();

    private Runnable onTargetClick;
    private ObjectAnimator fingerAnimator;
    private AnimatorSet introAnimator;
    private int currentFingerPosition = FINGER_POSITION_BOTTOM;

    public FingerGuideOverlay(Activity activity) {
        this.activity = activity;
        root = activity.findViewById(android.R.id.content);
        // Inflated without attaching, so the overlay enters the hierarchy only in `show` and can
        // be removed and re-added on later calls.
        overlayView = (FrameLayout) LayoutInflater.from(activity)
                .inflate(R.layout.view_finger_guide_overlay, root, false);
        bubbleView = overlayView.findViewById(R.id.guide_bubble);
        fingerView = overlayView.findViewById(R.id.guide_finger);

        overlayView.setOnTouchListener((v, event) -> handleOverlayTouch(event));
    }

    public void show(View targetView, String message, boolean highlightQuestion, Runnable onTargetClick) {
        show(targetView, message, highlightQuestion, FINGER_POSITION_BOTTOM, onTargetClick);
    }

    /**
     * Calling `dismiss` first means a second `show` replaces the previous guide's callback and
     * animations. The `getParent` check prevents adding the overlay twice.
     */
    public void show(View targetView, String message, boolean highlightQuestion, int fingerPosition, Runnable onTargetClick) {
        dismiss();

        this.onTargetClick = onTargetClick;
        this.currentFingerPosition = fingerPosition;
        bubbleView.setText(message);

        if (overlayView.getParent() == null) {
            root.addView(overlayView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        }

        // Layout is posted rather than run immediately, so it happens after the overlay is
        // attached and the current layout pass has had a chance to run; a guide dismissed by then
        // is not laid out.
        overlayView.post(() -> {
            if (overlayView.getParent() != null) {
                layoutGuide(targetView, highlightQuestion, fingerPosition);
            }
        });
    }

    public void dismiss() {
        stopFingerAnimation();
        onTargetClick = null;
        touchTargetRect.setEmpty();
        if (overlayView.getParent() != null) {
            root.removeView(overlayView);
        }
    }

    // Consumes every touch; only a release inside the target area triggers the callback
    private boolean handleOverlayTouch(MotionEvent event) {
        if (event == null) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }

        // The overlay fills the root, so touch coordinates compare directly with the root-relative
        // `touchTargetRect`. The callback is copied first because `dismiss` sets `onTargetClick`
        // to null.
        if (touchTargetRect.contains((int) event.getX(), (int) event.getY())) {
            Runnable callback = onTargetClick;
            dismiss();
            if (callback != null) {
                callback.run();
            }
            return true;
        }
        return true;
    }

    private void layoutGuide(View targetView, boolean highlightQuestion, int fingerPosition) {
        // Gives up on the guide when the target is not shown or has no visible area on screen.
        if (!targetView.isShown()) {
            dismiss();
            return;
        }

        Rect targetBounds = new Rect();
        Rect rootBounds = new Rect();
        if (!targetView.getGlobalVisibleRect(targetBounds) || !root.getGlobalVisibleRect(rootBounds)) {
            dismiss();
            return;
        }

        fingerView.setImageResource(resolveFingerRes(fingerPosition));
        ensureMeasured(fingerView);
        ensureMeasured(bubbleView);

        // Converts global bounds to root-relative ones. For example, a target at
        // (100,300)-(300,400) with the root at (0,80) gives top 220 and bottom 320, so `centerY`
        // is 270.
        int left = targetBounds.left - rootBounds.left;
        int top = targetBounds.top - rootBounds.top;
        int right = targetBounds.right - rootBounds.left;
        int bottom = targetBounds.bottom - rootBounds.top;
        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;
        int fingerWidth = fingerView.getMeasuredWidth();
        int fingerHeight = fingerView.getMeasuredHeight();
        int bubbleWidth = bubbleView.getMeasuredWidth();
        int bubbleHeight = bubbleView.getMeasuredHeight();

        // Enlarges the target by 14dp on each side, clipped to the root. At density 2, that adds
        // 28 px around the target.
        touchTargetRect.set(
                Math.max(0, left - dp(14)),
                Math.max(0, top - dp(14)),
                Math.min(root.getWidth(), right + dp(14)),
                Math.min(root.getHeight(), bottom + dp(14))
        );

        // The bubble is centred on the target horizontally and kept at least 12dp from both root
        // edges.
        int bubbleLeft = clamp(centerX - bubbleWidth / 2, dp(12), root.getWidth() - bubbleWidth - dp(12));
        int bubbleTop;
        // With `highlightQuestion` the bubble sits 18dp above the target. Otherwise it sits 16dp
        // below. Either way it is kept 20dp inside the root vertically.
        if (highlightQuestion) {
            bubbleTop = clamp(top - bubbleHeight - dp(18), dp(20), root.getHeight() - bubbleHeight - dp(20));
        } else {
            bubbleTop = clamp(bottom + dp(16), dp(20), root.getHeight() - bubbleHeight - dp(20));
        }

        int fingerLeft;
        int fingerTop;
        // The left and right positions compute the same placement, with the top a quarter of the
        // finger's height above the target centre. The bottom position puts the top a third of the
        // finger's height above the target's bottom edge.
        if (fingerPosition == FINGER_POSITION_RIGHT) {
            fingerLeft = clamp(centerX - fingerWidth / 2, dp(8), root.getWidth() - fingerWidth - dp(8));
            fingerTop = clamp(centerY - fingerHeight / 4 + dp(2), dp(8), root.getHeight() - fingerHeight - dp(8));
        } else if (fingerPosition == FINGER_POSITION_LEFT) {
            fingerLeft = clamp(centerX - fingerWidth / 2, dp(8), root.getWidth() - fingerWidth - dp(8));
            fingerTop = clamp(centerY - fingerHeight / 4 + dp(2), dp(8), root.getHeight() - fingerHeight - dp(8));
        } else {
            fingerLeft = clamp(centerX - fingerWidth / 2, dp(8), root.getWidth() - fingerWidth - dp(8));
            fingerTop = clamp(bottom - fingerHeight / 3, dp(8), root.getHeight() - fingerHeight - dp(8));
        }

        FrameLayout.LayoutParams bubbleParams = (FrameLayout.LayoutParams) bubbleView.getLayoutParams();
        // Gravity `TOP|START` makes the margins act as absolute x/y offsets inside the overlay.
        bubbleParams.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        bubbleParams.leftMargin = bubbleLeft;
        bubbleParams.topMargin = bubbleTop;
        bubbleView.setLayoutParams(bubbleParams);

        FrameLayout.LayoutParams fingerParams = (FrameLayout.LayoutParams) fingerView.getLayoutParams();
        fingerParams.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        fingerParams.leftMargin = fingerLeft;
        fingerParams.topMargin = fingerTop;
        fingerView.setLayoutParams(fingerParams);

        startFingerAnimation();
    }

    /**
     * Each view is reset to the exact start values of the intro animators, so nothing jumps on the
     * first frame. For 260 ms the finger slides in and both views fade in, and then the loop
     * starts.
     */
    private void startFingerAnimation() {
        stopFingerAnimation();
        bubbleView.setAlpha(0f);
        bubbleView.setTranslationY(-dp(8));
        fingerView.setAlpha(0f);
        fingerView.setScaleX(1f);
        fingerView.setScaleY(1f);
        ObjectAnimator intro;
        if (currentFingerPosition == FINGER_POSITION_RIGHT) {
            fingerView.setTranslationX(dp(22));
            fingerView.setTranslationY(0f);
            intro = ObjectAnimator.ofFloat(fingerView, View.TRANSLATION_X, dp(22), 0f);
        } else if (currentFingerPosition == FINGER_POSITION_LEFT) {
            fingerView.setTranslationX(-dp(22));
            fingerView.setTranslationY(0f);
            intro = ObjectAnimator.ofFloat(fingerView, View.TRANSLATION_X, -dp(22), 0f);
        } else {
            fingerView.setTranslationX(0f);
            fingerView.setTranslationY(-dp(24));
            intro = ObjectAnimator.ofFloat(fingerView, View.TRANSLATION_Y, -dp(24), 0f);
        }

        introAnimator = new AnimatorSet();
        introAnimator.playTogether(
                intro,
                ObjectAnimator.ofFloat(fingerView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(bubbleView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(bubbleView, View.TRANSLATION_Y, -dp(8), 0f)
        );
        introAnimator.setDuration(260);
        introAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // `AnimatorSet.cancel` also delivers `onAnimationEnd`, so cancelling the intro
                // starts a loop as well.
                startLoopAnimation();
            }
        });
        introAnimator.start();
    }

    private void startLoopAnimation() {
        if (currentFingerPosition == FINGER_POSITION_RIGHT) {
            // Each loop moves 10dp away from the entry side and back, one cycle every 920 ms,
            // repeating until cancelled.
            fingerAnimator = ObjectAnimator.ofFloat(fingerView, View.TRANSLATION_X, 0f, -dp(10), 0f);
        } else if (currentFingerPosition == FINGER_POSITION_LEFT) {
            fingerAnimator = ObjectAnimator.ofFloat(fingerView, View.TRANSLATION_X, 0f, dp(10), 0f);
        } else {
            fingerAnimator = ObjectAnimator.ofFloat(fingerView, View.TRANSLATION_Y, 0f, dp(10), 0f);
        }
        fingerAnimator.setDuration(920);
        fingerAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        fingerAnimator.start();
    }

    private void stopFingerAnimation() {
        // The intro must be cancelled before the loop, because cancelling it starts a new loop
        // through `onAnimationEnd`. That new loop is then cancelled by the next block.
        if (introAnimator != null) {
            introAnimator.cancel();
            introAnimator = null;
        }
        if (fingerAnimator != null) {
            fingerAnimator.cancel();
            fingerAnimator = null;
        }
        // Also stops any `ViewPropertyAnimator` work on both views.
        fingerView.animate().cancel();
        bubbleView.animate().cancel();
    }

    /**
     * Measures with the root size as an upper bound, but only while the view has no measured size
     * yet. Once measured, the existing size is reused.
     */
    private void ensureMeasured(View view) {
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            return;
        }
        view.measure(
                View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST)
        );
    }

    /**
     * When the view is larger than the space available, `max` is below `min` and `min` is
     * returned. For example, `clamp(50, 24, 10)` returns 24, pinning the view to the start margin.
     */
    private int clamp(int value, int min, int max) {
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, `dp(14)` is 38.5, which becomes 39.
     */
    private int dp(int value) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }

    /**
     * Every finger position uses the same image. Direction is expressed only through placement and
     * animation.
     */
    private int resolveFingerRes(int fingerPosition) {
        return R.mipmap.one;
    }
}
