/*
 * Checks a user-entered deposit refund amount with the server and then submits the refund,
 * reporting each stage through an ApiCallback from coroutines launched in viewModelScope. The
 * public launchers call private suspend helpers that return a nullable result together with a
 * nullable SimpleMsg. When both are null, the check was stale, so only onFinish fires. Validation
 * records the latest requested amount in shared state so that overlapping checks drop outdated
 * answers. checkAndRefund chains the two steps and refunds only after a legal validation.
 */
package com.dorsavex.auction.modules.deposit.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorsavex.auction.data.remote.repository.DepositRepository
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_RefundDepositResp
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidateDepositResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.SimpleMsgUtils
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.CancellationException

class RefundDepositViewModel : MyDepositAmountViewModel() {
    /**
     * Passed as the first argument to every DepositRepository call here, so it must be set before
     * any check or refund starts.
     */
    var pageUrl = ""

    data class ValidateRefundDepositResultVM(
            var isLegalDepositAmount: Boolean = false,
            var depositDesc: String? = null,
            /**
             * 是否全部退款
             */
            var isEnterAllDeposit: Boolean = false,
            var userEnterDepositAmount: Int = 0,
            var depositFactor: Int = 0
    )

    /**
     * Latest amount sent for validation; each check overwrites it so an earlier in-flight check
     * can tell it is outdated.
     */
    private var requestedDepositAmount = 0
    /**
     * Updated only when the server reports the requested amount as legal.
     */
    private var lastLegalDepositAmount = 0

    /**
     * 验证退保证服金额
     */
    fun checkRefundDepositAmount(depositAmount: Int, httpCallback: ApiCallback<ValidateRefundDepositResultVM>) {
        viewModelScope.launch {
            httpCallback.onStart()

            val (validateRefundDepositResultVM, simpleMsg) = doCheckRefundDepositAmount(depositAmount)

            // Both null means a newer input superseded this check, so the callback is closed
            // without a success or an error.
            if (validateRefundDepositResultVM == null && simpleMsg == null) {
                httpCallback.onFinish()
                return@launch
            }
            // In every path here, onFinish is called before onSuccess or onError.
            httpCallback.onFinish()
            if (validateRefundDepositResultVM != null) {
                httpCallback.onSuccess(validateRefundDepositResultVM)
            } else {
                httpCallback.onError(simpleMsg)
            }
        }
    }

    /**
     * Built from the refund response; the amount falls back to 0 when the response body is
     * missing.
     */
    data class RefundDepositVM(
            /**
             * 退款金额
             */
            val refundDeposit: Int,
            /**
             * 处理时间
             */
            val handleTime: Date?
    )

    fun refundDeposit(depositAmount: Int, httpCallback: ApiCallback<RefundDepositVM>) {
        viewModelScope.launch {
            httpCallback.onStart()

            val (refundDepositVM, simpleMsg) = doRefundDepositAmount(depositAmount)

            if (refundDepositVM == null && simpleMsg == null) {
                httpCallback.onFinish()
                return@launch
            }
            httpCallback.onFinish()
            if (refundDepositVM != null) {
                httpCallback.onSuccess(refundDepositVM)
            } else {
                httpCallback.onError(simpleMsg)
            }
        }
    }

    /**
     * A normal outcome sets exactly one field; both null marks a discarded stale check.
     */
    data class ValidateRefundDepositResult(
            val validateRefundDepositResultVM: ValidateRefundDepositResultVM?,
            val simpleMsg: SimpleMsg?
    )

    data class RefundDepositResult(
            val refundDepositVM: RefundDepositVM?,
            val simpleMsg: SimpleMsg?
    )

    private suspend fun doCheckRefundDepositAmount(depositAmount: Int): ValidateRefundDepositResult {
        try {
            // 检验用户输入的退款金额是否合法
            requestedDepositAmount = depositAmount
            val request = DepositRepository.validateRefundDeposit(pageUrl, depositAmount)
            // 期间用户又输入了新的金额时，丢弃这次结果
            if (requestedDepositAmount != depositAmount) {
                // For example, if checks for 300 and then 350 overlap, the 300 check resumes to
                // find requestedDepositAmount at 350, so its answer is dropped.
                return ValidateRefundDepositResult(null, null)
            }

            if (request.returnCode != 0) {
                return ValidateRefundDepositResult(null, SimpleMsg(request.returnCode, request.returnMessage))
            }
            if (request.response == null) {
                return ValidateRefundDepositResult(null, SimpleMsg(1001, "数据出错啦!"))
            }

            // Both values come from the inherited data and fall back to 0 when it is null, so
            // entering 0 would then count as the whole deposit.
            val allDeposit = data?.unlockDeposit ?: 0
            val factor = data?.factor ?: 0

            // A response of any other type throws here, and the catch turns that into the generic
            // 1001 error.
            val response = request.response as Api_AUCTIONCLIENT_ValidateDepositResponse?

            val response_LegalDepositAmount = response?.legalDepositAmount ?: false
            val response_DepositDesc = response?.depositDesc ?: ""

            if (response_LegalDepositAmount) {
                // 输入合法，记录上次的输入合法数值
                lastLegalDepositAmount = requestedDepositAmount
            }

            // isEnterAllDeposit compares the input with the unlocked total: with unlockDeposit
            // 500, an input of 500 gives true and 200 gives false.
            return ValidateRefundDepositResult(ValidateRefundDepositResultVM(
                    isLegalDepositAmount = response_LegalDepositAmount,
                    depositDesc = response_DepositDesc,
                    isEnterAllDeposit = requestedDepositAmount == allDeposit,
                    userEnterDepositAmount = depositAmount,
                    depositFactor = factor
            ), null)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            // Throwable also covers coroutine cancellation, so rethrowing it keeps a cleared
            // ViewModel from being reported as a data error.
            if (ex is CancellationException) {
                throw ex
            }
            return ValidateRefundDepositResult(null, SimpleMsg(1001, "数据出错啦!"))
        }
    }

    private suspend fun doRefundDepositAmount(depositAmount: Int): RefundDepositResult {
        try {

            // Unlike validation, the refund sends totalValidDeposit as the overall amount, which
            // is 0 when data is null.
            val allDeposit = data?.totalValidDeposit ?: 0
            val refundDepositRequest = DepositRepository.refundDeposit(pageUrl, depositAmount, allDeposit)

            if (refundDepositRequest.returnCode == 0) {
                // A success code with no response body still yields a refund of 0 and a null
                // handle time.
                val response = refundDepositRequest.response as Api_AUCTIONCLIENT_RefundDepositResp?
                return RefundDepositResult(RefundDepositVM(response?.refundDeposit ?: 0, response?.handleTime), null)
            } else {
                return RefundDepositResult(null, SimpleMsg(refundDepositRequest.returnCode, refundDepositRequest.returnMessage))
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            if (ex is CancellationException) {
                throw ex
            }
        }
        // Reached only after a non-cancellation exception, because both branches of the try
        // return.
        return RefundDepositResult(null, SimpleMsgUtils.getNullDataSimpleMsg())
    }

    /**
     * Runs validation and then the refund in one coroutine, giving each stage its own callback.
     */
    fun checkAndRefund(depositAmount: Int,
                       validateDepositResultVMHttpCallback: ApiCallback<ValidateRefundDepositResultVM>,
                       httpCallback: ApiCallback<RefundDepositVM>) {
        viewModelScope.launch {
            validateDepositResultVMHttpCallback.onStart()

            val (validateRefundDepositResultVM, simpleMsg) = doCheckRefundDepositAmount(depositAmount)

            if (validateRefundDepositResultVM == null && simpleMsg == null) {
                validateDepositResultVMHttpCallback.onFinish()
                return@launch
            }

            validateDepositResultVMHttpCallback.onFinish()
            if (validateRefundDepositResultVM == null) {
                validateDepositResultVMHttpCallback.onError(simpleMsg)
                return@launch
            }
            validateDepositResultVMHttpCallback.onSuccess(validateRefundDepositResultVM)
            // An illegal amount has already reached onSuccess with isLegalDepositAmount false, and
            // the refund callback is never started.
            if (!validateRefundDepositResultVM.isLegalDepositAmount) {
                return@launch
            }

            // The refund reuses the same depositAmount that just passed validation.
            httpCallback.onStart()

            val (refundDepositVM, simpleMsgRefundDeposit) = doRefundDepositAmount(depositAmount)

            if (refundDepositVM == null && simpleMsgRefundDeposit == null) {
                httpCallback.onFinish()
                return@launch
            }
            httpCallback.onFinish()
            if (refundDepositVM != null) {
                httpCallback.onSuccess(refundDepositVM)
            } else {
                httpCallback.onError(simpleMsgRefundDeposit)
            }
        }
    }
}
