/*
 * RecyclerView that sits inside a ParentRecyclerView. It finds that enclosing parent by walking up
 * the view tree, and the parent calls isAtTop to decide whether an upward fling that ended in this
 * list should carry on in the parent.
 */
package com.milania.common.modules.recommend.cms.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewParent

import androidx.recyclerview.widget.RecyclerView

open class ChildRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    var mParentRecyclerView: ParentRecyclerView? = null

    // 向上查找最近的ParentRecyclerView，找不到时返回null
    fun findParentRecyclerView(): ParentRecyclerView? {
        var parentView: ViewParent? = parent
        while (parentView != null && parentView !is ParentRecyclerView) {
            parentView = parentView.parent
        }

        return parentView as? ParentRecyclerView
    }

    fun isAtTop() = !canScrollVertically(-1)
}
