/*
 * Binds one playback entry: it loads the cell's cover into the scalable round image, and on tap it
 * tracks a leave event with target "article", then opens the cell's page link through Navigator.
 */
package com.dorsavex.module.live.channel.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_ReviewLiveVideoListCell
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.TrackUtils
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator

class LiveChannelPlaybackItemVH(view: View) : RecyclerView.ViewHolder(view) {

    private val playbackBg = itemView.findViewById<ScaleSelectableRoundImageView>(R.id.live_channel_playback_bg)

    fun bind(cell: Api_NodeLIVEVIDEO_ReviewLiveVideoListCell?) {
        // A null cell returns early, so a recycled holder keeps its previous image and click
        // listener.
        cell ?: return
        ImageLoader.loadImage(playbackBg, cell.coverImage)
        // The listener captures this cell, and each bind replaces it, so a tap opens the link of
        // the entry currently shown.
        itemView.setOnClickListener {
            TrackUtils.track("live_channel_leave", SAStat.EventMore.build("target", "article"))
            Navigator.build(cell.pageLink).go(itemView.context)
        }
    }

}
