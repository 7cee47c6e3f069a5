// Stand-in for the rich-text library com.zzhoujay.html (not served by any registry): the CSS style
// patterns its layout helper (under this shrunk name) offers; only the members the app calls.
package com.zzhoujay.html;

import java.util.regex.Pattern;

/** Patterns over an element's style attribute; group 1 is the value (numbers without their unit). */
public class d_2 {
    private static final Pattern WIDTH = Pattern.compile("(?:^|;|\\s)width\\s*:\\s*(\\d+)%");
    private static final Pattern PADDING_LEFT = Pattern.compile("padding-left\\s*:\\s*(\\d+)");
    private static final Pattern PADDING_RIGHT = Pattern.compile("padding-right\\s*:\\s*(\\d+)");
    private static final Pattern MARGIN_TOP = Pattern.compile("margin-top\\s*:\\s*(\\d+)");
    private static final Pattern MARGIN_BOTTOM = Pattern.compile("margin-bottom\\s*:\\s*(\\d+)");
    private static final Pattern TEXT_ALIGN = Pattern.compile("text-align\\s*:\\s*([\\w-]+)");

    public static Pattern getWidthPattern() {
        return WIDTH;
    }

    public static Pattern getPaddingLeftPattern() {
        return PADDING_LEFT;
    }

    public static Pattern getPaddingRightPattern() {
        return PADDING_RIGHT;
    }

    public static Pattern getMarginTopPattern() {
        return MARGIN_TOP;
    }

    public static Pattern getMarginBottomPattern() {
        return MARGIN_BOTTOM;
    }

    public static Pattern getTextAlignPattern() {
        return TEXT_ALIGN;
    }
}
