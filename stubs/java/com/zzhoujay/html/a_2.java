// Stand-in for the rich-text library com.zzhoujay.html (not served by any registry): only the members
// the app calls.
package com.zzhoujay.html;

/** The library's HTML-to-text call under the shrunk name the app's code uses (font colours kept). */
public class a_2 {
    public static CharSequence a(String html) {
        return HtmlUtils.fromHtml(html, 0);
    }
}
