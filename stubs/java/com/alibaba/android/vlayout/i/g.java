// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the grid section under
// another obfuscated name the app's code uses (the check-in page's product sections).
package com.alibaba.android.vlayout.i;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

/** A grid section of spanCount columns. */
public class g extends GridLayoutHelper {
    public g(int spanCount) {
        super(spanCount);
    }
}
