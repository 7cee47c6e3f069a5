package com.dorsavex.auction.modules.details.recommend

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo

/** The similar-lots drawer's header: tapped, or shown with its title. */
interface RecommendAuctionActionListener {
    fun onEntranceClicked()

    fun onEntranceExposed()
}

/** The similar lots listed in the drawer: shown, or one tapped ([tagType] is its state label). */
interface RecommendAuctionListener {
    fun onListExposed()

    fun onItemClicked(data: Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo, tagType: String)
}
