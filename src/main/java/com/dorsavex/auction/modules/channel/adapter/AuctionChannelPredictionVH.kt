/*
 * Wraps an AuctionPredictionItemView and passes each bind's prediction, position, tracking
 * callback and click listener straight to the view's bind. Rendering and event handling stay in
 * the view.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.channel.widget.ActionTrackCallback
import com.dorsavex.auction.modules.channel.widget.AuctionPredictionItemView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction

class AuctionChannelPredictionVH constructor(
    private val auctionPredictionItemView: AuctionPredictionItemView
) : RecyclerView.ViewHolder(auctionPredictionItemView) {

    /**
     * position is the adapter position given by onBindViewHolder, passed through unchanged.
     */
    fun bind(
        activityPrediction: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction,
        position: Int,
        saCallback: ActionTrackCallback,
        itemOnClickPostListener: View.OnClickListener
    ) {
        auctionPredictionItemView.bind(activityPrediction,position ,saCallback , itemOnClickPostListener)
    }


}
