/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this only carries data and hands results on.
 */
package com.google.mediapipe.tasks.vision.gesturerecognizer;

import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Landmark;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.List;

public class GestureRecognizerResult {
    private final List<List<NormalizedLandmark>> landmarks;
    private final List<List<Landmark>> worldLandmarks;
    private final List<List<Category>> handedness;
    private final List<List<Category>> gestures;
    private final long timestampMs;

    private GestureRecognizerResult(List<List<NormalizedLandmark>> landmarks, List<List<Landmark>> worldLandmarks,
                                    List<List<Category>> handedness, List<List<Category>> gestures, long timestampMs) {
        this.landmarks = landmarks;
        this.worldLandmarks = worldLandmarks;
        this.handedness = handedness;
        this.gestures = gestures;
        this.timestampMs = timestampMs;
    }

    public static GestureRecognizerResult create(List<List<NormalizedLandmark>> landmarks, List<List<Landmark>> worldLandmarks,
                                                 List<List<Category>> handedness, List<List<Category>> gestures, long timestampMs) {
        return new GestureRecognizerResult(landmarks, worldLandmarks, handedness, gestures, timestampMs);
    }

    public List<List<NormalizedLandmark>> landmarks() {
        return landmarks;
    }

    public List<List<Landmark>> worldLandmarks() {
        return worldLandmarks;
    }

    public List<List<Category>> handedness() {
        return handedness;
    }

    public List<List<Category>> gestures() {
        return gestures;
    }

    public long timestampMs() {
        return timestampMs;
    }
}
