/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this finds nothing in a frame by itself: each
 * frame is answered through the listener the app gives with the next result handed in by offer (what a
 * real landmarker would have seen), or with an empty result when none waits.
 */
package com.google.mediapipe.tasks.vision.facelandmarker;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FaceLandmarker {
    private static final Queue<FaceLandmarkerResult> OFFERED = new ConcurrentLinkedQueue<>();
    private final FaceLandmarkerOptions options;

    private FaceLandmarker(FaceLandmarkerOptions options) {
        this.options = options;
    }

    public static FaceLandmarker createFromOptions(Context context, FaceLandmarkerOptions options) {
        return new FaceLandmarker(options);
    }

    public void detectAsync(MPImage image, long timestampMs) {
        FaceLandmarkerResult offered = OFFERED.poll();
        if (options.resultListener != null) {
            options.resultListener.run(offered != null ? offered : FaceLandmarkerResult.create(Collections.emptyList(), timestampMs), image);
        }
    }

    /** Hands in the result that the next frame is answered with. */
    public static void offer(FaceLandmarkerResult result) {
        OFFERED.add(result);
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
