// Stand-in for CameraX (androidx.camera): the controls of a bound camera. This machine has no camera: the torch stays off.
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);
}
