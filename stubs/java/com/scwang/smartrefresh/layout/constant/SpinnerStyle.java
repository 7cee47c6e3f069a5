// Stand-in for SmartRefreshLayout (not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves when pulled (its spinner style): ordinal is its index in values, the styles in order. */
public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(0);
    public static final SpinnerStyle Scale = new SpinnerStyle(1);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2);
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3);
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4);
    public static final SpinnerStyle[] values = {Translate, Scale, FixedBehind, FixedFront, MatchLayout};

    public final int ordinal;

    private SpinnerStyle(int index) {
        ordinal = index;
    }
}
