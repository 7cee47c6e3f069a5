// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the layout helper
// with padding and background (the base of the list and grid sections) under the second obfuscated
// name the app's code uses.
package com.alibaba.android.vlayout;

/** A section's layout that the shrunk code returns from a(). */
public abstract class b_2 extends LayoutHelper {
}
