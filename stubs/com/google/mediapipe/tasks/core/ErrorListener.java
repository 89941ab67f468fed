/*
 * Stand-in for MediaPipe's error listener (com.google.mediapipe.tasks.core), which no registry here serves.
 */
package com.google.mediapipe.tasks.core;

public interface ErrorListener {
    void onError(RuntimeException e);
}
