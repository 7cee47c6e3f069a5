// Stand-in for CameraX (androidx.camera): a captured image (none is ever captured here).
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();
    }

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    /** The frame's format (ImageFormat), width and height in pixels. */
    int getFormat();

    int getWidth();

    int getHeight();

    @Override
    void close();
}
