/*
 * Stand-in for CameraX (androidx.camera): the process-wide provider that binds use cases to a
 * lifecycle. The device is not rebuilt: the provider is ready at once, and the camera it binds
 * reports fixed 15 and 30 fps ranges and a 7-30 fps range. The bound use cases can be read back,
 * so frames can be handed to a bound ImageAnalysis.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.util.Range;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        return new Camera(Arrays.asList(new Range<>(15, 15), new Range<>(7, 30), new Range<>(30, 30)));
    }

    public synchronized void unbindAll() {
        bound.clear();
    }

    public synchronized List<UseCase> getBoundUseCases() {
        return Collections.unmodifiableList(new ArrayList<>(bound));
    }
}
