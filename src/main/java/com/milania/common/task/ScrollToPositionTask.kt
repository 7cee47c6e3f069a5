package com.milania.common.task

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list so that the item at position sits offset pixels below the list's top, then runs
 * the optional callback.
 */
class ScrollToPositionTask(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val position: Int,
    private val offset: Int,
    private val callback: Runnable?
) : Runnable {

    override fun run() {
        recyclerView.stopScroll()
        layoutManager.scrollToPositionWithOffset(position, offset)
        callback?.run()
    }

    fun start() {
        run()
    }
}
