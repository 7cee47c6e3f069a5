package com.dorsavex.auction.modules.entrance.adapter

/** Told about the venue's lot rows: each one bound (an exposure) and each one tapped. */
interface AuctionListFollowCallback {
    fun onItemBound(spuId: Int, title: String, position: Int)

    fun onItemClick(spuId: Int, title: String, position: Int)
}
