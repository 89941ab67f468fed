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

    private FaceLandmarkerResult(List<List<Category>> faceBlendshapes) {
        this.faceBlendshapes = faceBlendshapes;
    }

    public static FaceLandmarkerResult create(List<List<Category>> faceBlendshapes) {
        return new FaceLandmarkerResult(faceBlendshapes);
    }

    public Optional<List<List<Category>>> faceBlendshapes() {
        return Optional.ofNullable(faceBlendshapes);
    }
}
