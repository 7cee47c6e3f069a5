// Stand-in for the rich-text library com.zzhoujay.html (not served by any registry): only the members
// the app calls.
package com.zzhoujay.html;

import android.text.Html;
import android.text.Spanned;

/** HTML text to styled text, with the platform's parser. */
public class HtmlUtils {
    public static Spanned fromHtml(String html, int flags) {
        return Html.fromHtml(html == null ? "" : html, flags);
    }
}
