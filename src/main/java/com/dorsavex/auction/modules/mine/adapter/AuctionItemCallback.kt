package com.dorsavex.auction.modules.mine.adapter

/** Opens a lot of my auctions (its share button hands the lot here). */
interface AuctionItemCallback {
    fun openLotDetail(activityId: Int, spuId: Int, skuId: Int)
}
