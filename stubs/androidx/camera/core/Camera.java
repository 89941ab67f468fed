/*
 * Stand-in for CameraX (androidx.camera): a camera is a device, so this one only reports the
 * frame-rate ranges it was made with; it captures nothing.
 */
package androidx.camera.core;

import android.util.Range;

import java.util.List;

public final class Camera {
    private final CameraInfo cameraInfo;

    public Camera(List<Range<Integer>> frameRateRanges) {
        cameraInfo = () -> frameRateRanges;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
