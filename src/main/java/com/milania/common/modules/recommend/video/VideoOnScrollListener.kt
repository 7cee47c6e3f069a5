/*
 * Decides which list items count as on screen once a RecyclerView stops scrolling, and reports
 * that range to an adapter that implements OnVisibleItemsListenner. The scroll callbacks update
 * curState and, when scrolling goes idle or a zero-distance scroll arrives, schedule runnable on
 * the main thread 500 ms later; a new drag cancels it. When runnable runs, it reads the visible
 * range from the cached layoutManger and narrows it with isItemVisibleEnough. It passes the range
 * through dispatchVisibleItems only if curState is still idle, and for a DelegateAdapter it first
 * turns the positions into the sub-adapter's own offsets.
 */
package com.milania.common.modules.recommend.video

import android.graphics.Rect
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.milania.common.R
import com.milania.utils.Logger
import com.milania.utils.ThreadUtils
import com.milania.yitbridge.DebugFlags

class VideoOnScrollListener(var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : RecyclerView.OnScrollListener() {
    /**
     * Last scroll state the callbacks have seen. runnable only dispatches if this still equals
     * SCROLL_STATE_IDLE at the moment it runs.
     */
    var curState: Int = -1
    /**
     * Taken from the RecyclerView on the first scheduled check and kept after that. While it is
     * null, the visible range stays 0..0, isItemVisibleEnough finds no view and nothing is
     * reported.
     */
    var layoutManger: RecyclerView.LayoutManager? = null
    var runnable: Runnable = Runnable {
        try {
            var startPosition = -1
            var lastPosition = -1

            var visibleFirstPosition = 0
            var visibleLastPosition = 0

            if (layoutManger is StaggeredGridLayoutManager) {
                val layoutManager = layoutManger as StaggeredGridLayoutManager
                val fvi = layoutManager.findFirstVisibleItemPositions(null)
                // In a staggered grid, the range runs from the lowest first visible item to the
                // highest last visible item across all spans.
                visibleFirstPosition = fvi.minOrNull() ?: 0
                val lvi = layoutManager.findLastVisibleItemPositions(null)
                visibleLastPosition = lvi.maxOrNull() ?: 0
            } else if (layoutManger is LinearLayoutManager) {
                val layoutManager = layoutManger as LinearLayoutManager
                visibleFirstPosition = layoutManager.findFirstVisibleItemPosition()
                visibleLastPosition = layoutManager.findLastVisibleItemPosition()
            }
            // The first item must show more than 80% and later items more than 50%. A weaker item
            // in between doesn't end the range. Example: visible 3..7 at 60%, 90%, 70%, 40%, 55%
            // gives start 4 and last 7.
            for (position in visibleFirstPosition..visibleLastPosition) {
                if (startPosition == -1 && isItemVisibleEnough(position, 0.8f)) {
                    startPosition = position
                    lastPosition = position
                } else if (startPosition != -1 && isItemVisibleEnough(position, 0.5f)) {
                    lastPosition = position
                }
            }
            // A check that fires after scrolling resumed is dropped here, because curState is no
            // longer idle.
            if (startPosition > -1 && lastPosition >= 0 && curState == RecyclerView.SCROLL_STATE_IDLE) {
                if (adapter is DelegateAdapter) {
                    val delegateAdapter = adapter as DelegateAdapter
                    if (delegateAdapter.findAdapterByPosition(startPosition) == null) {
                        return@Runnable
                    }
                    var pair: Pair<*, *>?
                    var position = startPosition
                    var firstPosition = -1
                    var endPosition = -1
                    var subAdapter: OnVisibleItemsListenner? = null
                    if (startPosition <= lastPosition) {
                        while (true) {
                            pair = delegateAdapter.findAdapterByPosition(position)
                            // Positions whose sub-adapter isn't a listener are skipped without
                            // ending the walk. Example: global 4..7, where 4 and 5 belong to
                            // listener A and 6 to listener B, reports A's offsets for 4 and 5 and
                            // stops at 6.
                            if (null != pair && pair.second is OnVisibleItemsListenner) {
                                //item重合在其他的adapter中,则只统计同一个adapter中的
                                if (firstPosition == -1) {
                                    //第一次满足条件的adapterIndex即为这个adapter中第一个位置
                                    firstPosition = delegateAdapter.findOffsetPosition(position)
                                }
                                //最后满足条件的adapterIndex即为这个adapter中最后一个位置
                                endPosition = delegateAdapter.findOffsetPosition(position)
                                if (subAdapter == null) subAdapter = pair.second as OnVisibleItemsListenner else if (subAdapter != pair.second) break
                            }
                            if (position == lastPosition) {
                                break
                            } else {
                                position++
                            }
                        }
                    }
                    // If no listener sub-adapter was found, subAdapter is null and both offsets
                    // are -1, so nothing is dispatched.
                    dispatchVisibleItems(subAdapter, firstPosition, endPosition)
                } else if (adapter is OnVisibleItemsListenner) {
                    dispatchVisibleItems(adapter as OnVisibleItemsListenner, startPosition, lastPosition)
                }
            } else if (startPosition < 0 || lastPosition < 0) {
                Logger.d("yt_msg", "playVideo:runnable($startPosition,$lastPosition)，执行失败")
            } else {
                Logger.d("yt_msg", "playVideo:runnable($curState)，执行失败")
            }
        } catch (e: Exception) {
            Logger.e("VideoOnScrollListener", e)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        curState = newState
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleVideoCheck(recyclerView)
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            ThreadUtils.getMain().removeCallbacks(runnable)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // RecyclerView also calls onScrolled with 0,0 after a layout pass changes the visible
        // range. This treats that case like a finished scroll.
        if (dx == 0 && dy == 0) {
            // 没有位移时按空闲状态处理并检查
            curState = RecyclerView.SCROLL_STATE_IDLE
            scheduleVideoCheck(recyclerView)
        }
    }


    private fun dispatchVisibleItems(listener: OnVisibleItemsListenner?, firstPosition: Int, lastPosition: Int) {
        // Negative positions and a null listener are ignored, so failed lookups never reach a
        // listener.
        if (firstPosition >= 0 && lastPosition >= 0) {
            listener?.onVisibleItemsChanged(firstPosition, lastPosition)
        }
    }

    /**
     *
     * item在可视区域内显示的高度是否超过自身高度的 area 比例
     */
    private fun isItemVisibleEnough(position: Int, area: Float): Boolean {
        val rect = Rect()
        val itemView = layoutManger?.findViewByPosition(position)
        if (null != itemView) {
            val originHeight = itemView.height
            // getLocalVisibleRect fills rect with the unclipped part of the view in its own
            // coordinates. For a 400 px item with area 0.8, more than 320 px must show. A view
            // that isn't laid out, or that has zero height, counts as not visible.
            itemView.getLocalVisibleRect(rect)
            val visibleHeight = rect.bottom - rect.top
            if (originHeight > 0 && visibleHeight > originHeight * area) {
                if (DebugFlags.isEnabled()) {
                    val title = try {
                        if (null != itemView.findViewById<View>(R.id.tv_title)) {
                            (itemView.findViewById<View>(R.id.tv_title) as TextView).text.toString()
                        } else {
                            itemView.javaClass.simpleName
                        }
                    } catch (e: Exception) {
                        ""
                    }
                    Logger.d("yt_msg", "playVideo:show(position:$position,$originHeight,$visibleHeight,$title)")
                }
                return true
            }
        }
        return false
    }

    private fun scheduleVideoCheck(view: RecyclerView) {
        if (null == layoutManger) {
            layoutManger = view.layoutManager
        }
        //延迟0.5秒检查
        ThreadUtils.getMain().removeCallbacks(runnable)
        ThreadUtils.getMain().postDelayed(runnable, 500)
    }
}
