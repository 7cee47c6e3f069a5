// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

/** Refresh listener. */
public interface d_2 {
    void b(j refreshLayout);
}
