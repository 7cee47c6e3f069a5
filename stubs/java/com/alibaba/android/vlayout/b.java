// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): LayoutHelper's
// base under the obfuscated name the app's code uses.
package com.alibaba.android.vlayout;

/** A section's layout, as the shrunk code names it (every LayoutHelper is one). */
public abstract class b {
}
