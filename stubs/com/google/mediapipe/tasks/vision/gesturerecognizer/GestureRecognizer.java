/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this finds nothing in a frame: each frame is
 * answered with an empty result through the listener the app gives.
 */
package com.google.mediapipe.tasks.vision.gesturerecognizer;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.Collections;

public class GestureRecognizer {
    private final GestureRecognizerOptions options;

    private GestureRecognizer(GestureRecognizerOptions options) {
        this.options = options;
    }

    public static GestureRecognizer createFromOptions(Context context, GestureRecognizerOptions options) {
        return new GestureRecognizer(options);
    }

    public void recognizeAsync(MPImage image, long timestampMs) {
        if (options.resultListener != null) {
            options.resultListener.run(GestureRecognizerResult.create(Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList(), Collections.emptyList(), timestampMs), image);
        }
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
