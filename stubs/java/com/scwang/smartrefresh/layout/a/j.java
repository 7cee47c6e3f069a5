// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.a;

/** The refresh layout as its listeners see it. */
public interface j {
    /** Ends the refresh. */
    j a();

    /** Ends the refresh after a delay (ms). */
    j a(int delayed);

    /** Ends the load-more: after a delay (ms), whether it succeeded, whether there is no more data. */
    j a(int delayed, boolean success, boolean noMoreData);

    /** Ends the load-more. */
    j c();

    /** Ends the load-more with no more data. */
    j d();

    /** Sets the header's height (dp). */
    j d(int heightDp);

    /** Enables or disables load-more. */
    j e(boolean enabled);
}
