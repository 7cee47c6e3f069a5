package com.dorsavex.imagepicker;

import android.app.Activity;

import com.google.gson.Gson;
import com.milania.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The image picker (/image_picker.html, ImagePickerTransferActivity) opened for a result under
 * the names the debug screen uses: picking images (kept checked, with or without upload), a
 * single image, videos, or uploading images already on the device. The answer comes back as
 * "outputList" (see MediaPickerUtils.onActivityResult).
 */
public class PhotoPickerModuleEntry {
    private static final String PICKER = "/image_picker.html";

    /** Up to maxCount images, the checked ones kept checked; an upload type uploads them. */
    public static void openPhotoPicker3(Activity activity, int requestCode, List<String> checked, String uploadType, int maxCount) {
        pick(activity, requestCode, checked, uploadType, maxCount);
    }

    /** Up to maxCount images, uploaded (with the app's upload type when none is given). */
    public static void openPhotoPicker4(Activity activity, int requestCode, List<String> checked, String uploadType, int maxCount) {
        pick(activity, requestCode, checked, uploadType == null ? PhotoUploadEntry.UPLOAD_CLIENT_CHANNEL_APP : uploadType, maxCount);
    }

    /** One image, uploaded. */
    public static void openPhotoPicker2(Activity activity, int requestCode, List<String> checked) {
        pick(activity, requestCode, checked, PhotoUploadEntry.UPLOAD_CLIENT_CHANNEL_APP, 1);
    }

    /** One image, not uploaded. */
    public static void openPhotoPickerWithoutUpload(Activity activity, int requestCode, List<String> checked) {
        pick(activity, requestCode, checked, null, 1);
    }

    /** The picker's album page (its type 3), for videos. */
    public static void openVideoPicker1(Activity activity, int requestCode, List<String> checked) {
        Navigator.build(PICKER).put("type", 3).navigateForResult(activity, requestCode);
    }

    /** Uploads the given images with no picking: the picker opens with them checked and uploads what is confirmed. */
    public static void openPhotoUploadWithoutPicker(Activity activity, int requestCode, String uploadType, List<String> images) {
        pick(activity, requestCode, images, uploadType, images == null ? 1 : Math.max(1, images.size()));
    }

    private static void pick(Activity activity, int requestCode, List<String> checked, String uploadType, int maxCount) {
        boolean upload = uploadType != null && !uploadType.isEmpty();
        Navigator.build(PICKER).put("type", 2).put("imageCount", maxCount)
                .put("isUploadImage", upload).put("uploadType", upload ? uploadType : "")
                .put("mCheckedImages", new Gson().toJson(checked == null ? new ArrayList<String>() : checked))
                .navigateForResult(activity, requestCode);
    }
}
