// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A refresh header: told when the refresh ends (answers how long to show the result, ms) and when the state changes. */
public interface g {
    int a(j layout, boolean success);

    void a(j layout, RefreshState oldState, RefreshState newState);
}
