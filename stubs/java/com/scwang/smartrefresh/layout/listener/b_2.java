// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Load-more listener (the second listener type of that name in the obfuscated build). */
public interface b_2 {
    void a(RefreshLayout refreshLayout);
}
