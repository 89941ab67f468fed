/*
 * Stand-in for MediaPipe's listener types (com.google.mediapipe.tasks.core), which no registry here serves.
 */
package com.google.mediapipe.tasks.core;

public interface OutputHandler {
    interface ResultListener<R, I> {
        void run(R result, I input);
    }
}
