// Stand-in for the rich-text library com.zzhoujay.html (not served by any registry): the CSS style
// patterns of its text item (under this shrunk name); only the members the app calls.
package com.zzhoujay.html;

import java.util.regex.Pattern;

/** Patterns over a text element's style attribute; group 1 is the value (line-height keeps its unit). */
public class ShopContentItem {
    private static final Pattern MARGIN_TOP = Pattern.compile("margin-top\\s*:\\s*(\\d+)");
    private static final Pattern MARGIN_BOTTOM = Pattern.compile("margin-bottom\\s*:\\s*(\\d+)");
    private static final Pattern LINE_HEIGHT = Pattern.compile("line-height\\s*:\\s*([\\d.]+(?:em|px))");
    private static final Pattern PADDING_LEFT = Pattern.compile("padding-left\\s*:\\s*(\\d+)");
    private static final Pattern PADDING_RIGHT = Pattern.compile("padding-right\\s*:\\s*(\\d+)");
    private static final Pattern FONT_SIZE = Pattern.compile("font-size\\s*:\\s*([\\d.]+)");

    public static Pattern getMarginTopPattern() {
        return MARGIN_TOP;
    }

    public static Pattern getMarginBottomPattern() {
        return MARGIN_BOTTOM;
    }

    public static Pattern getLineHeightPattern() {
        return LINE_HEIGHT;
    }

    public static Pattern getPaddingLeftPattern() {
        return PADDING_LEFT;
    }

    public static Pattern getPaddingRightPattern() {
        return PADDING_RIGHT;
    }

    public static Pattern getFontSizePattern() {
        return FONT_SIZE;
    }
}
