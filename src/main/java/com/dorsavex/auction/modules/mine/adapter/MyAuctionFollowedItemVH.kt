/*
 * Thin holder that passes each lot record and the cancel-succeeded callback straight to the row
 * view's own bind.
 */
package com.dorsavex.auction.modules.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.mine.widget.MyAuctionFollowedItemView
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord

class MyAuctionFollowedItemVH(
    private val myAuctionFollowedItemView: MyAuctionFollowedItemView,
) : RecyclerView.ViewHolder(myAuctionFollowedItemView) {

    fun bind(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, cancelBidByAgentSucceedCallback: () -> Unit) {
        myAuctionFollowedItemView.bind(lotRecord, cancelBidByAgentSucceedCallback)
    }
}
