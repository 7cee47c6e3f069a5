package com.dorsavex.auction.pay.deposit.util

/** The general deposit's bid quota: used up when no bid is left. */
object QuotaChecker {
    @JvmStatic
    fun isQuotaExhausted(remainQuotaCanBidTimes: Int): Boolean = remainQuotaCanBidTimes <= 0
}
