package com.milania.common.widgets

/**
 * Hears an expandable text (YitSimpleExpandableTextView) open all its lines, fold back to its
 * line limit, or turn out to fit the limit (onDismiss: nothing to expand). The text calls
 * onExpand and onCollapse, the names under which it reports the first two.
 */
interface ExpandCallback {
    fun onExpanded()

    fun onCollapsed()

    fun onDismiss()

    fun onExpand() = onExpanded()

    fun onCollapse() = onCollapsed()
}
