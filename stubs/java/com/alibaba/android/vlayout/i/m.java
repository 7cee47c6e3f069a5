// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the single-row section
// under another obfuscated name the app's code uses (the check-in page's header, footer and banner rows).
package com.alibaba.android.vlayout.i;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

/** A section that holds a single row. */
public class m extends SingleLayoutHelper {
}
