package com.dorsavex.auction.im

import com.google.gson.Gson

/**
 * One lot page's share of the auction's IM group: it keeps the notices it got (the chat screen
 * shows them) and hands the lot notices to the page's view model, which filters them by lot.
 */
class AuctionDetailLiveIMPresenter(private val viewModel: AuctionIMViewModel) {
    val imMessages: MutableList<String> = ArrayList()

    fun isCurrentLot(activityId: Int, skuId: Int): Boolean =
        viewModel.activityId == activityId && viewModel.currentSkuId == skuId

    /** A notice of the group: lot info changed, a bid became invalid, a lot is about to close or was sold. */
    fun onMessage(data: AuctionIMData) {
        val body = data.data ?: return
        imMessages.add(body)
        when (data.type) {
            "LOT_INFO_CHANGE" -> viewModel.notifyLotInfoChange(gson.fromJson(body, AuctionIMActivityInfo::class.java))
            "LOT_BID_PRICE_INVALID" -> viewModel.lotBidPriceInvalidLD.data = gson.fromJson(body, AuctionIMActivityUserInfo::class.java)
            "LOT_DEAL_SOON" -> viewModel.notifyLotDealSoon(gson.fromJson(body, AuctionIMActivityInfo::class.java))
            "LOT_DEAL" -> viewModel.lotDealLD.data = gson.fromJson(body, AuctionIMDealInfo::class.java)
        }
    }

    private companion object {
        val gson = Gson()
    }
}
