/*
 * Reports whether one watched adapter position has scrolled out of view, checking only when a
 * scroll comes to rest. The caller sets visibilityChangeItemPosition, and each idle state compares
 * it with the first completely visible position. If the watched item is at or past that position,
 * the callback gets onItemVisible. If it lies above that position and is detached or shows zero
 * visible height, the callback gets onItemInvisible. A partly visible item above that position
 * triggers neither callback.
 */
package com.dorsavex.auction.modules.entrance.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager

class EntranceOnScrollListener(private val virtualLayoutManager: VirtualLayoutManager,
                               private val recyclerViewItemVisibilityChangeCallback: ItemVisibilityChangeCallback
) : RecyclerView.OnScrollListener() {

    // 需要检测可见性变化的条目位置
    var visibilityChangeItemPosition = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val manager: VirtualLayoutManager = virtualLayoutManager
            val firstPosition = manager.findFirstCompletelyVisibleItemPosition()
            // Example: with watched position 3 and first completely visible position 5, control
            // falls through to the else branch and inspects the view at position 3.
            if (visibilityChangeItemPosition >= firstPosition) {
                recyclerViewItemVisibilityChangeCallback.onItemVisible()
            } else {
                val view: View? = manager.findViewByPosition(visibilityChangeItemPosition)
                if (view == null) {
                    recyclerViewItemVisibilityChangeCallback.onItemInvisible()
                } else {
                    val rect = Rect()
                    view.getLocalVisibleRect(rect)
                    // A zero-height visible rect means the attached view is fully clipped. Any
                    // nonzero height sends no callback.
                    if (rect.bottom - rect.top == 0) {
                        recyclerViewItemVisibilityChangeCallback.onItemInvisible()
                    }
                }
            }
        }
    }
}
