package com.dorsavex.module.picker.util;

import android.app.Activity;
import android.content.Intent;

import com.dorsavex.module.picker.api.PickerCallbackHolder;
import com.dorsavex.module.picker.bean.MediaFile;

import java.util.ArrayList;

/**
 * Opening the media picker (MediaActivity, with the extras it reads) and handing its result to the
 * waiting PickerCallbackHolder callback.
 */
public class ImageFileUtils {

    /** The picker's screen, named here since this helper is called from other modules. */
    private static final String MEDIA_ACTIVITY = "com.dorsavex.module.picker.app.picker.MediaActivity";

    public static void openPicker(Activity activity, boolean albumOnly, boolean imageOnly, int imageLimit) {
        Intent intent = new Intent().setClassName(activity, MEDIA_ACTIVITY);
        intent.putExtra("albumOnly", albumOnly);
        intent.putExtra("imageOnly", imageOnly);
        intent.putExtra("imageLimit", imageLimit);
        activity.startActivity(intent);
    }

    /** The picked files go to the waiting callback, and the picker closes. */
    public static void sendImages(Activity activity, ArrayList<MediaFile> files) {
        PickerCallbackHolder.Callback callback = PickerCallbackHolder.getCallback();
        if (callback != null) {
            callback.onResult("ALBUM_PICKER", files);
        }
        activity.finish();
    }
}
