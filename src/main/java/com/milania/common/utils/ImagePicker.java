package com.milania.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.milania.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The image picker (/image_picker.html) under the name the QR scanner uses, opened from a
 * fragment so that the answer comes back to it; see {@link MediaPickerUtils}.
 */
public class ImagePicker extends MediaPickerUtils {

    public interface ResultCallback {
        void onPickFailed(@NonNull String msg);

        void onPickSuccess(int requestCode, @NonNull ArrayList<String> resultList);

        void onPickCancel();
    }

    /** Picks up to maxCount images from the album; an upload type has the picker upload them. */
    public static void openAlbum(Fragment fragment, boolean needCrop, int maxCount, List<String> checked, String uploadType) {
        boolean upload = uploadType != null && !uploadType.isEmpty();
        Navigator.build("/image_picker.html").put("type", 2).put("isNeedCrop", needCrop).put("imageCount", maxCount)
                .put("isUploadImage", upload).put("uploadType", upload ? uploadType : "")
                .put("mCheckedImages", new Gson().toJson(checked == null ? new ArrayList<String>() : checked))
                .navigateForResult(fragment, 66);
    }

    /** What the post editor hears: the picked images (type: the picker's media type, 2 album images). A cancel or failure is not reported. */
    public interface Callback {
        void onPicked(int type, @NonNull ArrayList<String> paths);
    }

    /** Picks up to maxCount images from the album for an activity (the post editor). */
    public static void open(Activity activity, boolean needCrop, int maxCount, List<String> checked, String uploadType) {
        pickImages(activity, needCrop, maxCount, checked, uploadType);
    }

    public static void onActivityResult(final int requestCode, int resultCode, Intent data, final Callback callback) {
        onActivityResult(requestCode, resultCode, data, new MediaPickerUtils.Callback() {
            @Override
            public void onFailure(@NonNull String message) {
            }

            @Override
            public void onSuccess(int code, @NonNull ArrayList<String> paths) {
                callback.onPicked(code == 67 ? 1 : code == 69 ? 3 : code == 70 ? 4 : 2, paths);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, final ResultCallback callback) {
        onActivityResult(requestCode, resultCode, data, new MediaPickerUtils.Callback() {
            @Override
            public void onFailure(@NonNull String message) {
                callback.onPickFailed(message);
            }

            @Override
            public void onSuccess(int code, @NonNull ArrayList<String> paths) {
                callback.onPickSuccess(code, paths);
            }

            @Override
            public void onCancel() {
                callback.onPickCancel();
            }
        });
    }
}
