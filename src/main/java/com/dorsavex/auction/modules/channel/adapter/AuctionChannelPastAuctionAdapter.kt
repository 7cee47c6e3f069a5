/*
 * Supplies one past-auction row to the delegate adapter: an AuctionPastView bound to
 * pastAuctionData, placed by the layout helper from n().
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.auction.modules.channel.widget.AuctionPastView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionActivity

class AuctionChannelPastAuctionAdapter() :
    DelegateAdapter.Adapter<AuctionChannelPastAuctionVH>() {
    /**
     * Must be assigned before the row is bound; reading it unassigned throws
     * UninitializedPropertyAccessException. A new value shows only after the adapter is notified
     * and rebinds.
     */
    lateinit var pastAuctionData: Api_NodeAUCTIONSPUSEARCH_AuctionActivity

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = n()
        return layoutHelper
    }

    override fun onBindViewHolder(holder: AuctionChannelPastAuctionVH, position: Int) {
        holder.bind(pastAuctionData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionChannelPastAuctionVH {
        val view = AuctionPastView(parent.context)
        return AuctionChannelPastAuctionVH(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Fixed view type 7 for the past-auction row.
        return 7
    }


}
