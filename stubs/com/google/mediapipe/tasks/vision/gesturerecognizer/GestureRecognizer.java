/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this finds nothing in a frame by itself: each
 * frame is answered through the listener the app gives with the next result handed in by offer (what a
 * real recogniser would have seen), or with an empty result when none waits.
 */
package com.google.mediapipe.tasks.vision.gesturerecognizer;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class GestureRecognizer {
    private static final Queue<GestureRecognizerResult> OFFERED = new ConcurrentLinkedQueue<>();
    private final GestureRecognizerOptions options;

    private GestureRecognizer(GestureRecognizerOptions options) {
        this.options = options;
    }

    public static GestureRecognizer createFromOptions(Context context, GestureRecognizerOptions options) {
        return new GestureRecognizer(options);
    }

    public void recognizeAsync(MPImage image, long timestampMs) {
        GestureRecognizerResult offered = OFFERED.poll();
        if (options.resultListener != null && offered != null) {
            options.resultListener.run(offered, image);
        } else if (options.resultListener != null) {
            options.resultListener.run(GestureRecognizerResult.create(Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList(), Collections.emptyList(), timestampMs), image);
        }
    }

    /** Hands in the result that the next frame is answered with. */
    public static void offer(GestureRecognizerResult result) {
        OFFERED.add(result);
    }

    public void close() {
    }

    public static class GestureRecognizerOptions {
        OutputHandler.ResultListener<GestureRecognizerResult, MPImage> resultListener;

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private final GestureRecognizerOptions options = new GestureRecognizerOptions();

            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setNumHands(int numHands) {
                return this;
            }

            public Builder setMinHandDetectionConfidence(float value) {
                return this;
            }

            public Builder setMinTrackingConfidence(float value) {
                return this;
            }

            public Builder setMinHandPresenceConfidence(float value) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<GestureRecognizerResult, MPImage> listener) {
                options.resultListener = listener;
                return this;
            }

            public Builder setErrorListener(ErrorListener listener) {
                return this;
            }

            public GestureRecognizerOptions build() {
                return options;
            }
        }
    }
}
