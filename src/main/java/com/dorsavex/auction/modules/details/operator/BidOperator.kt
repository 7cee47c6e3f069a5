package com.dorsavex.auction.modules.details.operator

import android.content.Context
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper
import com.dorsavex.auction.modules.details.model.DetailAndDepositInfo
import com.milania.common.utils.PriceFormatter

/**
 * The bid panel's rules: how many markup steps ("手") the bid adds to the current price, which
 * the plus and minus buttons may change, and whether the bid can be sent. A normal bid starts at
 * one step, an additional bid of the leading bidder at none; a bid adds at most the lot's
 * maxMarkupMultiple steps. Under a ladder deposit the bid price must also stay within the quota
 * the paid deposit allows.
 */
open class BidOperator(protected val detail: DetailAndDepositInfo) {
    private val lot = detail.lotAuctionInfo
    private val maxTimes = lot.maxMarkupMultiple

    var currentAddBidTimes = 0
        private set

    /** Applies [flag] (+1 or -1 step, 0 for none) and tells whether one more step is allowed. */
    fun canAdd(flag: Int): Boolean {
        val next = currentAddBidTimes + flag
        if (next >= minTimes() && (maxTimes <= 0 || next <= maxTimes)) {
            currentAddBidTimes = next
        }
        return maxTimes <= 0 || currentAddBidTimes < maxTimes
    }

    fun canCut(): Boolean = currentAddBidTimes > maxOf(1, minTimes())

    /** The price the bid reaches, in cents. */
    fun bidPrice(): Int = lot.lotBasicInfo.currentPrice + lot.lotBasicInfo.markupAmount * currentAddBidTimes

    val bidTimesText: String
        get() = "${currentAddBidTimes}手"

    open fun canSubmit(): Boolean = currentAddBidTimes >= 1

    open val submitBidBtnText: String
        get() = if (lot.remainingAdditionalTimes > 0) "追加出价" else "确认出价"

    open fun buildLadderDepositHint(context: Context): CharSequence = ""

    fun isValid(): Boolean = canSubmit()

    open val submitBidResultStr: String
        get() = if (currentAddBidTimes < 1) "请选择加价手数" else ""

    private fun minTimes(): Int = if (lot.remainingAdditionalTimes > 0) 0 else 1
}

/** Under a ladder deposit: a bid above the quota left by the paid deposit needs more deposit first. */
class LadderBidOperator(detail: DetailAndDepositInfo) : BidOperator(detail) {
    private val quota = detail.depositInfo.ladderPayDepositInfo?.remainBidPriceQuota ?: 0

    override fun canSubmit(): Boolean = super.canSubmit() && bidPrice() <= quota

    override val submitBidBtnText: String
        get() = if (bidPrice() > quota) "补缴保证金" else super.submitBidBtnText

    override fun buildLadderDepositHint(context: Context): CharSequence =
        if (bidPrice() > quota) "当前出价额度剩余¥" + PriceFormatter.format(quota) + "，补缴保证金后可继续出价" else ""

    override val submitBidResultStr: String
        get() = if (bidPrice() > quota) "出价额度不足，请补缴保证金" else super.submitBidResultStr
}

object BidOperatorFactory {
    @JvmStatic
    fun create(detail: DetailAndDepositInfo): BidOperator =
        if (DepositTypeHelper.isLadderDeposit(detail.depositInfo.auctionDepositType)) LadderBidOperator(detail) else BidOperator(detail)
}
