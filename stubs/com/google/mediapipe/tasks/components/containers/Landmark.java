/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this only carries data and hands results on.
 */
package com.google.mediapipe.tasks.components.containers;

public class Landmark {
    private final float x, y, z;

    private Landmark(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Landmark create(float x, float y, float z) {
        return new Landmark(x, y, z);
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
