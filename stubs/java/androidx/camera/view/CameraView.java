// Stand-in for CameraX's camera view (androidx.camera): a plain frame. There is no camera: it finds no lens,
// a picture or a recording ends in onError.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.VideoCapture;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.concurrent.Executor;

public class CameraView extends FrameLayout {

    public enum CaptureMode {
        IMAGE, VIDEO, MIXED
    }

    private CaptureMode captureMode = CaptureMode.IMAGE;
    private Integer lensFacing = CameraSelector.LENS_FACING_BACK;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
    }

    public void setCaptureMode(CaptureMode captureMode) {
        this.captureMode = captureMode;
    }

    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    public Integer getCameraLensFacing() {
        return lensFacing;
    }

    /**
     * Always false, unlike CameraX, which checks the device's cameras.
     */
    public boolean hasCameraWithLensFacing(int lensFacing) {
        return false;
    }

    /**
     * Does nothing, so the lens facing stays on the back lens; CameraX switches lenses.
     */
    public void toggleCamera() {
    }

    public boolean isRecording() {
        return false;
    }

    /**
     * Always fails through onError on the executor, as startRecording does, where CameraX would
     * capture.
     */
    public void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED, "没有可用的相机", null)));
    }

    public void startRecording(File file, Executor executor, VideoCapture.OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(VideoCapture.ERROR_INVALID_CAMERA, "没有可用的相机", null));
    }

    public void stopRecording() {
    }
}
