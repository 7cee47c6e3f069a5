package com.dorsavex.auction.modules.details.helper

import com.dorsavex.auction.modules.details.model.AuctionDetail

/**
 * The steps of one bid in the general bid dialog. A bid adds whole steps of the lot's markup to
 * the current price: at least one step (the additional-bid phase of a leading bidder starts at 0,
 * so the user presses + first), at most maxMarkupMultiple steps, and, unless the account's quota
 * is unlimited, no further than the bid quota that the paid deposit leaves (remainBidPriceQuota).
 */
class BidRemindChecker(private val detail: AuctionDetail) {

    var currentAddBidTimes: Int = 0
        private set

    private val markupAmount: Int get() = detail.lotAuctionInfo.lotBasicInfo?.markupAmount ?: 0
    private val currentPrice: Int get() = detail.lotAuctionInfo.lotBasicInfo?.currentPrice ?: 0
    private val maxTimes: Int get() = detail.lotAuctionInfo.maxMarkupMultiple

    /** A leading bidder with chances left is in the additional-bid phase. */
    private val isAdditionalBid: Boolean get() = detail.lotAuctionInfo.remainingAdditionalTimes > 0

    private fun priceAfter(times: Int): Int = currentPrice + markupAmount * times

    private fun quotaCovers(price: Int): Boolean =
        detail.myDepositInfo.unLimitedBidPriceQuota || price <= detail.myDepositInfo.remainBidPriceQuota

    /** The quota doesn't cover even one step above the current price. */
    val isDepositInsufficient: Boolean
        get() = !quotaCovers(priceAfter(1))

    /** Whether a user waiting for the lot to start is ready to bid [times] steps (and so only needs the reminder). */
    fun needRemind(times: Int): Boolean = quotaCovers(priceAfter(times))

    fun addStep(times: Int) {
        currentAddBidTimes += times
    }

    fun cutStep(times: Int) {
        currentAddBidTimes -= times
    }

    /** Whether [times] more steps stay within the lot's maximum and the quota. */
    fun canAdd(times: Int): Boolean {
        val next = currentAddBidTimes + times
        return next <= maxTimes && quotaCovers(priceAfter(next))
    }

    fun canCut(): Boolean = currentAddBidTimes > minTimes()

    private fun minTimes(): Int = if (isAdditionalBid) 0 else 1

    /** Why + is off: the lot's maximum of steps, or the quota; empty while another step fits. */
    val disableAddBidToast: String
        get() = when {
            currentAddBidTimes + 1 > maxTimes -> "最高可加${maxTimes}手"
            !quotaCovers(priceAfter(currentAddBidTimes + 1)) -> "出价额度不足，请缴纳保证金"
            else -> ""
        }

    fun canSubmit(): Boolean =
        currentAddBidTimes in 1..maxTimes && quotaCovers(priceAfter(currentAddBidTimes))

    /** Why the bid can't go out; empty when it can. */
    val submitBidResultStr: String
        get() = when {
            currentAddBidTimes < 1 -> "请点击\"+\"追加出价"
            currentAddBidTimes > maxTimes -> "最高可加${maxTimes}手"
            !quotaCovers(priceAfter(currentAddBidTimes)) -> "出价额度不足，请缴纳保证金"
            else -> ""
        }

    val submitBidBtnText: String
        get() = if (isAdditionalBid) "追加出价" else "确认出价"
}
