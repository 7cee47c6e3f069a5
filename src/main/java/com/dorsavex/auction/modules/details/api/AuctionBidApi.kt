package com.dorsavex.auction.modules.details.api

import com.dorsavex.m.app.client.api.request.AuctionClient_CancelProxyBidForLot
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** A lot's bidding calls. */
object AuctionBidApi {

    /** Cancels the signed-in user's proxy bid on the lot; the answer says whether it was cancelled. */
    @JvmStatic
    fun cancelBidByAgent(activityId: Int, skuId: Int, callback: ApiCallback<Api_BoolResp>) {
        ApiClient.request(AuctionClient_CancelProxyBidForLot(activityId, skuId), callback)
    }
}
