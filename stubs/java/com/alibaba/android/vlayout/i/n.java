// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the one-row section under
// the obfuscated name the app's code uses.
package com.alibaba.android.vlayout.i;

import com.alibaba.android.vlayout.LayoutHelper;

/** A section that holds a single row. */
public class n extends LayoutHelper {
    public n() {
        setItemCount(1);
    }
}
