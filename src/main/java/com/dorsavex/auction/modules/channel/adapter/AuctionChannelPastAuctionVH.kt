/*
 * Uses an AuctionPastView as the item view and forwards each bind's activity data to bindActivity,
 * so all rendering happens in that view.
 */
package com.dorsavex.auction.modules.channel.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.channel.widget.AuctionPastView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionActivity

class AuctionChannelPastAuctionVH constructor(
    private val auctionPastView: AuctionPastView
) : RecyclerView.ViewHolder(auctionPastView) {

    fun bind(data: Api_NodeAUCTIONSPUSEARCH_AuctionActivity) {
        auctionPastView.bindActivity(data)
    }

}
