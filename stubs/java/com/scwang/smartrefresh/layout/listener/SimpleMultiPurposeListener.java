// Stand-in for SmartRefreshLayout (not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** The multi-purpose listener: callbacks that do nothing until a subclass overrides them. */
public class SimpleMultiPurposeListener {
    /** The header moves: the header, whether it is dragged, the pull percent, offset, header height and most drag height. */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }
}
