// Stand-in for CameraX (androidx.camera): the handle that binding use cases returns. This machine has no camera.
package androidx.camera.core;

public interface Camera {

    /** No camera: its controls change nothing. */
    default CameraControl getCameraControl() {
        return torch -> {
        };
    }
}
