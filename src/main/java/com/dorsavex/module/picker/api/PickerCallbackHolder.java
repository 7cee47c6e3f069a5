package com.dorsavex.module.picker.api;

import com.dorsavex.module.picker.bean.MediaFile;

import java.util.ArrayList;

/**
 * The one callback that waits for the media picker: the page that opens the picker sets it, and the
 * picker hands it what was picked (an empty list when nothing was).
 */
public class PickerCallbackHolder {

    public interface Callback {
        void onResult(String tag, ArrayList<MediaFile> files);
    }

    private static Callback callback;

    public static void setCallback(Callback c) {
        callback = c;
    }

    public static Callback getCallback() {
        return callback;
    }
}
