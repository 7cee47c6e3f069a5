// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.f_2;

/** The multi-purpose listener: callbacks that do nothing until a subclass overrides them. */
public class g {
    /** The header moves: the header, whether it is dragged, the pull percent, offset, header height and most drag height. */
    public void a(f_2 header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }
}
