/*
 * Starts the shared picker page through the navigator for one of four jobs, each with its own type
 * value and request code, and turns the activity result that comes back into one Callback call.
 * The caller starts a job with a static launcher, then must forward its own onActivityResult here.
 * Results whose request code is not 66, 67, 69 or 70 are ignored, so this forwarding can sit
 * beside other result handlers. A result that is not OK becomes onCancel, an OK result with no
 * paths becomes onFailure, and any other result becomes onSuccess, which carries the request code
 * so the caller knows which job answered.
 */
package com.milania.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.milania.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's image picker (/image_picker.html) to pick images or videos, take a photo or
 * record a video, and reads its answer ("outputList") back. Request codes: 66 images, 67 photo,
 * 69 videos, 70 recorded video.
 */
public class MediaPickerUtils {
    private static final String PICKER = "/image_picker.html";

    /**
     * For a handled result exactly one of these is called; for a foreign request code none is.
     */
    public interface Callback {
        void onFailure(@NonNull String message);

        void onSuccess(int requestCode, @NonNull ArrayList<String> paths);

        void onCancel();
    }

    protected MediaPickerUtils() {
    }

    /** An upload type ("USER_IMG", "FEEDBACK", ...) has the picker upload the images and answer their addresses. */
    public static void pickImages(Activity activity, boolean needCrop, int maxCount, List<String> checked, String uploadType) {
        boolean upload = uploadType != null && !uploadType.isEmpty();
        // checked is sent as JSON text in mCheckedImages, and null becomes an empty list, "[]".
        // Without an upload type, uploadType is sent as an empty string, never null.
        Navigator.build(PICKER).put("type", 2).put("isNeedCrop", needCrop).put("imageCount", maxCount)
                .put("isUploadImage", upload).put("uploadType", upload ? uploadType : "")
                .put("mCheckedImages", new Gson().toJson(checked == null ? new ArrayList<String>() : checked))
                .navigateForResult(activity, 66);
    }

    public static void pickVideos(Activity activity) {
        Navigator.build(PICKER).put("type", 3).navigateForResult(activity, 69);
    }

    public static void takePhoto(Activity activity, boolean needCrop, String spm) {
        Navigator.build(PICKER).put("type", 1).put("isNeedCrop", needCrop).navigateForResult(activity, 67);
    }

    public static void recordVideo(Activity activity, boolean needCrop, String spm) {
        Navigator.build(PICKER).put("type", 4).navigateForResult(activity, 70);
    }

    @SuppressWarnings("unchecked")
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Callback callback) {
        // Foreign codes return before callback is touched, so callback may even be null for them.
        if (requestCode != 66 && requestCode != 67 && requestCode != 69 && requestCode != 70) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return;
        }
        // The unchecked cast expects an ArrayList of strings; a null intent or a missing extra
        // gives null, which is then treated like an empty list.
        ArrayList<String> paths = data == null ? null : (ArrayList<String>) data.getSerializableExtra("outputList");
        if (paths == null || paths.isEmpty()) {
            callback.onFailure("未选择文件");
        } else {
            callback.onSuccess(requestCode, paths);
        }
    }
}
