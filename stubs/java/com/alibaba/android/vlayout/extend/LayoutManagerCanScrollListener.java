// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout.extend;

/** Asked by VirtualLayoutManager whether the list may scroll. */
public interface LayoutManagerCanScrollListener {
    boolean canScrollVertically();

    boolean canScrollHorizontally();
}
