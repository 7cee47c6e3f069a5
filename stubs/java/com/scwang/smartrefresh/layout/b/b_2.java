// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

/** Load-more listener (the second listener type of that name in the obfuscated build). */
public interface b_2 {
    void a(j refreshLayout);
}
