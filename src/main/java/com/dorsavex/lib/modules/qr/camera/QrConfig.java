package com.dorsavex.lib.modules.qr.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.dorsavex.lib.modules.qr.config.ScanFrameConfig;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The camera of the older scanner (CaptureFragment): opens the back camera on the preview
 * surface, hands preview frames and autofocus answers to the handler that asks for them, and
 * switches the torch. init() makes the one instance that get() returns.
 */
public class QrConfig {
    private static QrConfig instance;

    private Camera camera;
    private boolean previewing;
    private final boolean oneShotPreview = true;
    private final PreviewCallback previewCallback = new PreviewCallback();
    private final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();

    public static void init() {
        if (instance == null) {
            instance = new QrConfig();
        }
    }

    public static QrConfig get() {
        return instance;
    }

    /** Opens the camera on the surface; throws when the device has none or it cannot be opened. */
    public void openCamera(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
        }
    }

    public void closeCamera() {
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
                previewing = false;
            }
            camera.release();
            camera = null;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            if (!oneShotPreview) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what (arg1 width, arg2 height, obj the data). */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, what);
            if (oneShotPreview) {
                camera.setOneShotPreviewCallback(previewCallback);
            } else {
                camera.setPreviewCallback(previewCallback);
            }
        }
    }

    /** The next autofocus answer goes to handler as message what (obj whether it focused). */
    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, what);
            camera.autoFocus(autoFocusCallback);
        }
    }

    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** The part of a preview frame under the scan frame (the whole frame when none is laid out). */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = new Rect(0, 0, width, height);
        if (ScanFrameConfig.frameWidth > 0 && ScanFrameConfig.frameHeight > 0) {
            int frameWidth = Math.min(ScanFrameConfig.frameWidth, width);
            int frameHeight = Math.min(ScanFrameConfig.frameHeight, height);
            int left = (width - frameWidth) / 2;
            int top = (height - frameHeight) / 2;
            rect.set(left, top, left + frameWidth, top + frameHeight);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    public boolean isOneShotPreview() {
        return oneShotPreview;
    }

    public PreviewCallback getPreviewCallback() {
        return previewCallback;
    }

    public AutoFocusCallback getAutoFocusCallback() {
        return autoFocusCallback;
    }

    /** Passes one preview frame on to the handler that asked for it. */
    public static class PreviewCallback implements Camera.PreviewCallback {
        private Handler handler;
        private int what;

        public void setHandler(Handler handler, int what) {
            this.handler = handler;
            this.what = what;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (handler != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                Message message = handler.obtainMessage(what, size.width, size.height, data);
                message.sendToTarget();
                handler = null;
            }
        }
    }

    /** Passes one autofocus answer on to the handler that asked for it. */
    public static class AutoFocusCallback implements Camera.AutoFocusCallback {
        private Handler handler;
        private int what;

        public void setHandler(Handler handler, int what) {
            this.handler = handler;
            this.what = what;
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (handler != null) {
                Message message = handler.obtainMessage(what, success);
                handler.sendMessageDelayed(message, 1500L);
                handler = null;
            }
        }
    }
}
