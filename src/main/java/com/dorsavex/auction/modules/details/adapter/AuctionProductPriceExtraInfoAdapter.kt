/*
 * Single-row adapter for the extra price info block. It inflates that layout and, on each bind,
 * passes the current AuctionDetails to AuctionProductPriceExtraInfoVH.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionItemDetailsProductPriceExtraInfoBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails

class AuctionProductPriceExtraInfoAdapter(
    var auctionDetails: AuctionDetails
) : BaseAuctionAdapter<AuctionProductPriceExtraInfoVH>() {

    /**
     * One row regardless of the data; the view holder hides parts of the block itself.
     */
    override fun getItemCount(): Int = 1

    /**
     * Constant view type that differs from the one AuctionProductPriceAdapter returns.
     */
    override fun getItemViewType(position: Int) = 33

    override fun createLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.n()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionProductPriceExtraInfoVH {
        val binding = YitAuctionItemDetailsProductPriceExtraInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionProductPriceExtraInfoVH(binding)
    }

    override fun onBindViewHolder(holder: AuctionProductPriceExtraInfoVH, position: Int) {
        holder.bind(auctionDetails)
    }

}
