// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout;

/** How a sub-adapter's rows are laid out; the stand-in lays every section out as a vertical list. */
public abstract class LayoutHelper {
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
