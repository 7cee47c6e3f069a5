/*
 * Sets the footer text of the playback list: "加载中" when the given footer reports more pages, and
 * "没有更多" when it does not or is null.
 */
package com.dorsavex.module.live.channel.ui.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.modules.yit_live.R
import com.dorsavex.module.live.channel.model.PlaybackFooter as AnnouncementCallback

class LiveChannelPlaybackFooterVH(view: View) : RecyclerView.ViewHolder(view) {

    private val tvFooter = itemView.findViewById<TextView>(R.id.tv_live_channel_footer)

    fun bind(callback: AnnouncementCallback?) {
        if (callback != null && callback.hasMore) {
            tvFooter.text = "加载中"
        } else {
            tvFooter.text = "没有更多"
        }
    }

}
