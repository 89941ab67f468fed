/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this only carries data and hands results on.
 */
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class BitmapImageBuilder {
    private final Bitmap bitmap;

    public BitmapImageBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MPImage build() {
        return new MPImage(bitmap);
    }
}
