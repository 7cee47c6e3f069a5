package com.dorsavex.auction.modules.details.api

import com.dorsavex.m.app.client.api.request.AuctionClient_CancelProxyBidForLot
import com.dorsavex.m.app.client.api.request.AuctionClient_GetAuctionActivityDetailInfo
import com.dorsavex.m.app.client.api.request.AuctionClient_GetLotAuctionInfoV3
import com.dorsavex.m.app.client.api.request.AuctionClient_GetLotDetailWithUserInfo
import com.dorsavex.m.app.client.api.request.AuctionClient_SetProxyBidForLot
import com.dorsavex.m.app.client.api.request.AuctionClient_ValidCanSetProxyBid
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityDetailInfo
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotDetailWithUserInfo
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_SetProxyBidReq
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_SetProxyBidResult
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidSetProxyBidResult
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** A lot's bidding calls. */
object AuctionBidApi {

    /** The calls, as the proxy-bid dialogs reach them. */
    @JvmStatic
    val api: AuctionBidApi
        get() = this

    @JvmStatic
    val instance: AuctionBidApi
        get() = this

    /** The lot's auction info for the signed-in user (prices, markup, state). */
    fun getAuctionInfo(activityId: Int, spuId: Int, skuId: Int, callback: ApiCallback<Api_AUCTIONCLIENT_LotAuctionInfo>) {
        val request = AuctionClient_GetLotAuctionInfoV3(activityId, skuId)
        request.setSpuId(spuId)
        ApiClient.request(request, callback)
    }

    /** Sets the signed-in user's proxy bid on the lot: the system bids for the user up to [price] (cents). */
    fun setProxyBid(activityId: Int, skuId: Int, price: Int, callback: ApiCallback<Api_AUCTIONCLIENT_SetProxyBidResult>) {
        val req = Api_AUCTIONCLIENT_SetProxyBidReq()
        req.amActivityId = activityId
        req.skuId = skuId
        req.proxyTargetPrice = price
        ApiClient.request(AuctionClient_SetProxyBidForLot(req), callback)
    }

    /** The lot with the signed-in user's part in it: the proxy bid set and its deadlines. */
    fun getLotDetailWithUserInfo(activityId: Int, skuId: Int, callback: ApiCallback<Api_AUCTIONCLIENT_LotDetailWithUserInfo>) {
        val request = AuctionClient_GetLotDetailWithUserInfo(activityId)
        request.setSkuId(skuId)
        ApiClient.request(request, callback)
    }

    /** Cancels the signed-in user's proxy bid on the lot; the answer says whether it was cancelled. */
    @JvmStatic
    fun cancelBidByAgent(activityId: Int, skuId: Int, callback: ApiCallback<Api_BoolResp>) {
        ApiClient.request(AuctionClient_CancelProxyBidForLot(activityId, skuId), callback)
    }

    /** Whether the signed-in user may set a proxy bid on the lot, and why not. */
    @JvmStatic
    fun validSetProxyBid(activityId: Int, skuId: Int, callback: ApiCallback<Api_AUCTIONCLIENT_ValidSetProxyBidResult>) {
        ApiClient.request(AuctionClient_ValidCanSetProxyBid(activityId, skuId), callback)
    }

    /** The auction (venue) with its lots, which the lot screen pages through. */
    @JvmStatic
    fun getActivityDetail(activityId: Int, callback: ApiCallback<Api_AUCTIONCLIENT_AuctionActivityDetailInfo>) {
        ApiClient.request(AuctionClient_GetAuctionActivityDetailInfo(activityId), callback)
    }
}
