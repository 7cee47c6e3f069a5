/*
 * Loads pages of my-auctions lots from the gateway and reshapes each answer into an AuctionLotList
 * for the caller. queryMyLotList translates a status name into a tab name and hands off to
 * loadMyAuctionLots. loadMyAuctionLots builds the request and wraps the caller's callback, so
 * start, failure and completion pass straight through while a success is converted. No state is
 * kept between calls beyond the fixed page size.
 */
package com.dorsavex.auction.data.mine.repository

import com.dorsavex.auction.data.mine.model.AuctionLotList
import com.dorsavex.auction.data.mine.model.MyAuctionCount
import com.dorsavex.m.app.client.api.request.AuctionClient_GetMyAuctionLotRecords
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionLotReq
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionLotResponse
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_PageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/**
 * The lots of my auctions, a page at a time, by tab: BIDDING_LOT (bidding now), SUBSCRIBE_LOT
 * (followed), PURCHASED_LOT (won), NOT_PURCHASED_LOT (lost).
 */
object AuctionLotRepository {
    /**
     * Used both as the page limit and as the step of the offset, so pages never overlap or leave
     * gaps.
     */
    const val PAGE_SIZE = 20

    /** The older tabs' names for the same lists. */
    private fun tabOf(status: String): String = when (status) {
        "BIDDING" -> "BIDDING_LOT"
        "FINISHED" -> "PURCHASED_LOT"
        "UNSUCCESSBID" -> "NOT_PURCHASED_LOT"
        else -> status
    }

    /**
     * Sends no source. Example: "FINISHED" goes out as "PURCHASED_LOT", and a name tabOf doesn't
     * know, such as "SUBSCRIBE_LOT", goes out unchanged.
     */
    fun queryMyLotList(auctionStatus: String, page: Int, callback: ApiCallback<in AuctionLotList>) =
        loadMyAuctionLots(tabOf(auctionStatus), page, null, callback)

    fun loadMyAuctionLots(tab: String, pageIndex: Int, source: String?, callback: ApiCallback<in AuctionLotList>) {
        val req = Api_AUCTIONCLIENT_MyAuctionLotReq()
        req.auctionRecordTab = tab
        req.source = source
        req.page = Api_AUCTIONCLIENT_PageParameter().apply {
            // pageIndex counts from 0. For example, pageIndex 2 asks for rows 40 to 59.
            offset = pageIndex * PAGE_SIZE
            limit = PAGE_SIZE
        }
        ApiClient.request(AuctionClient_GetMyAuctionLotRecords(req), object : ApiCallback<Api_AUCTIONCLIENT_MyAuctionLotResponse>() {
            override fun onStart() = callback.onStart()

            override fun onSuccess(result: Api_AUCTIONCLIENT_MyAuctionLotResponse?) {
                // A null answer is turned into a failure with code 1001, so the caller's onSuccess
                // never sees null.
                if (result == null) {
                    callback.onFailure(SimpleMsg(1001, "数据出错啦!"))
                    return
                }
                // Missing records become an empty list, so callers can iterate without a null
                // check. The tab counts and the cursor are copied as the server sent them.
                callback.onSuccess(AuctionLotList(result.auctionLotRecords ?: emptyList(),
                    MyAuctionCount(result.biddingLotCount, result.notPaidLotCount), result.cursor))
            }

            override fun onFailure(msg: SimpleMsg?) = callback.onFailure(msg)

            override fun onComplete() = callback.onComplete()
        })
    }
}
