/* Stand-in for CameraX (androidx.camera): the preview use case and the surface it is shown on. */
package androidx.camera.core;

import android.util.Range;
import android.util.Size;

public final class Preview extends UseCase {
    private final Size targetResolution;
    private final Range<Integer> targetFrameRate;
    private SurfaceProvider surfaceProvider;

    private Preview(Size targetResolution, Range<Integer> targetFrameRate) {
        this.targetResolution = targetResolution;
        this.targetFrameRate = targetFrameRate;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public Range<Integer> getTargetFrameRate() {
        return targetFrameRate;
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        private Size targetResolution;
        private Range<Integer> targetFrameRate;

        public Builder setTargetResolution(Size targetResolution) {
            this.targetResolution = targetResolution;
            return this;
        }

        public Builder setTargetFrameRate(Range<Integer> targetFrameRate) {
            this.targetFrameRate = targetFrameRate;
            return this;
        }

        public Preview build() {
            return new Preview(targetResolution, targetFrameRate);
        }
    }
}
