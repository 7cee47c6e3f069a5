// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners see it. */
public interface RefreshLayout {
    /** Ends the refresh. */
    RefreshLayout finishRefresh();

    /** Ends the refresh after a delay (ms). */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more: after a delay (ms), whether it succeeded, whether there is no more data. */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    /** Ends the load-more. */
    RefreshLayout finishLoadMore();

    /** Ends the load-more with no more data. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Sets the header's height (dp). */
    RefreshLayout d(int heightDp);

    /** Enables or disables load-more. */
    RefreshLayout setEnableLoadMore(boolean enabled);
}
