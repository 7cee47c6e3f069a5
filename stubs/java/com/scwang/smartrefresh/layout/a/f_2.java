// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.a;

/** The refresh header, as the header-moving callback names it. */
public interface f_2 {
}
