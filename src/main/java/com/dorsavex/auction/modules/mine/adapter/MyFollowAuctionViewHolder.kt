/*
 * Thin holder for followed lots: the item view does all of the binding, and this class only
 * forwards the record and the cancel callback to it.
 */
package com.dorsavex.auction.modules.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.mine.widget.MyAuctionFollowedItemView
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord

class MyFollowAuctionViewHolder(myAuctionFollowedItemView: MyAuctionFollowedItemView) :
    RecyclerView.ViewHolder(myAuctionFollowedItemView) {

    private val auctionItemView = myAuctionFollowedItemView

    fun bind(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, cancelBidByAgentSucceedCallback: () -> Unit) {
        auctionItemView.bind(lotRecord, cancelBidByAgentSucceedCallback)
    }
}
