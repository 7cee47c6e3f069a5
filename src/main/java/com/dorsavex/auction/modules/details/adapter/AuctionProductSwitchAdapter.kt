/*
 * Single-row adapter for the lot switcher. It builds AuctionProductSwitchVH with the activity view
 * model and, on each bind, hands it the page url and the list of LotItemInfoVM entries. The
 * exposure event is sent from onCreateViewHolder, so it fires once per holder created, not once
 * per bind.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionDetailLayoutProductSwitchBinding
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailActivityViewModel
import com.milania.common.utils.SAStat

class AuctionProductSwitchAdapter(
    var currentPageUrl:String?,
    var lotItemInfoVMs: List<LotItemInfoVM>,
    var auctionDetailActivityViewModel: AuctionDetailActivityViewModel
) : BaseAuctionAdapter<AuctionProductSwitchVH>() {

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int) = 26

    override fun createLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.n()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionProductSwitchVH {
        // A null page url is sent as an empty string.
        SAStat.exposeEvent(currentPageUrl ?: "","e_2021112520005858")
        val binding = YitAuctionDetailLayoutProductSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionProductSwitchVH(binding,auctionDetailActivityViewModel)
    }

    override fun onBindViewHolder(holder: AuctionProductSwitchVH, position: Int) {
        // The url and list are vars, so a caller can replace them; the holder only sees new values
        // on the next bind.
        holder.bindLotItems(currentPageUrl,lotItemInfoVMs)
    }

}
