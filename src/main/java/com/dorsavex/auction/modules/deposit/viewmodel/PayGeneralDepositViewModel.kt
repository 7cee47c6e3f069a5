/*
 * Runs the deposit step of an auction order. A deposit amount is checked against the server, and
 * then an order is rendered and created to get a payment page link. The held order response
 * supplies ladder data for each check. Each valid check records the amount that is later paid.
 * Both the check and the pay flows run in `viewModelScope` and report through `ApiCallback`. Each
 * step returns a result pair that holds either a view model or a `SimpleMsg`; when both are null
 * the result is stale and the step ends with no success or failure callback.
 */
package com.dorsavex.auction.modules.deposit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsavex.auction.modules.deposit.model.PayDepositResult
import com.dorsavex.auction.modules.deposit.model.PayDepositVM
import com.dorsavex.auction.modules.deposit.model.ValidateDepositResult
import com.dorsavex.auction.modules.deposit.model.ValidateDepositResultVM
import com.dorsavex.auction.data.remote.repository.DepositRepository
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_CreateDepositOrderResponse
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidateDepositResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.utils.track.page.CurrentPageHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class PayGeneralDepositViewModel : ViewModel() {
    /**
     * Holds the amount of the most recent check. It acts as a token so that a check which finishes
     * after a newer one has started can see that it is outdated.
     */
    private var checkSeq = 0
    /**
     * Supplies the ladder fields that `doCheckDepositAmount` reads. If it is null, `depositFactor`
     * falls back to 0 and `canContinueMaxPriceSubmit` is false.
     */
    var data: Api_AUCTIONCLIENT_DepositOrderRespV2? = null
    /**
     * These three values are set by `applyDepositOrder`, then replaced by each render response
     * before `createDepositOrder` sends them.
     */
    private var submitKey: String? = null
    private var totalActualPrice = 0
    private var userCouponId = 0L
    /**
     * Set only when the server marks a checked amount as legal. An illegal result leaves the
     * earlier value (initially 0), which the no-amount render overload then pays.
     */
    private var legalDepositAmount = 0

    /**
     * Call this before any check, so that the ladder info and the submit fields come from this
     * response.
     */
    fun applyDepositOrder(resp: Api_AUCTIONCLIENT_DepositOrderRespV2) {
        this.data = resp
        this.submitKey = resp.submitKey
        this.totalActualPrice = resp.totalActualPrice
        this.userCouponId = resp.userCouponId
    }

    fun getBidByAgentExplanationImgUrl(): String {
        return data?.proxyIntroductionUrl ?: ""
    }

    fun getGlobalDepositTotalAmount(): Int {
        return data?.globalLadderPayDepositOrderInfo?.totalValidDeposit ?: 0
    }

    fun getGlobalDepositFactorDesc(): String {
        return data?.globalLadderPayDepositOrderInfo?.factorDesc ?: ""
    }

    fun checkDepositAmount(
        activityId: Int,
        skuId: Int,
        depositAmount: Int,
        httpCallback: ApiCallback<ValidateDepositResultVM>
    ) {
        // There is no `onFinish` in a finally block. If the coroutine is cancelled during the
        // check, `onStart` is never matched by `onFinish`.
        viewModelScope.launch {
            httpCallback.onStart()
            val depositCheckResult =
                doCheckDepositAmount(amount = depositAmount, activityId = activityId, skuId = skuId)
            httpCallback.onFinish()
            val validateDepositResult = depositCheckResult.validateDepositResultVM
            val simpleMsg = depositCheckResult.simpleMsg
            // A stale result has both fields null, so neither branch runs and the caller only sees
            // `onFinish`.
            when {
                validateDepositResult != null -> httpCallback.onSuccess(validateDepositResult)
                simpleMsg != null -> httpCallback.onFailure(simpleMsg)
            }
        }
    }

    /**
     * Chains validation and payment in one coroutine. The pay callback starts only when the
     * validation view model exists and `canPay()` is true. The validation callback may be null,
     * and then validation runs silently.
     */
    fun checkAndGoToPay(
        activityId: Int,
        skuId: Int,
        source: String,
        depositAmount: Int,
        validateDepositResultVMHttpCallback: ApiCallback<ValidateDepositResultVM>?,
        httpCallback: ApiCallback<PayDepositVM>
    ) {
        viewModelScope.launch {
            validateDepositResultVMHttpCallback?.onStart()
            val depositCheckResult =
                doCheckDepositAmount(amount = depositAmount, activityId = activityId, skuId = skuId)
            // A stale check (both fields null) ends the flow after `onFinish`, without success,
            // failure or payment.
            if (depositCheckResult.validateDepositResultVM == null && depositCheckResult.simpleMsg == null) {
                validateDepositResultVMHttpCallback?.onFinish()
                return@launch
            }
            validateDepositResultVMHttpCallback?.onFinish()
            val validateDepositResult = depositCheckResult.validateDepositResultVM
            if (validateDepositResult == null) {
                val simpleMsg = depositCheckResult.simpleMsg ?: return@launch
                validateDepositResultVMHttpCallback?.onFailure(simpleMsg)
                return@launch
            }
            validateDepositResultVMHttpCallback?.onSuccess(validateDepositResult)
            if (!validateDepositResult.canPay()) return@launch
            httpCallback.onStart()
            // Pays `legalDepositAmount` as recorded by the check above, not `depositAmount`
            // directly. The two are equal only when that check was legal.
            val payDepositResult = renderAndCreateOrderAndCallback(
                activityId = activityId,
                skuId = skuId,
                executionId = source
            )
            // The same stale-style guard as for validation: with neither field set, the pay
            // callback only gets `onFinish`.
            if (payDepositResult.payDepositVM == null && payDepositResult.simpleMsg == null) {
                httpCallback.onFinish()
                return@launch
            }
            httpCallback.onFinish()
            val payDepositVM = payDepositResult.payDepositVM
            val simpleMsg = payDepositResult.simpleMsg
            when {
                payDepositVM != null -> httpCallback.onSuccess(payDepositVM)
                simpleMsg != null -> httpCallback.onFailure(simpleMsg)
            }
        }
    }

    private suspend fun doCheckDepositAmount(
        amount: Int,
        activityId: Int,
        skuId: Int,
    ): ValidateDepositResult {
        // Any failure that is not a cancellation becomes code 1001 with a fixed message, so
        // callers always get a result instead of an exception.
        try {
            // Written before the suspend call. A newer call with a different amount overwrites it,
            // and the comparison after the request then drops this response. Two checks with the
            // same amount cannot be told apart.
            checkSeq = amount
            val sequence = CurrentPageHelper.getCurrentPageId()
            val checkCallResult = DepositRepository.checkDeposit(
                sequence = sequence,
                activityId = activityId,
                amountToPay = amount,
                skuId = skuId
            )
            // A newer check has started meanwhile; this result is stale
            if (checkSeq != amount) return ValidateDepositResult(null, null)
            val code = checkCallResult.returnCode
            // A non-zero return code is passed through with the server's message.
            if (code != 0) return ValidateDepositResult(
                null,
                SimpleMsg(code, checkCallResult.returnMessage)
            )
            val depositRespV2 =
                checkCallResult.response as Api_AUCTIONCLIENT_ValidateDepositResponse?
                    ?: return ValidateDepositResult(null, SimpleMsg(1001, "数据出错啦!"))
            val needPayToMaxDeposit = this.data?.ladderPayDepositOrderInfo?.needPayToMaxDeposit
            val depositFactor = this.data?.ladderPayDepositOrderInfo?.depositFactor ?: 0
            val legalDepositAmount = depositRespV2.legalDepositAmount ?: false
            val depositDesc = depositRespV2.depositDesc ?: ""
            // Stores `checkSeq`, which equals `amount` here because the staleness test passed.
            if (legalDepositAmount) this.legalDepositAmount = checkSeq
            // Compares against the amount scaled by 100. For example, amount 50 gives 5000, so the
            // flag is true only when `needPayToMaxDeposit` is 5000. A null value never matches.
            val canContinueMaxPriceSubmit = needPayToMaxDeposit == amount * 100
            val addBidPriceQuota = depositRespV2.addBidPriceQuota ?: 0
            val remainBidPriceQuota = depositRespV2.remainBidPriceQuota ?: 0
            val afterPayRemainQuota = depositRespV2.afterPayRemainQuota ?: 0
            val afterPayQuotaPrefix = depositRespV2.afterPayQuotaPrefix
            val afterPayUnLimitQuota = depositRespV2.afterPayUnLimitQuota ?: false
            val showIntroductionBtn = depositRespV2.showIntroductionBtn ?: false
            val vm = ValidateDepositResult(
                ValidateDepositResultVM(
                    legalDepositAmount = legalDepositAmount,
                    depositDesc = depositDesc,
                    canContinueMaxPriceSubmit = canContinueMaxPriceSubmit,
                    userDepositAmount = amount,
                    depositRate = depositFactor,
                    afterAddBidPriceQuota = addBidPriceQuota,
                    remainBidPriceQuota = remainBidPriceQuota,
                    afterPayRemainQuota = afterPayRemainQuota,
                    afterPayQuotaPrefix = afterPayQuotaPrefix,
                    afterPayUnLimitQuota = afterPayUnLimitQuota,
                    showIntroductionBtn = showIntroductionBtn
                ),
                null
            )
            return vm
        } catch (e: Throwable) {
            e.printStackTrace()
            // Rethrown so that coroutine cancellation, for example when the ViewModel is cleared,
            // propagates instead of being reported as error 1001. Kotlin's `CancellationException`
            // is this same JVM class.
            if (e is CancellationException) throw e
            return ValidateDepositResult(null, SimpleMsg(1001, "数据出错啦!"))
        }
    }

    private suspend fun renderAndCreateOrderAndCallback(
        activityId: Int,
        skuId: Int,
        executionId: String
    ): PayDepositResult {
        // Uses the last legal amount from `doCheckDepositAmount`, so it must run after a check
        // that returned a legal result.
        return renderAndCreateOrderAndCallback(
            activityId = activityId,
            skuId = skuId,
            executionId = executionId,
            amountToPay = this.legalDepositAmount
        )
    }

    /**
     * Two requests run in order: render yields fresh submit key, price and coupon id; create uses
     * them to make the order. A failure in render stops the flow before create.
     */
    private suspend fun renderAndCreateOrderAndCallback(
        activityId: Int,
        skuId: Int,
        executionId: String,
        amountToPay: Int
    ): PayDepositResult {
        try {
            val sequence = CurrentPageHelper.getCurrentPageId()
            val depositCheckResult = DepositRepository.renderDepositOrder(
                sequence = sequence,
                activityId = activityId,
                amountToPay = amountToPay,
                skuId = skuId,
                executionId = executionId
            )
            val code = depositCheckResult.returnCode
            if (code != 0) {
                return PayDepositResult(
                    null,
                    SimpleMsg(code, depositCheckResult.returnMessage)
                )
            }
            val depositOrderRespV2 =
                depositCheckResult.response as Api_AUCTIONCLIENT_DepositOrderRespV2?
                    ?: return PayDepositResult(null, SimpleMsg(1001, "数据出错啦!"))
            if (depositOrderRespV2 != null) {
                // These fields are overwritten first, because `createDepositOrder` below reads
                // them from the fields rather than from the local response.
                this.submitKey = depositOrderRespV2.submitKey
                this.totalActualPrice = depositOrderRespV2.totalActualPrice
                this.userCouponId = depositOrderRespV2.userCouponId
            }
            // This runs only after a render with a zero code and a body.
            val createRealDepositOrder = DepositRepository.createDepositOrder(
                sequence,
                activityId,
                amountToPay,
                submitKey,
                totalActualPrice,
                userCouponId
            )
            val createCode = createRealDepositOrder.returnCode
            if (createCode != 0) {
                return PayDepositResult(
                    null,
                    SimpleMsg(createCode, createRealDepositOrder.returnMessage)
                )
            }
            // A zero-code create with no body still succeeds, with a null link in `PayDepositVM`.
            val createDepositOrder =
                createRealDepositOrder.response as Api_AUCTIONCLIENT_CreateDepositOrderResponse?
            val url = createDepositOrder?.payDepositPageLink
            return PayDepositResult(PayDepositVM(false, url), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e is CancellationException) throw e
            // Unlike the check path, the exception's own message is shown when present, and the
            // fixed text is used only when it is null.
            return PayDepositResult(null, SimpleMsg(1001, e.message ?: "数据出错啦!"))
        }
    }
}
