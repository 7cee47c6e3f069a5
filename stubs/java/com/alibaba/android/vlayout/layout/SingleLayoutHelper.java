// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.i.n;

/** A section that holds a single row. */
public class SingleLayoutHelper extends n {
}
