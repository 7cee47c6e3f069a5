package com.milania.common.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML text for text views.
 */
public class HtmlUtils {
    /** The text with its HTML markup applied; null reads as empty. */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
