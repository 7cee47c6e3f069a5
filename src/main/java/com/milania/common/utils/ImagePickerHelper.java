/*
 * Opens the image picker to take one image, cropped and uploaded with the upload type "USER_IMG".
 * It then turns the picker's answer into this Callback's three outcomes: cancel, error message, or
 * the picked paths with the request code.
 */
package com.milania.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The image picker (/image_picker.html) for a user's picture: one image, cropped and uploaded;
 * see {@link MediaPickerUtils}.
 */
public class ImagePickerHelper extends MediaPickerUtils {

    public interface Callback {
        void onCancel();

        void onError(@NonNull String msg);

        void onImagesSelected(int requestCode, @NonNull ArrayList<String> paths);
    }

    public static void pickImage(Activity activity) {
        // Crop on, at most one image, nothing pre-checked.
        pickImages(activity, true, 1, null, "USER_IMG");
    }

    /**
     * Call from the activity's onActivityResult; the request code the picker reports is passed
     * through to onImagesSelected.
     */
    public static void handleResult(int requestCode, int resultCode, Intent data, Callback callback) {
        onActivityResult(requestCode, resultCode, data, new MediaPickerUtils.Callback() {
            @Override
            public void onFailure(@NonNull String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(int code, @NonNull ArrayList<String> paths) {
                callback.onImagesSelected(code, paths);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }
}
