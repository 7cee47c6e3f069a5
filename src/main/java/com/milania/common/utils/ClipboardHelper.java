/*
 * Copies plain text to the system clipboard; copy and copyToClipboard just call copyText.
 */
package com.milania.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text on the system clipboard.
 */
public final class ClipboardHelper {

    private ClipboardHelper() {
    }

    public static void copyText(Context context, String text) {
        // A null context or null text does nothing, so callers need no checks; an empty string is
        // still copied.
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and then nothing is copied.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copy(Context context, String text) {
        copyText(context, text);
    }

    public static void copyToClipboard(Context context, String text) {
        copyText(context, text);
    }
}
