/*
 * Replaces the default smooth-scroll animation so that smoothScrollToPosition scrolls the target
 * item to the centre of the screen. It does this by running a ScreenCenterSmoothScroller aimed at
 * the requested position.
 */
package com.dorsavex.auction.modules.entrance.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScreenCenterLayoutManager : LinearLayoutManager {
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}

    /**
     * The RecyclerView's context, or null, goes to the scroller. The state argument is not used.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val screenSmoothScroller = ScreenCenterSmoothScroller(recyclerView?.context)
        screenSmoothScroller.targetPosition = position
        startSmoothScroll(screenSmoothScroller)
    }

}
