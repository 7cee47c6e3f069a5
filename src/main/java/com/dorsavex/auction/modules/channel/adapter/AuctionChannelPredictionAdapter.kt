/*
 * A plain RecyclerView adapter with one row per activity prediction. Each holder wraps a new
 * AuctionPredictionItemView, which is bound with its prediction, position, tracking callback and
 * the click listener shared by all rows.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.channel.widget.ActionTrackCallback
import com.dorsavex.auction.modules.channel.widget.AuctionPredictionItemView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction

class AuctionChannelPredictionAdapter(
    var activityPredictions: List<Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction>,
    private val saCallback: ActionTrackCallback,
    private val itemOnClickPostListener: View.OnClickListener

) :
    RecyclerView.Adapter<AuctionChannelPredictionVH>() {

    override fun onBindViewHolder(holder: AuctionChannelPredictionVH, position: Int) {
        holder.bind(activityPredictions[position] , position , saCallback , itemOnClickPostListener)
    }

    override fun getItemCount(): Int {
        return activityPredictions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionChannelPredictionVH {
        return AuctionChannelPredictionVH(AuctionPredictionItemView(parent.context))
    }

    override fun getItemViewType(position: Int): Int {
        // Every row returns view type 6, so any recycled holder can be reused for any position.
        return 6
    }

}
