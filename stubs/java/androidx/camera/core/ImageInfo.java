// Stand-in for CameraX (androidx.camera): what a captured image says about itself.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
