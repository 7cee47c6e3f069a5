/*
 * Supplies a single navigation row for the auction detail list by inflating its binding and
 * binding it to the AuctionDetails given at construction. The detail is a private val, so showing
 * different data needs a new adapter instance.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailNavigationBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails

class AuctionDetailNavigationAdapter(private val auctionDetail: AuctionDetails) : BaseAuctionAdapter<AuctionDetailNavigationVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionDetailNavigationVH {
        val binding = YitAuctionLayoutDetailNavigationBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionDetailNavigationVH(binding)
    }

    override fun onBindViewHolder(holder: AuctionDetailNavigationVH, position: Int) {
        // Every bind passes the same auctionDetail, whatever the position.
        holder.bindNavigation(auctionDetail)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * A constant view type, since there is only ever one row.
     */
    override fun getItemViewType(position: Int): Int {
        return 27
    }
}
