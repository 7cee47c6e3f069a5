// Stand-in for CameraX (androidx.camera): the builder of the recording use case.
package androidx.camera.core.impl;

import android.util.Size;

import androidx.camera.core.VideoCapture;

public final class VideoCaptureConfig {

    /**
     * Every setter ignores its argument, whereas CameraX applies them to the use case it builds.
     */
    public static final class Builder {
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            return this;
        }

        public Builder setBitRate(int bitRate) {
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
