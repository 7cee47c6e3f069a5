// Stand-in for CameraX (androidx.camera): the base of the preview, capture and recording use cases.
package androidx.camera.core;

public abstract class UseCase {
}
