/*
 * Single-row adapter that inflates the product price layout and passes the whole AuctionDetails to
 * AuctionProductPriceVH, which decides what to show. Because auctionDetails is a var, a caller can
 * swap in new details, but the row only shows them after it is bound again.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionItemDetailsProductPriceBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails

class AuctionProductPriceAdapter(
    var auctionDetails: AuctionDetails
) : BaseAuctionAdapter<AuctionProductPriceVH>() {

    /**
     * Always exactly one row, whatever the details contain.
     */
    override fun getItemCount(): Int = 1

    /**
     * Constant view type, the same for every position.
     */
    override fun getItemViewType(position: Int) = 17

    override fun createLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.n()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionProductPriceVH {
        val binding = YitAuctionItemDetailsProductPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionProductPriceVH(binding)
    }

    override fun onBindViewHolder(holder: AuctionProductPriceVH, position: Int) {
        holder.bind(auctionDetails)
    }

}
