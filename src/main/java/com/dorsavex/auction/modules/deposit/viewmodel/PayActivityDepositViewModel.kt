/*
 * Drives a deposit payment flow: it holds the latest deposit order response, checks a chosen
 * amount with the server, then fetches and creates a deposit order and reports each stage through
 * ApiCallback. Callers seed state with updateFromResponse, which picks ladder or fixed deposit and
 * stores the submit key, price and coupon used later when creating the order. For ladder deposits,
 * checkAndGoToPay validates first and pays only after the server accepts the amount, while fixed
 * deposits pay at once with the amount from the stored response. All network work runs in
 * viewModelScope, and each step yields a result holding either a view model or a SimpleMsg error.
 */
package com.dorsavex.auction.modules.deposit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsavex.auction.modules.deposit.model.PayDepositResult
import com.dorsavex.auction.modules.deposit.model.PayDepositVM
import com.dorsavex.auction.modules.deposit.model.ValidateDepositResult
import com.dorsavex.auction.modules.deposit.model.ValidateDepositResultVM
import com.dorsavex.auction.data.remote.repository.DepositRepository
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_CreateDepositOrderResponse
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.utils.track.page.CurrentPageHelper
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class PayActivityDepositViewModel : ViewModel() {
    /**
     * Stays null until updateFromResponse runs, so fixDepositAmount and
     * ladderDepositAllNeedPayAmount read 0 until then.
     */
    var data: Api_AUCTIONCLIENT_DepositOrderRespV2? = null
    var ladderDeposit = false

    /**
     * Call this before any check or pay call, because ladderDeposit picks the payment branch and
     * the stored key, price and coupon are sent when the order is created.
     */
    fun updateFromResponse(resp: Api_AUCTIONCLIENT_DepositOrderRespV2) {
        data = resp
        ladderDeposit = DepositTypeHelper.isLadderDeposit(resp.auctionDepositType)
        submitKey = resp.submitKey
        totalActualPrice = resp.totalActualPrice
        userCouponId = resp.userCouponId
    }

    /**
     * Holds the amount of the most recent check request, so a slower earlier response can tell
     * that it is out of date.
     */
    private var pendingDepositAmount = 0
    /**
     * Holds the last amount the server reported as legal. It is the amount sent when paying a
     * ladder deposit, and it stays 0 until one check passes.
     */
    private var ladderDepositAmount = 0

    val fixDepositAmount: Int
        get() = data?.fixPayDepositOrderInfo?.userDeposit ?: 0

    val ladderDepositAllNeedPayAmount: Int
        get() = data?.ladderPayDepositOrderInfo?.needPayToMaxDeposit ?: 0

    fun checkDepositAmount(
        activityId: Int,
        depositAmount: Int,
        httpCallback: ApiCallback<ValidateDepositResultVM>,
        silent: Boolean
    ) {
        // onFinish is always called before onSuccess or onError. A result with neither a view
        // model nor an error, which is a stale check, only gets onStart and onFinish.
        viewModelScope.launch {
            httpCallback.onStart()
            val result = doCheckDepositAmount(depositAmount, activityId)
            val vm = result.validateDepositResultVM
            val errMsg = result.simpleMsg
            httpCallback.onFinish()
            when {
                vm != null ->
                    httpCallback.onSuccess(vm)
                errMsg != null ->
                    httpCallback.onError(errMsg)
                else ->
                    Unit
            }
        }
    }

    /**
     * The silent flag of checkDepositAmount is not passed here, so every check takes this same
     * path.
     */
    private suspend fun doCheckDepositAmount(
        depositAmount: Int,
        activityId: Int,
    ): ValidateDepositResult {
        return try {
            // Recorded before the suspending call, so a later call that overwrites it makes this
            // call's result stale.
            pendingDepositAmount = depositAmount
            val page = CurrentPageHelper.getCurrentPage()
            val depositResp = DepositRepository.validateDeposit(page, activityId, depositAmount)
            when {
                // a newer amount was checked in the meantime, drop this result
                depositAmount != pendingDepositAmount -> {
                    ValidateDepositResult(null, null)
                }
                depositResp.returnCode != 0 -> {
                    ValidateDepositResult(
                        null,
                        SimpleMsg(depositResp.returnCode, depositResp.returnMessage)
                    )
                }
                depositResp.response == null -> {
                    ValidateDepositResult(null, SimpleMsg(1001, "数据出错啦!"))
                }
                else -> {
                    // The ladder limit and factor come from the stored order response, not from
                    // the validation response.
                    val needPayToMaxDeposit = data?.ladderPayDepositOrderInfo?.needPayToMaxDeposit
                    val depositFactor = data?.ladderPayDepositOrderInfo?.depositFactor ?: 0
                    val response = depositResp.response
                    val legalDepositAmount = response?.legalDepositAmount ?: false
                    val depositDesc = response?.depositDesc ?: ""
                    // ladderDepositAmount only changes on a legal result, so a rejected amount
                    // leaves the last accepted one in place.
                    if (legalDepositAmount) ladderDepositAmount = pendingDepositAmount
                    // The limit is compared with the amount times 100. For example, an amount of
                    // 50 sets maxInt only when needPayToMaxDeposit is 5000, and a missing limit
                    // always gives false.
                    val maxInt = needPayToMaxDeposit != null && needPayToMaxDeposit == depositAmount * 100
                    val vm = ValidateDepositResultVM(
                        legalDepositAmount,
                        depositDesc,
                        maxInt,
                        depositAmount,
                        depositFactor
                    )
                    ValidateDepositResult(vm, null)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop. Otherwise the Throwable branch
            // below would catch it and turn it into an error message.
            e.printStackTrace()
            throw e
        } catch (t: Throwable) {
            t.printStackTrace()
            // Any other failure, such as a network exception, becomes the fixed 1001 error instead
            // of crashing the coroutine.
            ValidateDepositResult(null, SimpleMsg(1001, "数据出错啦!"))
        }
    }

    /**
     * These start from updateFromResponse and are replaced by each successful fetchDepositOrder.
     * They are then sent with createDepositOrder.
     */
    private var submitKey: String? = null
    private var totalActualPrice = 0
    private var userCouponId: Long = 0

    fun checkAndGoToPay(
        activityId: Int,
        depositAmount: Int,
        validateCallback: ApiCallback<ValidateDepositResultVM>?,
        httpCallback: ApiCallback<PayDepositVM>
    ) {
        // The ladder path reports validation to validateCallback, which may be null, and payment
        // to httpCallback within one coroutine, so payment waits for the check.
        if (ladderDeposit) {
            viewModelScope.launch {
                validateCallback?.onStart()
                val checkResult = doCheckDepositAmount(depositAmount, activityId)
                val vm = checkResult.validateDepositResultVM
                val errMsg = checkResult.simpleMsg
                validateCallback?.onFinish()
                when {
                    vm != null -> validateCallback?.onSuccess(vm)
                    errMsg != null -> validateCallback?.onError(errMsg)
                    else -> Unit
                }
                // Payment starts only when validation gave a view model marked legal. A stale,
                // failed or illegal check ends the flow after validateCallback is told.
                if (vm != null && vm.legalDepositAmount) {
                    httpCallback.onStart()
                    val payResult = createPayDeposit(activityId)
                    val vm2 = payResult.payDepositVM
                    val msg = payResult.simpleMsg
                    httpCallback.onFinish()
                    when {
                        vm2 != null -> httpCallback.onSuccess(vm2)
                        msg != null -> httpCallback.onError(msg)
                        else -> Unit
                    }
                }
            }
        } else {
            // A fixed deposit skips validation, and the amount comes from fixDepositAmount.
            goToPay(httpCallback, activityId)
        }
    }

    private fun goToPay(httpCallback: ApiCallback<PayDepositVM>, activityId: Int) {
        viewModelScope.launch {
            httpCallback.onStart()
            val result = createPayDeposit(activityId)
            val vm = result.payDepositVM
            val msg = result.simpleMsg
            httpCallback.onFinish()
            when {
                vm != null -> httpCallback.onSuccess(vm)
                msg != null -> httpCallback.onError(msg)
                else -> Unit
            }
        }
    }

    /**
     * The amount depends on ladderDeposit: the last legal ladder amount, or the fixed deposit from
     * the stored response.
     */
    private suspend fun createPayDeposit(activityId: Int): PayDepositResult {
        val depositAmount = if (ladderDeposit) ladderDepositAmount else fixDepositAmount
        return renderAndCreateOrderAndCallback(activityId, depositAmount)
    }

    private suspend fun renderAndCreateOrderAndCallback(
        activityId: Int,
        depositAmount: Int
    ): PayDepositResult {
        return try {
            val page = CurrentPageHelper.getCurrentPage()
            val respData = DepositRepository.fetchDepositOrder(
                page, activityId,
                depositAmount
            )
            // A non-zero code from the fetch stops the flow before any order is created.
            if (respData.returnCode != 0) {
                PayDepositResult(null, SimpleMsg(respData.returnCode, respData.returnMessage))
            } else {
                val response = respData.response
                // If the fetch succeeds but has no response body, the order is still created with
                // the submit key, price and coupon kept from earlier.
                response?.let {
                    submitKey = it.submitKey
                    totalActualPrice = it.totalActualPrice
                    userCouponId = it.userCouponId
                }
                val createData = DepositRepository.createDepositOrder(
                    page,
                    activityId,
                    depositAmount,
                    submitKey,
                    totalActualPrice,
                    userCouponId
                )
                // On success the page link may still be null if the create response is missing.
                // The first value passed to PayDepositVM is always false here.
                if (createData.returnCode == 0) {
                    val createOrderResp: Api_AUCTIONCLIENT_CreateDepositOrderResponse? = createData.response
                    PayDepositResult(
                        PayDepositVM(
                            false,
                            createOrderResp?.payDepositPageLink
                        ), null
                    )
                } else {
                    PayDepositResult(
                        null,
                        SimpleMsg(createData.returnCode, createData.returnMessage)
                    )
                }
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            throw e
        } catch (t: Throwable) {
            t.printStackTrace()
            // Unlike the validation path, this keeps the exception message and falls back to the
            // fixed text only when the message is null.
            PayDepositResult(null, SimpleMsg(1001, t.message ?: "数据出错啦!"))
        }
    }
}
