/* Stand-in for CameraX (androidx.camera): the metadata of one frame. */
package androidx.camera.core;

public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
