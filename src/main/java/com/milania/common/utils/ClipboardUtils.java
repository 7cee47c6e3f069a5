package com.milania.common.utils;

import android.content.Context;

import com.milania.common.base.app.AppContext;
import com.milania.utils.ActivityUtils;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardUtils {

    public static void copy(String text) {
        ActivityUtils.copyToClipboard(text, AppContext.instance());
    }

    public static void copyText(String text, Context context) {
        ActivityUtils.copyToClipboard(text, context);
    }

    /** Where the home page's second-floor animation is kept: its Lottie JSON and its images' folder. */
    public static String getSecondFloorJsonPath() {
        return AppContext.instance().getFilesDir() + "/second_floor/data.json";
    }

    public static String getSecondFloorImagesPath() {
        return AppContext.instance().getFilesDir() + "/second_floor/images";
    }
}
