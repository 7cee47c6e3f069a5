/*
 * Wraps an AuctionProductFeedArtView as a holder. bind forwards the possibly null view model, the
 * art entry and its position to the view's bindArt, which does all the drawing.
 */
package com.dorsavex.auction.modules.channel.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.auction.modules.channel.widget.AuctionProductFeedArtView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry

class AuctionChannelFeedArtVH(private val auctionProductFeedArtView: AuctionProductFeedArtView) :
    RecyclerView.ViewHolder(auctionProductFeedArtView) {

    fun bind(model: AuctionChannelViewModel?,
             artFeedItem: Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry, position: Int) {
        auctionProductFeedArtView.bindArt(model, artFeedItem, position)
    }


}
