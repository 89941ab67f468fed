/*
 * Counts down once a second on a Handler and calls the listener's onStart when it reaches the end,
 * or onCancel when stopped. start is ignored while a countdown runs, and isCountingDown clears
 * when it finishes, so it can be started again. The Handler takes the looper of the thread that
 * builds the object, so that thread needs one.
 */
package com.alnora.videoswitchassistant.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 倒计时，可取消
 */
public class TipCountDown {
    int postureRequirement = 3;
    public boolean isCountingDown = false;
    public TipCountDown(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: //倒计时完成
                    onCountDownListener.onStart();
                    break;
                default:
                    break;
            }
        }
    };

    OnCountDownListener onCountDownListener;

    public void start(int countDownTime) {
        if (!isCountingDown) {
            GetLog.getLog("开始倒计时");
            this.postureRequirement = countDownTime;
            secondsLeft = countDownTime;
            // Example with countDownTime 3: the runnable runs at 1 s (3 to 2), at 2 s (2 to 1),
            // and at 3 s sees 1 and fires, so onStart comes after about countDownTime seconds. A
            // value of 0 or 1 fires after one second.
            handler.postDelayed(countdownRunnable, 1000);
            isCountingDown = true;
        }
    }
    public void stop() {
        // onCancel is called even when no countdown is running.
        onCountDownListener.onCancel();
        handler.removeCallbacks(countdownRunnable);
        secondsLeft = postureRequirement;
        isCountingDown = false;
    }

    /**
     * Starts at 3, because field initializers run in declaration order after postureRequirement is
     * set.
     */
    int secondsLeft = postureRequirement;
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {

            if (secondsLeft > 1) {
                GetLog.getLog("倒计时: " + secondsLeft + " 秒");
                secondsLeft--;
                handler.postDelayed(this, 1000); // 每秒更新一次
            } else {
                // 倒计时结束
                GetLog.getLog("倒计时结束");
                // Delivered through handleMessage rather than called directly, so onStart runs on
                // the handler's thread after this runnable returns.
                handler.sendEmptyMessage(1);
                isCountingDown = false;
            }
        }
    };


    public interface OnCountDownListener {
        void onCancel();
        void onStart();
    }
}
