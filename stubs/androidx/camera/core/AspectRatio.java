/* Stand-in for CameraX (androidx.camera), which no registry here serves: the aspect-ratio constants the app names. */
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;

    private AspectRatio() {
    }
}
