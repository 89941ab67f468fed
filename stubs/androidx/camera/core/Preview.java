/* Stand-in for CameraX (androidx.camera): the preview use case; there is no picture to show. */
package androidx.camera.core;

import android.util.Range;
import android.util.Size;

public final class Preview extends UseCase {
    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Builder setTargetResolution(Size targetResolution) {
            return this;
        }

        public Builder setTargetFrameRate(Range<Integer> targetFrameRate) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
