/*
 * Adapts the media pickers' result to the ResultCallback interface: onActivityResult hands the
 * superclass a Callback, and that Callback forwards each outcome to the matching ResultCallback
 * method.
 */
package com.milania.common.utils;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The image and video pickers' answer read in onActivityResult, under the name the debug screens
 * use; see {@link MediaPickerUtils#onActivityResult}.
 */
public class ActivityResultUtils extends MediaPickerUtils {

    public interface ResultCallback {
        void onCancel();

        void onError(@NonNull String message);

        void onResult(int requestCode, @NonNull ArrayList<String> pickerData);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, final ResultCallback callback) {
        // Whichever outcome the superclass calls is passed on unchanged: a failure message reaches
        // onError, and picked paths reach onResult with the same request code.
        onActivityResult(requestCode, resultCode, data, new Callback() {
            @Override
            public void onFailure(@NonNull String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(int requestCode, @NonNull ArrayList<String> paths) {
                callback.onResult(requestCode, paths);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }
}
