package com.dorsavex.auction.modules.details.counter

import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionInfo

/**
 * The markup steps ("手") a bid adds to the lot's current price: at least one, at most the lot's
 * maxMarkupMultiple (no upper bound when the lot sets none).
 */
class AddBidCounter(lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo) {
    private val maxTimes = lotDetail.maxMarkupMultiple

    var currentAddBidTimes = 0
        private set

    fun canIncrease(step: Int): Boolean = maxTimes <= 0 || currentAddBidTimes + step <= maxTimes

    fun canDecrease(): Boolean = currentAddBidTimes > 1

    fun increase(step: Int) {
        if (canIncrease(step)) {
            currentAddBidTimes += step
        }
    }

    fun decrease(step: Int) {
        currentAddBidTimes = maxOf(1, currentAddBidTimes - step)
    }
}
