package com.milania.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The image picker (/image_picker.html) under the name the feedback, publish and debug screens use;
 * see {@link MediaPickerUtils}.
 */
public class ImagePickerUtils extends MediaPickerUtils {

    public interface OnImagesPickedListener {
        void onImagesPicked(int requestCode, @NonNull ArrayList<String> pathList);
    }

    public static void openImagePicker(Activity activity, boolean needCrop, int maxCount, List<String> checked, String uploadType) {
        pickImages(activity, needCrop, maxCount, checked, uploadType);
    }

    public static void takePhoto(Activity activity) {
        takePhoto(activity, false, "");
    }

    /** The picker's album page (its type 3). */
    public static void chooseFromAlbum(Activity activity) {
        pickVideos(activity);
    }

    public static void openAlbum(Activity activity) {
        chooseFromAlbum(activity);
    }

    /** Hands the picked paths of a picker's answer to the listener; a cancelled or empty answer is dropped. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, OnImagesPickedListener listener) {
        onActivityResult(requestCode, resultCode, data, new Callback() {
            @Override
            public void onFailure(@NonNull String message) {
            }

            @Override
            public void onSuccess(int code, @NonNull ArrayList<String> paths) {
                listener.onImagesPicked(code, paths);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
