package com.dorsavex.lib.modules.qr.util;

import android.content.pm.PackageManager;

/**
 * Whether the device has a camera flash to use as a torch.
 */
public class FlashUtils {

    public static boolean hasFlash(PackageManager packageManager) {
        return packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
