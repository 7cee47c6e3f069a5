/*
 * Carries out an Alipay payment with PayTask on a new thread, then maps the SDK's resultStatus to
 * the plugin's result codes on the UI thread.
 */
package com.torridor.wxf14b0fc2fbb66308

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask

class AlipayStrategy : PayStrategy {

    private fun handleResult(result: Map<String, String>, callback: (Any) -> Unit) {
        val resultStatus = result["resultStatus"]
        // Only 9000 maps to 0000; every other status, including a missing one, yields 9999 with
        // the status in the text, e.g. 4000 gives "fail: 4000".
        when (resultStatus) {
            "9000" -> ResultSender.sendResult(callback, "0000", "pay success")
            "6001" -> ResultSender.sendResult(callback, "9999", "cancel")
            "8000", "6004" -> ResultSender.sendResult(callback, "9999", "processing or unknown: $resultStatus")
            else -> ResultSender.sendResult(callback, "9999", "fail: $resultStatus")
        }
    }

    private fun postResult(result: Map<String, String>, callback: (Any) -> Unit) {
        handleResult(result, callback)
    }

    private fun runPayTask(activity: Activity, appPayRequest: String?, callback: (Any) -> Unit) {
        val alipay = PayTask(activity)
        // payV2 returns only when the payment flow has finished, which is why pay runs this off
        // the calling thread.
        val result = alipay.payV2(appPayRequest, true)
        activity.runOnUiThread{ postResult(result, callback) }
    }

    override fun pay(activity: Activity, appPayRequest: String?, callback: (Any) -> Unit) {
        if (TextUtils.isEmpty(appPayRequest)) {
            ResultSender.sendResult(callback, "1000001", "no appPayRequest value")
            return
        }
        val payRunnable = Runnable { runPayTask(activity, appPayRequest, callback) }
        Thread(payRunnable).start()
    }
}
