// Stand-in for CameraX (androidx.camera): the recording use case. There is no camera, so a recording ends in onError.
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;
    public static final int ERROR_INVALID_CAMERA = 5;

    public interface OnVideoSavedCallback {
        void onVideoSaved(File file);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public void startRecording(File saveLocation, Executor executor, OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, "没有可用的相机", null));
    }

    public void stopRecording() {
    }
}
