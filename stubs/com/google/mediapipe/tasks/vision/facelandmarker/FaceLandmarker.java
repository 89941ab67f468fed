/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this finds nothing in a frame: each frame is
 * answered with an empty result through the listener the app gives.
 */
package com.google.mediapipe.tasks.vision.facelandmarker;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.Collections;

public class FaceLandmarker {
    private final FaceLandmarkerOptions options;

    private FaceLandmarker(FaceLandmarkerOptions options) {
        this.options = options;
    }

    public static FaceLandmarker createFromOptions(Context context, FaceLandmarkerOptions options) {
        return new FaceLandmarker(options);
    }

    public void detectAsync(MPImage image, long timestampMs) {
        if (options.resultListener != null) {
            options.resultListener.run(FaceLandmarkerResult.create(Collections.emptyList(), timestampMs), image);
        }
    }

    public void close() {
    }

    public static class FaceLandmarkerOptions {
        OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> resultListener;

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private final FaceLandmarkerOptions options = new FaceLandmarkerOptions();

            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                return this;
            }

            public Builder setNumFaces(int numFaces) {
                return this;
            }

            public Builder setMinFaceDetectionConfidence(float value) {
                return this;
            }

            public Builder setMinTrackingConfidence(float value) {
                return this;
            }

            public Builder setMinFacePresenceConfidence(float value) {
                return this;
            }

            public Builder setOutputFaceBlendshapes(boolean output) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> listener) {
                options.resultListener = listener;
                return this;
            }

            public Builder setErrorListener(ErrorListener listener) {
                return this;
            }

            public FaceLandmarkerOptions build() {
                return options;
            }
        }
    }
}
