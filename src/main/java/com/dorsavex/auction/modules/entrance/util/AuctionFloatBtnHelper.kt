package com.dorsavex.auction.modules.entrance.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Tucks the float button half aside while the page scrolls and brings it back a second after
 * the scrolling stops.
 */
class AuctionFloatBtnHelper(private val floatBtn: View) {
    private var tucked = false
    private val restore = Runnable { show() }

    /** A scroll of the page by deltaY (from a scroller that reports no states). */
    fun onScroll(deltaY: Int) {
        if (deltaY == 0) return
        tuck()
        floatBtn.removeCallbacks(restore)
        floatBtn.postDelayed(restore, RESTORE_DELAY)
    }

    /** A list's scroll state: dragging or settling tucks the button, idle brings it back later. */
    fun onScrollStateChanged(newState: Int) {
        floatBtn.removeCallbacks(restore)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            floatBtn.postDelayed(restore, RESTORE_DELAY)
        } else {
            tuck()
        }
    }

    fun release() {
        floatBtn.removeCallbacks(restore)
        floatBtn.animate().cancel()
    }

    private fun tuck() {
        if (tucked) return
        tucked = true
        floatBtn.animate().translationX(floatBtn.width / 2f).alpha(0.5f).setDuration(200).start()
    }

    private fun show() {
        if (!tucked) return
        tucked = false
        floatBtn.animate().translationX(0f).alpha(1f).setDuration(200).start()
    }

    private companion object {
        const val RESTORE_DELAY = 1000L
    }
}
