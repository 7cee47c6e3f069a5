package com.dorsavex.auction.data.remote.api

import android.content.Context
import com.dorsavex.auction.mvp.model.bean.LotGroupItem
import com.dorsavex.m.app.client.ApiRequest
import com.dorsavex.m.app.client.api.request.AuctionClient_BidForSku
import com.dorsavex.m.app.client.api.request.AuctionClient_GetLotAuctionInfoV3
import com.dorsavex.m.app.client.api.request.AuctionClient_GetMyAuctionAccount
import com.dorsavex.m.app.client.api.request.Node_auctionClient_GetPagingLotGroup
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_BidRequest
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfoV2
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroup
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The lot calls the bid dialogs make: a bid, and (in [auctionRequest], blocking, for the view
 * models' coroutines) the user's auction account, the lot's auction info and the deposit state
 * of an auction.
 */
object AuctionApi {

    /**
     * Bids on a lot: [markupMultiple] steps of the lot's markup, [markupPrice] in all, counted from
     * [currentPrice], the price the user saw. An additional bid is one the leading bidder adds.
     */
    @JvmStatic
    fun bid(activityId: Int, spuId: Int, skuId: Int, markupMultiple: Int, markupPrice: Int, currentPrice: Int,
            isAdditionalBid: Boolean, callback: ApiCallback<in Api_BoolResp>) {
        val bidRequest = Api_AUCTIONCLIENT_BidRequest()
        bidRequest.amActivityId = activityId
        bidRequest.spuId = spuId
        bidRequest.skuId = skuId
        bidRequest.markupMultiple = markupMultiple
        bidRequest.markupMultiplePrice = markupPrice
        bidRequest.currentPrice = currentPrice
        bidRequest.isAdditionalBid = isAdditionalBid
        val request = AuctionClient_BidForSku(bidRequest)
        request.setPlatform("ANDROID")
        ApiClient.request(request, callback)
    }

    /** Lots a page of the lot-group list asks for. */
    const val LOT_GROUP_PAGE_SIZE = 20

    /**
     * One page ([pageIndex] from 0) of an auction's lots in their groups (sessions); [version] is
     * the one the page before answered ("" for the first page).
     */
    @JvmStatic
    fun getPagingLotGroup(context: Context, activityId: Int, pageIndex: Int, version: String,
                          callback: ApiCallback<Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes>) {
        val page = Api_NodePageParameter()
        page.offset = pageIndex * LOT_GROUP_PAGE_SIZE
        page.limit = LOT_GROUP_PAGE_SIZE
        ApiClient.request(Node_auctionClient_GetPagingLotGroup(activityId, version, page), callback)
    }

    /** The list's rows: each group's header, then its lots. */
    @JvmStatic
    fun toLotGroupItems(groups: List<Api_NodeAUCTIONCLIENT_LotGroup>?): List<LotGroupItem> {
        val items = ArrayList<LotGroupItem>()
        groups?.forEach { group ->
            items.add(LotGroupItem(group, null))
            group.lotAuctionInfoList?.forEach { items.add(LotGroupItem(null, it)) }
        }
        return items
    }

    @JvmField
    val auctionRequest = AuctionRequest()

    class AuctionRequest {

        suspend fun getMyAuctionInfo(pageUrl: String?, activityId: Int, skuId: Int) =
            call(pageUrl, AuctionClient_GetMyAuctionAccount().apply {
                setActivityId(activityId)
                setSkuId(skuId)
            })

        suspend fun getAuctionDetailV3(pageUrl: String?, activityId: Int, spuId: Int, skuId: Int) =
            call(pageUrl, AuctionClient_GetLotAuctionInfoV3(activityId, skuId).apply { setSpuId(spuId) })

        suspend fun getDepositPayingInfoV2(pageUrl: String?, activityId: Int) =
            call(pageUrl, DepositPayingInfoRequest(activityId))

        /** A start time as the wait hint shows it, e.g. "12月20日 20:00". */
        fun formatStartTime(startTime: Date?): String =
            if (startTime == null) "" else SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(startTime)

        fun isStarted(startTime: Date?): Boolean = startTime != null && !startTime.after(Date())

        private suspend fun <R : ApiRequest<*>> call(pageUrl: String?, request: R): R = withContext(Dispatchers.IO) {
            ApiClient.callSync(pageUrl, request)
            request
        }
    }

    /** An auction's deposit state for the user, with its ladder and fixed deposit parts. */
    class DepositPayingInfoRequest(activityId: Int) :
        ApiRequest<Api_NodeAUCTIONCLIENT_DepositPayingInfoV2>("auctionClient.getDepositPayingInfoV2", ApiRequest.SECURITY_USER) {
        init {
            params["activityId"] = activityId.toString()
        }

        override fun getResult(content: JsonObject): Api_NodeAUCTIONCLIENT_DepositPayingInfoV2? =
            Api_NodeAUCTIONCLIENT_DepositPayingInfoV2.deserialize(content)
    }
}
