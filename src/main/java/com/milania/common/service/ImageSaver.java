package com.milania.common.service;

import android.app.Activity;

/**
 * Saves an image to the phone's album: a link (downloaded first) or the image's base64 data.
 * A module offers it through DebugFlags.registerService; callers get null when none is offered.
 */
public interface ImageSaver {

    void saveImage(Activity activity, String image, Callback callback);

    /** Told on the main thread: onStart, then onSuccess (with where the image was saved) or onError, then onFinish. */
    interface Callback {
        void onStart();

        void onError(String message);

        void onFinish();

        void onSuccess(String data);
    }
}
