/*
 * Requests go out in one of two ways. Callback methods hand the request to ApiClient.request.
 * Suspend methods go through call, which runs the request synchronously on the IO dispatcher and
 * returns the same request object, so the caller reads its answer from it. Several methods are
 * aliases of another call with a fixed skuId of 0 or no source. The platform tag goes only on the
 * render, order-info and create requests.
 */
package com.dorsavex.auction.data.remote.repository

import com.dorsavex.m.app.client.api.request.AuctionClient_ApplyRefundDeposit
import com.dorsavex.m.app.client.api.request.AuctionClient_CreateDepositOrder
import com.dorsavex.m.app.client.api.request.AuctionClient_GetBiddingNumber
import com.dorsavex.m.app.client.api.request.AuctionClient_GetDepositDetailV2
import com.dorsavex.m.app.client.api.request.AuctionClient_GetDepositOrderInfoV2
import com.dorsavex.m.app.client.api.request.AuctionClient_GetMyAuctionAccount
import com.dorsavex.m.app.client.api.request.AuctionClient_RenderDepositOrderInfo
import com.dorsavex.m.app.client.api.request.AuctionClient_ValidateDepositAmount
import com.dorsavex.m.app.client.api.request.AuctionClient_ValidateRefundDeposit
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_BiddingNumberResp
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_CreateDepositOrderRequest
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_RefundDepositReq
import com.dorsavex.m.app.client.ApiRequest
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The deposit calls: the account brief, deposit orders (render, validate, create), the deposit
 * list, bidding numbers and refunds. Amounts a user types (deposit, refund) go out in whole
 * yuan; the answers carry cents. The suspend calls hand back the request with its answer
 * (returnCode, returnMessage, response); the others report to the callback.
 */
object DepositRepository {

    /**
     * Sent as the platform on the render, order-info and create requests. The validate and refund
     * requests don't carry it.
     */
    private const val PLATFORM = "ANDROID"

    fun getMyAuctionBriefInfo(activityId: Int, skuId: Int, callback: ApiCallback<in Api_AUCTIONCLIENT_MyAuctionBriefInfo>) {
        val request = AuctionClient_GetMyAuctionAccount()
        request.setActivityId(activityId)
        request.setSkuId(skuId)
        ApiClient.request(request, callback)
    }

    /**
     * Same request and callback as getMyAuctionBriefInfo.
     */
    fun loadMyAuctionInfo(activityId: Int, skuId: Int, callback: ApiCallback<in Api_AUCTIONCLIENT_MyAuctionBriefInfo>) {
        getMyAuctionBriefInfo(activityId, skuId, callback)
    }

    /**
     * offset and limit are row counts passed through unchanged. Unlike the my-auctions paging,
     * nothing here multiplies a page index.
     */
    fun getDepositList(offset: Int, limit: Int, callback: ApiCallback<in Api_AUCTIONCLIENT_DepositDetailResponse>) {
        val page = Api_AUCTIONCLIENT_PageParameter()
        page.offset = offset
        page.limit = limit
        ApiClient.request(AuctionClient_GetDepositDetailV2(page), callback)
    }

    fun getBiddingNumber(depositOrderNumber: String?, callback: ApiCallback<in Api_AUCTIONCLIENT_BiddingNumberResp>) {
        ApiClient.request(AuctionClient_GetBiddingNumber(depositOrderNumber), callback)
    }

    /**
     * Callback form of the order render. It sets no deposit amount, and source goes into the
     * request as given.
     */
    fun loadDepositOrder(activityId: Int, skuId: Int, source: String?, callback: ApiCallback<in Api_AUCTIONCLIENT_DepositOrderRespV2>) {
        val request = AuctionClient_RenderDepositOrderInfo()
        request.setAmActivityId(activityId)
        request.setSkuId(skuId)
        request.setSource(source)
        request.setPlatform(PLATFORM)
        ApiClient.request(request, callback)
    }

    /**
     * sequence is passed on as the page URL of the synchronous call. The amount goes in through
     * the constructor and the ids through setters.
     */
    suspend fun checkDeposit(sequence: String?, activityId: Int, amountToPay: Int, skuId: Int) =
        call(sequence, AuctionClient_ValidateDepositAmount(amountToPay).apply {
            setAmActivityId(activityId)
            setSkuId(skuId)
        })

    /**
     * Validates with no lot: skuId is 0.
     */
    suspend fun validateDeposit(page: String?, activityId: Int, depositAmount: Int) =
        checkDeposit(page, activityId, depositAmount, 0)

    /**
     * executionId is sent in the request's source field.
     */
    suspend fun renderDepositOrder(sequence: String?, activityId: Int, amountToPay: Int, skuId: Int, executionId: String?) =
        call(sequence, AuctionClient_RenderDepositOrderInfo().apply {
            setAmActivityId(activityId)
            setDepositAmount(amountToPay)
            setSkuId(skuId)
            setSource(executionId)
            setPlatform(PLATFORM)
        })

    /**
     * Renders for no lot (skuId 0) and with no source.
     */
    suspend fun fetchDepositOrder(page: String?, activityId: Int, depositAmount: Int) =
        renderDepositOrder(page, activityId, depositAmount, 0, null)

    suspend fun loadDepositOrderInfo(page: String?, activityId: Int) =
        call(page, AuctionClient_GetDepositOrderInfoV2(activityId).apply { setPlatform(PLATFORM) })

    /**
     * submitKey, totalActualPrice and userCouponId are put into the create request unchanged.
     * Nothing here checks them against an earlier render.
     */
    suspend fun createDepositOrder(sequence: String?, activityId: Int, amountToPay: Int, submitKey: String?,
                                   totalActualPrice: Int, userCouponId: Long) =
        call(sequence, AuctionClient_CreateDepositOrder(Api_AUCTIONCLIENT_CreateDepositOrderRequest().apply {
            amActivityId = activityId
            depositAmount = amountToPay
            this.submitKey = submitKey
            this.totalActualPrice = totalActualPrice
            this.userCouponId = userCouponId
            platform = PLATFORM
        }))

    suspend fun validateRefundDeposit(pageUrl: String?, depositAmount: Int) =
        call(pageUrl, AuctionClient_ValidateRefundDeposit(depositAmount))

    /**
     * depositAmount is the refund asked for, and allDeposit is sent as the total valid deposit
     * next to it.
     */
    suspend fun refundDeposit(pageUrl: String?, depositAmount: Int, allDeposit: Int) =
        call(pageUrl, AuctionClient_ApplyRefundDeposit(Api_AUCTIONCLIENT_RefundDepositReq().apply {
            refundDeposit = depositAmount
            totalValidDeposit = allDeposit
        }))

    /**
     * Blocks an IO thread, not the caller's, while ApiClient.callSync runs. It then returns the
     * request it was given, so results are read from the object callSync filled in.
     */
    private suspend fun <R : ApiRequest<*>> call(pageUrl: String?, request: R): R = withContext(Dispatchers.IO) {
        ApiClient.callSync(pageUrl, request)
        request
    }
}
