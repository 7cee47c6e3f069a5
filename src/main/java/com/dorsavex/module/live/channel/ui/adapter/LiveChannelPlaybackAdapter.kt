/*
 * Fills the inner playback list with one row per review video cell plus footer rows, and each
 * entry's class decides its row type. setData stores the list, and the RecyclerView then calls
 * getItemViewType, onCreateViewHolder and onBindViewHolder in turn. The bind step reads the same
 * entry again and casts it to the type its holder expects.
 */
package com.dorsavex.module.live.channel.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_ReviewLiveVideoListCell
import com.dorsavex.module.live.channel.model.PlaybackFooter
import com.dorsavex.module.live.channel.ui.holder.LiveChannelPlaybackFooterVH
import com.dorsavex.module.live.channel.ui.holder.LiveChannelPlaybackItemVH
import com.dorsavex.modules.yit_live.R
import com.milania.common.adapter.holder.SimpleViewHolder
import com.milania.common.utils.CollectionUtils

class LiveChannelPlaybackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * 精彩回顾
         */
        private const val VIEW_TYPE_PLAYBACK_ITEM = 0
        /**
         * footer
         */
        private const val VIEW_TYPE_PLAYBACK_FOOTER = 1
    }

    /**
     * Review cells and footer entries in display order; a null list gives zero rows.
     */
    private var data : List<Any> ?=null

    override fun getItemCount() = data?.size ?: 0

    /**
     * Any other class, or a null lookup result, yields -1, which produces a bare TextView holder
     * that onBindViewHolder skips.
     */
    override fun getItemViewType(position: Int): Int {
        val item = CollectionUtils.getOrDefault(position, data, null)
        return when(item) {
            is Api_NodeLIVEVIDEO_ReviewLiveVideoListCell -> {
                VIEW_TYPE_PLAYBACK_ITEM
            }
            is PlaybackFooter -> {
                VIEW_TYPE_PLAYBACK_FOOTER
            }
            else -> {
                -1
            }
        }
    }

    /**
     * The as? casts turn a holder or entry of the wrong class into a no-op instead of a crash.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            VIEW_TYPE_PLAYBACK_ITEM -> (holder as? LiveChannelPlaybackItemVH)?.bind(CollectionUtils.getOrDefault(position,data,null) as? Api_NodeLIVEVIDEO_ReviewLiveVideoListCell)
            VIEW_TYPE_PLAYBACK_FOOTER -> (holder as? LiveChannelPlaybackFooterVH)?.bind(CollectionUtils.getOrDefault(position, data, null) as? PlaybackFooter)
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLAYBACK_ITEM -> {
                LiveChannelPlaybackItemVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_live_channel_playback_item, parent, false)
                        .apply {
                            // Inflating against the parent normally supplies layout params, so
                            // this branch only covers a view left without them and gives it full
                            // width and content height.
                            if (layoutParams == null) {
                                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                })
            }
            VIEW_TYPE_PLAYBACK_FOOTER -> {
                LiveChannelPlaybackFooterVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_live_channel_item_playback_footer, parent, false))
            }
            else -> {
                SimpleViewHolder(TextView(parent.context))
            }
        }
    }

    /**
     * Replaces the reference without notifying, so the list changes on screen after a notify call.
     */
    fun setData(items: List<Any>?) {
        this.data = items
    }
}
