package com.dorsavex.lib.modules.qr.scan;

import android.app.Activity;

import com.dorsavex.lib.modules.qr.decoding.InactivityTimer;

/**
 * The CameraX scanner's clock (see InactivityTimer): a finished scan starts it again, release
 * stops it.
 */
public class ScanHelper extends InactivityTimer {

    /** A code's text, found in a camera frame. */
    public interface ScanCallback {
        void onResult(String text);
    }

    public ScanHelper(Activity activity) {
        super(activity);
    }

    public void onScanFinished() {
        onActivity();
    }

    public void release() {
        shutdown();
    }
}
