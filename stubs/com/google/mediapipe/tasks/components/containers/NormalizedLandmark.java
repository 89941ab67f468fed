/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this only carries data and hands results on.
 */
package com.google.mediapipe.tasks.components.containers;

public class NormalizedLandmark {
    private final float x, y, z;

    private NormalizedLandmark(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static NormalizedLandmark create(float x, float y, float z) {
        return new NormalizedLandmark(x, y, z);
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float z() {
        return z;
    }
}
