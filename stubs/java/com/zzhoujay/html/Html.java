// Stand-in for the rich-text library com.zzhoujay.html (not served by any registry): only the members
// the app calls.
package com.zzhoujay.html;

/** The library's HTML-to-text call (font colours kept). */
public class Html {
    public static CharSequence fromHtml(String html) {
        return HtmlUtils.fromHtml(html, 0);
    }
}
