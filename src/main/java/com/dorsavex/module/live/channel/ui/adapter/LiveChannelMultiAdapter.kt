/*
 * Lays out a live channel screen as one RecyclerView whose rows are a title, a divider, a live
 * room or a playback section. The row type comes from the runtime class of each entry in a list of
 * Any. setData stores the list, getItemViewType maps each entry to a type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder reads the same entry again to fill it. The
 * playback holder is kept when it is created, so the nested scrolling host can reach its current
 * child RecyclerView. A one-shot pull-to-refresh flag, set before a bind, makes the next playback
 * bind stop that holder's playback.
 */
package com.dorsavex.module.live.channel.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomeBaseItem
import com.dorsavex.module.live.channel.model.PlaybackSection
import com.dorsavex.module.live.channel.ui.holder.LiveChannelLiveVH
import com.dorsavex.module.live.channel.ui.holder.LiveChannelPlaybackVH
import com.dorsavex.module.live.channel.ui.holder.LiveChannelTitleVH
import com.dorsavex.modules.yit_live.R
import com.milania.common.adapter.divider.ArticleDividerHolder
import com.milania.common.adapter.divider.ArticleDividerVM
import com.milania.common.adapter.holder.SimpleViewHolder
import com.milania.common.utils.CollectionUtils
import com.milania.common.widgets.nestedrecyclerview.NestedChildRecyclerHost
import com.milania.common.widgets.nestedrecyclerview.NestedChildRecyclerView

class LiveChannelMultiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NestedChildRecyclerHost {

    companion object {
        /**
         * 直播标题
         */
        private const val VIEW_TYPE_TITLE = 0
        /**
         * 分隔线
         */
        private const val VIEW_TYPE_DIVIDER = 1
        /**
         * 直播／预告
         */
        private const val VIEW_TYPE_LIVE = 2
        /**
         * 精彩回顾
         */
        private const val VIEW_TYPE_PLAYBACK = 3
    }

    /**
     * Rows in display order, where each entry's class decides its row type; a null list gives zero
     * rows.
     */
    private var items: List<Any>? = null

    /**
     * Set each time a playback holder is created, so if several are created the last one is kept;
     * it stays null until the first playback row is created.
     */
    private var playbackHolder : LiveChannelPlaybackVH ?= null

    private var pull2Refresh = false

    /**
     * Returns null until a playback row has been created, since only onCreateViewHolder assigns
     * playbackHolder.
     */
    override fun getCurrentChildRecyclerView(): NestedChildRecyclerView? {
        return playbackHolder?.currentChildRv
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Entries of any other class, and a null lookup result, map to -1, which onCreateViewHolder
     * turns into a bare TextView holder that is never bound.
     */
    override fun getItemViewType(position: Int): Int {
        val data = CollectionUtils.getOrDefault(position, items, null)
        return when (data) {
            is String -> {
                VIEW_TYPE_TITLE
            }
            is ArticleDividerVM -> {
                VIEW_TYPE_DIVIDER
            }
            is Api_NodeLIVEVIDEO_LiveRoomeBaseItem -> {
                VIEW_TYPE_LIVE
            }
            is PlaybackSection -> {
                VIEW_TYPE_PLAYBACK
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Each branch reads the entry again and casts both the holder and the entry with as?, so a
     * mismatch binds nothing instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_TITLE -> (holder as? LiveChannelTitleVH)?.bindTitle(CollectionUtils.getOrDefault(position, items, null) as? String)
            VIEW_TYPE_DIVIDER -> (holder as? ArticleDividerHolder)?.bindData(CollectionUtils.getOrDefault(position, items, null) as? ArticleDividerVM)
            VIEW_TYPE_LIVE -> (holder as? LiveChannelLiveVH)?.bind(CollectionUtils.getOrDefault(position, items, null) as? Api_NodeLIVEVIDEO_LiveRoomeBaseItem)
            // Playback rows get no data here and only react to the refresh flag.
            VIEW_TYPE_PLAYBACK -> {
                if (pull2Refresh) {
                    // The flag is cleared before stopping, so only the first playback bind after
                    // setPull2Refresh(true) stops playback and later rebinds leave it running.
                    pull2Refresh = false
                    (holder as? LiveChannelPlaybackVH)?.stopPlayback()
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                LiveChannelTitleVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_live_channel_title_item, parent, false))
            }
            VIEW_TYPE_DIVIDER -> {
                ArticleDividerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_v_divider, parent, false))
            }
            VIEW_TYPE_LIVE -> {
                LiveChannelLiveVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_live_channel_live_item, parent, false))
            }
            VIEW_TYPE_PLAYBACK -> {
                LiveChannelPlaybackVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_live_channel_playback, parent, false), parent)
                        .apply { playbackHolder = this}
            }
            else -> {
                SimpleViewHolder(TextView(parent.context))
            }
        }
    }

    /**
     * Only swaps the reference and sends no change notification, so the rows on screen change
     * after a notify call.
     */
    fun setData(items: List<Any>?) {
        this.items = items
    }

    /**
     * The value is read and reset by the next playback bind in onBindViewHolder.
     */
    fun setPull2Refresh(pull2Refresh: Boolean) {
        this.pull2Refresh = pull2Refresh
    }

}
