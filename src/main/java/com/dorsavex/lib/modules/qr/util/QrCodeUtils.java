package com.dorsavex.lib.modules.qr.util;

import android.app.Activity;

import com.dorsavex.lib.modules.qr.camera.QrConfig;

/**
 * The camera scanner's helpers: a picture's code (see QrDecoder) and the torch.
 */
public class QrCodeUtils {

    public static void analyzeImage(String path, QrDecoder.DecodeCallback callback) {
        QrDecoder.decodeImage(path, callback);
    }

    /** Turns the open camera's torch on or off; with no open camera nothing happens. */
    public static void setFlashlight(Activity activity, boolean on) {
        QrConfig config = QrConfig.get();
        if (config != null) {
            config.setTorch(on);
        }
    }
}
