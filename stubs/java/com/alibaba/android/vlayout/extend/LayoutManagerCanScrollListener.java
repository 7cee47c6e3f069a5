// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout.extend;

/** Asked by VirtualLayoutManager whether the list may scroll: a() vertically, b() horizontally (shrunk names). */
public interface LayoutManagerCanScrollListener {
    boolean a();

    boolean b();
}
