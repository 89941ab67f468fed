/* Stand-in for CameraX (androidx.camera): what a bound camera reports about itself. */
package androidx.camera.core;

import android.util.Range;

import java.util.List;

public interface CameraInfo {
    List<Range<Integer>> getSupportedFrameRateRanges();
}
