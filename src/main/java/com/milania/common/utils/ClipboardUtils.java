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
}
