// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the list section under
// another obfuscated name the app's code uses.
package com.alibaba.android.vlayout.i;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/** A list section, with the gap between its rows and margins set through a(). */
public class i extends LinearLayoutHelper {
    private int marginTop;

    public i() {
    }

    public i(int dividerHeight) {
        super(dividerHeight);
    }

    /** setMargin under its shrunk name. */
    public void a(int left, int top, int right, int bottom) {
        setMarginLeft(left);
        this.marginTop = top;
        setMarginRight(right);
        setMarginBottom(bottom);
    }

    /** setPadding under its shrunk name. */
    public void b(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public int getMarginTop() {
        return marginTop;
    }
}
