/*
 * Keeps a lazily created singleton that maps channel names to PayStrategy objects and routes each
 * pay call to the matching one.
 */
package com.torridor.wxf14b0fc2fbb66308

import android.app.Activity

class PayManager private constructor() {

    private val strategies = HashMap<String, PayStrategy>()

    companion object {
        const val CHANNEL_ALIPAY = "alipay"

        private val instanceLazy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PayManager()
        }

        fun getInstance(): PayManager {
            return instanceLazy
        }
    }

    init {
        registerStrategy(CHANNEL_ALIPAY, AlipayStrategy())
        // Both "alipay" and "01" are served, each by its own AlipayStrategy instance.
        registerStrategy("01", AlipayStrategy())
    }

    fun registerStrategy(channel: String, strategy: PayStrategy) {
        // A later registration for the same channel replaces the earlier one; the HashMap has no
        // locking of its own.
        strategies[channel] = strategy
    }

    fun pay(activity: Activity, callback: (Any) -> Unit, channel: String?, appPayRequest: String?) {
        if (channel == null) {
            ResultSender.sendResult(callback, "1000000", "error channel: null")
            return
        }
        // Lookup is an exact, case-sensitive string match.
        val strategy = strategies[channel]
        if (strategy != null) {
            strategy.pay(activity, appPayRequest, callback)
        } else {
            ResultSender.sendResult(callback, "1000000", "error channel: $channel is not supported")
            return
        }
    }
}
