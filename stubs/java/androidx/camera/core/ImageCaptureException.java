// Stand-in for CameraX (androidx.camera): the error a failed capture reports.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
