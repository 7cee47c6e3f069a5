/*
 * Shows playback live videos in a two-column grid, fetched page by page through LiveReviewApi,
 * with a full-width footer item that requests the next page when it scrolls into view.
 * setPlaybackType starts the first load, and after that the footer's attach callback calls
 * loadPage(true). The isLoading flag is set in onStart and cleared in onEnd or setRequestIdle, and
 * it stops a new request while one is running. Each non-empty page replaces or extends items,
 * moves the footer to the end and gives the list to the adapter on a later frame. An empty page
 * turns off the footer's hasMore and, if the list is still empty, shows an empty-state view with a
 * refresh button.
 */
package com.dorsavex.module.live.channel.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_ReviewLiveVideoListResp
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.live.channel.ui.adapter.LiveChannelPlaybackAdapter
import com.dorsavex.module.live.channel.ui.holder.LiveChannelPlaybackFooterVH
import com.milania.utils.ActivityUtils
import com.milania.common.utils.CollectionUtils
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.nestedrecyclerview.NestedChildRecyclerView
import com.dorsavex.module.live.channel.model.PlaybackFooter as AnnouncementCallback
import live.channel.playback.review.remote.api.LiveReviewApi

/**
 * 直播回放
 */
class LiveChannelPlaybackWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val childRecyclerView: NestedChildRecyclerView

    private val loadingView: LoadingView

    /**
     * Holds the response cells followed by the footer object, and the span lookup reads its size.
     * The list can be swapped for a new instance on refresh, so the adapter is given the current
     * one again after every successful page.
     */
    private var items: ArrayList<Any> = ArrayList()
    private val adapter: LiveChannelPlaybackAdapter = LiveChannelPlaybackAdapter()

    /**
     * 列表底部的加载更多项
     */
    private val footer: AnnouncementCallback = AnnouncementCallback()

    /**
     * An empty value means no type has been chosen yet, and setPlaybackType relies on that to
     * accept only the first type.
     */
    private var playbackType: String = ""

    /**
     * Page numbers start at zero and go up by one before each append request.
     */
    private var pageIndex: Int = 0
    private var isLoading: Boolean = false

    init {
        LayoutInflater.from(context).inflate(com.dorsavex.modules.yit_live.R.layout.yit_live_channel_play_back_layout, this, true)
        childRecyclerView = findViewById(com.dorsavex.modules.yit_live.R.id.live_channel_ncrv_child_rv)
        loadingView = findViewById(com.dorsavex.modules.yit_live.R.id.live_channel_loading_view)

        setupLayoutManager()
        setupChildAttachListener()
    }

    fun getCurrentChildRecyclerView(): NestedChildRecyclerView {
        return childRecyclerView
    }

    fun setPlaybackType(type: String) {
        // Once a type is set, later calls return without loading, so setting "a" and then "b"
        // keeps loading "a".
        if (!TextUtils.isEmpty(playbackType)) {
            return
        }
        playbackType = type
        loadPage(false)
    }

    /**
     * 设置加载更多
     */
    private fun setupChildAttachListener() {
        childRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val viewHolder = childRecyclerView.findContainingViewHolder(view) ?: return
                // Only the footer row triggers paging, and loadPage's isLoading check drops repeat
                // attaches while a request is running.
                if (viewHolder is LiveChannelPlaybackFooterVH) {
                    if (footer.hasMore) {
                        loadPage(true)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }

        })
    }

    /**
     * 设置布局管理器
     */
    private fun setupLayoutManager() {
        val mLayoutManager = GridLayoutManager(context, 2)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The last item spans both columns: with 6 videos plus the footer, items.size is
                // 7, so position 6 gets span 2.
                if (position == items.size - 1) return 2
                return 1
            }
        }
        childRecyclerView.layoutManager = mLayoutManager
        childRecyclerView.adapter = adapter
        adapter.setData(items)
    }

    fun loadPage(isAppend: Boolean = false) {
        if (this.isLoading) return
        // If pageIndex is 2, an append asks for page 3, while a refresh asks for page 0.
        if (isAppend) this.pageIndex++ else this.pageIndex = 0
        (LiveReviewApi.loadList(playbackType, pageIndex, object : ApiCallback2<Api_NodeLIVEVIDEO_ReviewLiveVideoListResp>() {
            override fun onFailure(msg: SimpleMsg?) {
                // Rolls back the increment so the retry button asks for the same page again.
                if (isAppend) this@LiveChannelPlaybackWidget.pageIndex--
                this@LiveChannelPlaybackWidget.loadingView.showErrorMessage(msg?.content, object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        this@LiveChannelPlaybackWidget.loadPage(isAppend)

                    }
                })
            }

            override fun onStart() {
                this@LiveChannelPlaybackWidget.isLoading = true
                if (isAppend) {
                    // The loading indicator is shown only for appends.
                    this@LiveChannelPlaybackWidget.loadingView.showLoadingDefault()
                }
            }

            override fun onEnd() {
                this@LiveChannelPlaybackWidget.isLoading = false
            }

            override fun onSuccess(resp: Api_NodeLIVEVIDEO_ReviewLiveVideoListResp?) {
                val activity = this@LiveChannelPlaybackWidget.context as? Activity
                if (!ActivityUtils.isActivityAlive(activity)) return
                loadingView.showData()
                if (CollectionUtils.isEmpty(resp?.list)) {
                    this@LiveChannelPlaybackWidget.footer.hasMore = false
                    // Redraws the footer row so it picks up hasMore being false.
                    if (isFooterAtEnd()) {
                        adapter.notifyItemChanged(items.size - 1)
                    }
                    if (items.size == 0) {
                        loadingView.showCommonView("暂无数据", com.milania.common.R.mipmap.icon_common_error, context.getString(com.milania.common.R.string.desc_btn_refresh), object:View.OnClickListener {
                            override fun onClick(v: View?) {
                                loadPage(false)
                            }
                        })
                    }
                    return
                }
                if (!isAppend) {
                    // On refresh, a new list replaces the old rows instead of clearing the list
                    // the adapter still holds.
                    if (items.size > 0) items = ArrayList()
                }
                // Removes the old footer before adding cells, so exactly one footer stays last
                // after the new cells.
                if (isFooterAtEnd()) items.removeAt(items.size - 1)
                for (reviewLiveVideoListCell in resp!!.list) {
                    items.add(reviewLiveVideoListCell)
                }
                footer.hasMore = true
                items.add(footer)
                // Defers the adapter update to the view's message queue, and any exception from
                // notifyDataSetChanged is caught and dropped.
                childRecyclerView.post {
                    adapter.setData(items)
                    try {
                        adapter.notifyDataSetChanged()
                    } catch (e: Throwable) {
                    }
                }
            }
        }))
    }

    /**
     * Marks the tab's request as done, so the next page request (the one after a pull-to-refresh)
     * goes out even if an earlier one never ended.
     */
    fun setRequestIdle() {
        isLoading = false
    }

    private fun isFooterAtEnd(): Boolean {
        // Checks whether the final entry is the footer, using equals against this widget's footer
        // instance.
        return items.size > 0 && items[items.size - 1] == footer
    }
}
