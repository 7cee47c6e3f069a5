// Stand-in for SmartRefreshLayout (not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.internal;

/** The drawable of the spinning progress of the classic header: a plain square in its colour, as the arrow's. */
public class ProgressDrawable extends ArrowDrawable {
}
