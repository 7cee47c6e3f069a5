/*
 * Loads auction data through AuctionApi inside viewModelScope and reports one outcome to an
 * ApiCallback, for a general bid dialog and for a detail-plus-deposit check. Each flow calls
 * onStart, runs its requests one after another, and stops at the first non-zero return code, null
 * response or blocking state, sending onComplete then onFailed with a SimpleMsg code and text.
 * Only a flow that passes every gate ends with onComplete then onSuccess carrying the combined
 * models. Any exception is reported as the null-data message.
 */
package com.dorsavex.auction.modules.details.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsavex.auction.AuctionStates.AuctionStateUtils
import com.dorsavex.auction.data.remote.api.AuctionApi
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper
import com.dorsavex.auction.modules.details.helper.BidRemindChecker
import com.dorsavex.auction.modules.details.model.AuctionDetail
import com.dorsavex.auction.modules.details.model.DetailAndDepositInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.SimpleMsgUtils
import com.milania.utils.track.page.CurrentPageHelper
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; each call launches an independent coroutine in viewModelScope, so the
 * work is cancelled when the ViewModel is cleared.
 */
class AuctionBidViewModel : ViewModel() {

    /**
     * 用于普通出价弹窗
     */
    fun asyncGetAuctionInfoForGeneralBidDialog(activityId: Int, spuId: Int, skuId: Int, httpCallback: ApiCallback<AuctionDetail>) {
        // Read before launch, so every request in this flow carries the page URL current at call
        // time rather than when the coroutine runs.
        val pageUrl = CurrentPageHelper.getCurrentPageUrl()
        viewModelScope.launch {
            try {
                httpCallback.onStart()
                // The user's own auction info comes first; if it fails or is null, the detail
                // request is never made.
                val myAuctionInfoApi = AuctionApi.auctionRequest.getMyAuctionInfo(pageUrl, activityId, skuId)
                if (myAuctionInfoApi.getReturnCode() != 0) {
                    postGeneralBidError(httpCallback, myAuctionInfoApi.getReturnCode(), myAuctionInfoApi.getReturnMessage())
                    return@launch
                }
                val myAuctionInfoResponse = myAuctionInfoApi.getResponse()
                if (myAuctionInfoResponse == null) {
                    postGeneralBidMessage(httpCallback, SimpleMsgUtils.getNullDataSimpleMsg())
                    return@launch
                }
                val detailApi = AuctionApi.auctionRequest.getAuctionDetailV3(pageUrl, activityId, spuId, skuId)
                if (detailApi.getReturnCode() != 0) {
                    postGeneralBidError(httpCallback, detailApi.getReturnCode(), detailApi.getReturnMessage())
                    return@launch
                }
                val detailResponse = detailApi.getResponse()
                if (detailResponse == null) {
                    postGeneralBidMessage(httpCallback, SimpleMsgUtils.getNullDataSimpleMsg())
                    return@launch
                }
                // 如果是预展或未开始的专场
                if (AuctionStateUtils.isPreviewOrNotStarted(detailResponse.auctionState)) {
                    val bidRemindChecker = BidRemindChecker(AuctionDetail(detailResponse, myAuctionInfoResponse))
                    // 还提醒
                    if (bidRemindChecker.needRemind(1)) {
                        val startTime = detailResponse.startTime
                        val message = "请耐心等待，本拍品将于\n" + AuctionApi.auctionRequest.formatStartTime(startTime) + "开始出价"
                        // 专场未开始了，但是没调用设置提醒接口
                        if (!AuctionApi.auctionRequest.isStarted(startTime) && !detailResponse.setRemind) {
                            val msg = SimpleMsg(1990, message)
                            msg.setArg(detailResponse)
                            httpCallback.onComplete()
                            httpCallback.onFailed(msg)
                            return@launch
                        }
                        // 专场已开始或已设置提醒
                        postGeneralBidError(httpCallback, 2003, message)
                        return@launch
                    }
                    // 不提醒
                    if (myAuctionInfoResponse.canPayDeposit) {
                        postGeneralBidError(httpCallback, 1988, "")
                        return@launch
                    }
                    postGeneralBidError(httpCallback, 2003, myAuctionInfoResponse.forbidPayDepositDesc)
                    return@launch
                }
                // For a started auction, canBid true with showPayDepositWindow false is the only
                // path to onSuccess; showPayDepositWindow true turns it into 1988 even though
                // bidding is allowed.
                if (myAuctionInfoResponse.canBid) {
                    httpCallback.onComplete()
                    if (myAuctionInfoResponse.showPayDepositWindow) {
                        postGeneralBidError(httpCallback, 1988, "")
                        return@launch
                    }
                    httpCallback.onSuccess(AuctionDetail(detailResponse, myAuctionInfoResponse))
                    return@launch
                }
                // canBid false reports 2003 with forbidBidDesc as the text.
                postGeneralBidError(httpCallback, 2003, myAuctionInfoResponse.forbidBidDesc)
                return@launch
            } catch (e: Exception) {
                // Every exception, a failed request included, becomes the same null-data message
                // and the exception itself is dropped.
                postGeneralBidMessage(httpCallback, SimpleMsgUtils.getNullDataSimpleMsg())
            }
        }
    }

    /**
     * Unlike the bid-dialog flow, deposit info is fetched first and the detail request is made
     * only when the deposit counts as settled and canBid is true.
     */
    fun asyncGetAuctionDetailAndDepositState(activityId: Int, spuId: Int, skuId: Int, httpCallback: ApiCallback<DetailAndDepositInfo>) {
        val pageUrl = CurrentPageHelper.getCurrentPageUrl()
        viewModelScope.launch {
            try {
                httpCallback.onStart()
                val api = AuctionApi.auctionRequest.getDepositPayingInfoV2(pageUrl, activityId)
                if (api.getReturnCode() != 0) {
                    postDetailError(httpCallback, api.getReturnCode(), api.getReturnMessage())
                    return@launch
                }
                val depositInfoResponse = api.getResponse()
                if (depositInfoResponse == null) {
                    postDetailMessage(httpCallback, SimpleMsgUtils.getNullDataSimpleMsg())
                    return@launch
                }
                // Stays false for any deposit type that none of the three checkers matches.
                var payDeposit = false
                // Ladder deposit counts as paid only when ladder info exists and userPaidDeposit
                // is above zero; a value of 0 counts as unpaid.
                if (DepositTypeHelper.DepositTypeChecker.isLadderDeposit(depositInfoResponse.auctionDepositType)) {
                    val ladderDepositInfo = depositInfoResponse.ladderPayDepositInfo
                    // 阶梯定金
                    payDeposit = null != ladderDepositInfo && ladderDepositInfo.userPaidDeposit > 0
                } else if (DepositTypeHelper.DepositTypeChecker.isFixDeposit(depositInfoResponse.auctionDepositType)) {
                    // 固定定金
                    payDeposit = "PAID" == depositInfoResponse.fixDepositPayingInfo.payingState
                } else if (DepositTypeHelper.DepositTypeChecker.isNoDepositNeeded(depositInfoResponse.auctionDepositType)) {
                    // 无需定金
                    payDeposit = true
                }
                // Unpaid with canPayDeposit yields 1988; unpaid without it falls through to the
                // forbid tips at the end.
                if (!payDeposit) {
                    // 如果提供付款窗口
                    if (depositInfoResponse.canPayDeposit) {
                        postDetailError(httpCallback, 1988, "")
                        return@launch
                    }
                }
                // Both conditions are needed; a paid deposit with canBid false also ends in the
                // forbid tips.
                if (payDeposit && depositInfoResponse.canBid) {
                    val detailApi = AuctionApi.auctionRequest.getAuctionDetailV3(pageUrl, activityId, spuId, skuId)
                    if (detailApi.getReturnCode() != 0) {
                        postDetailError(httpCallback, detailApi.getReturnCode(), detailApi.getReturnMessage())
                        return@launch
                    }
                    val detailResponse = detailApi.getResponse()
                    if (detailResponse == null) {
                        postDetailMessage(httpCallback, SimpleMsgUtils.getNullDataSimpleMsg())
                        return@launch
                    }
                    // 如果是预展或未开始的专场
                    if (AuctionStateUtils.isPreviewOrNotStarted(detailResponse.auctionState)) {
                        val startTime = detailResponse.startTime
                        val message = "请耐心等待，本拍品将于\n" + AuctionApi.auctionRequest.formatStartTime(startTime) + "开始出价"
                        // 如果专场未开始，且没设置提醒
                        if (!AuctionApi.auctionRequest.isStarted(startTime) && !detailResponse.setRemind) {
                            val msg = SimpleMsg(1990, message)
                            msg.setArg(detailResponse)
                            httpCallback.onComplete()
                            httpCallback.onFailed(msg)
                            return@launch
                        }
                        // 专场已开始或已设置提醒
                        postDetailError(httpCallback, 2003, message)
                        return@launch
                    }
                    httpCallback.onComplete()
                    httpCallback.onSuccess(DetailAndDepositInfo(detailResponse, depositInfoResponse))
                    return@launch
                }
                // 展示禁用原因
                val tips = depositInfoResponse.warningTip?.filter { !it.isNullOrEmpty() }
                postDetailError(httpCallback, 2003, getForbidTips(tips))
                return@launch
            } catch (e: Exception) {
                // Any exception here is likewise reduced to the null-data message.
                postDetailMessage(httpCallback, SimpleMsgUtils.getNullDataSimpleMsg())
            }
        }
    }

    /**
     * Passes a ready SimpleMsg through, calling onComplete before onFailed, the same order the
     * inline paths use.
     */
    private fun postGeneralBidMessage(httpCallback: ApiCallback<AuctionDetail>, message: SimpleMsg) {
        httpCallback.onComplete()
        httpCallback.onFailed(message)
    }

    /**
     * Wraps the return code and text into a SimpleMsg; the code is passed on unchanged, including
     * the fixed codes chosen by the flow above.
     */
    private fun postGeneralBidError(httpCallback: ApiCallback<AuctionDetail>, returnCode: Int, message: String) {
        val msg = SimpleMsg(returnCode, message)
        httpCallback.onComplete()
        httpCallback.onFailed(msg)
    }

    /**
     * Returns the fixed default text when the list is null or empty, otherwise joins the entries
     * with newlines.
     */
    private fun getForbidTips(tips: List<String>?): String {
        return if (tips.isNullOrEmpty()) {
            "您已被禁止缴纳保证金，如有问题请咨询客服"
        } else {
            tips.joinToString("\n")
        }
    }

    /**
     * The out projection lets this accept callbacks typed to subtypes of DetailAndDepositInfo,
     * since it only calls onComplete and onFailed.
     */
    private fun postDetailMessage(httpCallback: ApiCallback<out DetailAndDepositInfo>, message: SimpleMsg) {
        httpCallback.onComplete()
        httpCallback.onFailed(message)
    }

    /**
     * Same shape as postGeneralBidError but for the detail-and-deposit flow's callback type.
     */
    private fun postDetailError(httpCallback: ApiCallback<out DetailAndDepositInfo>, returnCode: Int, message: String) {
        val msg = SimpleMsg(returnCode, message)
        httpCallback.onComplete()
        httpCallback.onFailed(msg)
    }

    companion object
}
