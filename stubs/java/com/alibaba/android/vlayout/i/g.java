// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the grid section under
// another obfuscated name the app's code uses (the check-in page's product sections); the same name stands
// for the fixed section at an offset, which the v3 native CMS page's background row makes (g(x, y)).
package com.alibaba.android.vlayout.i;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

/** A grid section of spanCount columns; or a fixed section, which the stand-in lays out as one ordinary row. */
public class g extends GridLayoutHelper {
    public g(int spanCount) {
        super(spanCount);
    }

    /** The fixed section at (xOffset, yOffset): the stand-in lays its one row out as an ordinary row, as it does the sticky one. */
    public g(int xOffset, int yOffset) {
        super(1);
    }
}
