// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the sticky section under
// its plain name, which some of the app's code uses; it is the obfuscated sticky section i.p.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.i.p;

/** A one-row section that the real library pins to the list's top once scrolled past (see i.p). */
public class StickyLayoutHelper extends p {
}
