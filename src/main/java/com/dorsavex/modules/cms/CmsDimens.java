package com.dorsavex.modules.cms;

import android.graphics.Color;

import com.milania.utils.DensityUtils;

/**
 * The spacing (in pixels) and colours that the CMS floors share.
 */
public final class CmsDimens {

    private CmsDimens() {
    }

    /** Left and right padding of a floor's header, footer and divider rows. */
    public static int sidePadding = DensityUtils.dpToPx(10);
    /** Padding around a floor's items. */
    public static int itemPadding = DensityUtils.dpToPx(10);
    /** Left and right padding of a floor's items. */
    public static int itemPaddingHorizontal = DensityUtils.dpToPx(10);
    /** Padding around an image of the one-image floors (rounded, VIP area, with rules). */
    public static int spacing = DensityUtils.dpToPx(10);
    /** Top padding of an item that follows another floor's row. */
    public static int itemPaddingVertical = DensityUtils.dpToPx(10);
    /** Padding around a three-column product floor's rows. */
    public static int PRODUCT_TRIPLE_MARGIN = DensityUtils.dpToPx(10);
    /** Top gap of a new-user coupon image after the first. */
    public static int PADDING = DensityUtils.dpToPx(10);
    /** The banner's corner label: its text colour, and the colour it is reset to on a recycled banner. */
    public static int floatTextColor = Color.WHITE;
    public static int floatTextDefaultColor = Color.parseColor("#333333");
    /** Gap between two rows of items. */
    public static int itemSpacing = DensityUtils.dpToPx(5);
    public static int headerHorizontalPadding = DensityUtils.dpToPx(15);
    public static int headerTopPadding = DensityUtils.dpToPx(15);
    public static int headerBottomPadding = DensityUtils.dpToPx(10);
    /** The header's "more" text. */
    public static int moreTextColor = Color.parseColor("#999999");
    /** Left and right margin of a recommended product; the gap under each (and over the first). */
    public static int LEFT_MARGIN = DensityUtils.dpToPx(10);
    public static int PRODUCT_PADDING = DensityUtils.dpToPx(10);
    /** The gap at each end of a sliding row (the special topics). */
    public static int pagePadding = DensityUtils.dpToPx(10);
    /** The gap before the first and after the last picture of a sliding picture row (flash buy). */
    public static int edgeMargin = DensityUtils.dpToPx(10);
}
