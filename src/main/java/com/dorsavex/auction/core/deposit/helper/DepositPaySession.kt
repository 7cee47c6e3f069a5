package com.dorsavex.auction.core.deposit.helper

/**
 * The deposit payment in progress: the pay page it started from (to come back to once paid) and
 * the source that opened it (a lot page, a bid, a proxy bid).
 */
object DepositPaySession {
    @JvmStatic
    var payDepositPath: String? = null

    @JvmStatic
    var payDepositSource: String? = null

    @JvmStatic
    fun clearPayDepositSource() {
        payDepositSource = null
    }

    @JvmStatic
    fun clearPaySession() {
        payDepositPath = null
    }
}
