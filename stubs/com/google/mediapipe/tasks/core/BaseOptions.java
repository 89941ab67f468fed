/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this only carries data and hands results on.
 */
package com.google.mediapipe.tasks.core;

public class BaseOptions {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setModelAssetPath(String path) {
            return this;
        }

        public Builder setDelegate(Delegate delegate) {
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions();
        }
    }
}
