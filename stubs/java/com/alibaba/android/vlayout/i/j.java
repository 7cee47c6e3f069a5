// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the list section under
// the obfuscated name the app's code uses.
package com.alibaba.android.vlayout.i;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class j extends LinearLayoutHelper {
    public j() {
    }

    public j(int dividerHeight) {
        super(dividerHeight);
    }

    /** setMargin under its shrunk name (the art ticket's recommend list); this stand-in keeps no top margin. */
    public void b(int left, int top, int right, int bottom) {
        setMarginLeft(left);
        setMarginRight(right);
        setMarginBottom(bottom);
    }

    /** setMargin under the shrunk name the v3 CMS spacer uses; the same as b. */
    public void a(int left, int top, int right, int bottom) {
        b(left, top, right, bottom);
    }
}
