/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this only carries data and hands results on.
 */
package com.google.mediapipe.tasks.vision.facelandmarker;

import com.google.mediapipe.tasks.components.containers.Category;

import java.util.List;
import java.util.Optional;

public class FaceLandmarkerResult {
    private final List<List<Category>> faceBlendshapes;
    private final long timestampMs;

    private FaceLandmarkerResult(List<List<Category>> faceBlendshapes, long timestampMs) {
        this.faceBlendshapes = faceBlendshapes;
        this.timestampMs = timestampMs;
    }

    public static FaceLandmarkerResult create(List<List<Category>> faceBlendshapes, long timestampMs) {
        return new FaceLandmarkerResult(faceBlendshapes, timestampMs);
    }

    public long timestampMs() {
        return timestampMs;
    }

    public Optional<List<List<Category>>> faceBlendshapes() {
        return Optional.ofNullable(faceBlendshapes);
    }
}
