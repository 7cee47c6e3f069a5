/*
 * Wraps an AuctionProductFeedView as a holder. bind passes the possibly null channel view model,
 * the auction product and its position straight to the view's bindData, which fills the item.
 */
package com.dorsavex.auction.modules.channel.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.auction.modules.channel.widget.AuctionProductFeedView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct

internal class AuctionChannelFeedAuctionVH(
    private val auctionProductFeedView: AuctionProductFeedView
) : RecyclerView.ViewHolder(auctionProductFeedView) {
    fun bind(
            model: AuctionChannelViewModel?,
            auctionFeedItem: Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct,
            position: Int
    ) {
        auctionProductFeedView.bindData(model, auctionFeedItem, position)
    }
}
