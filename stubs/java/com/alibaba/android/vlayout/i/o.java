// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the grid section under
// the obfuscated name the app's code uses.
package com.alibaba.android.vlayout.i;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

/** A grid section of spanCount columns. */
public class o extends GridLayoutHelper {
    /** One column: a plain row section (the venue's tab-title row). */
    public o() {
        this(1);
    }

    public o(int spanCount) {
        super(spanCount);
    }

    /** A grid section of spanCount columns over itemCount items. */
    public o(int spanCount, int itemCount) {
        super(spanCount, itemCount);
    }
}
