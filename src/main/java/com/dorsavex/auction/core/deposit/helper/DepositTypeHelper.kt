package com.dorsavex.auction.core.deposit.helper

/**
 * The kinds of auction deposit (auctionDepositType): a general deposit that covers every auction,
 * a ladder deposit paid per auction in steps, and a fixed deposit per auction.
 */
object DepositTypeHelper {
    const val GENERAL = "GENERAL"
    const val LADDER = "LADDER"
    const val FIXED = "FIXED"
    const val NONE = "NONE"

    @JvmStatic
    fun isGeneralDeposit(type: String?): Boolean = GENERAL == type

    @JvmStatic
    fun isLadderDeposit(type: String?): Boolean = LADDER == type

    /** A deposit paid for one auction at a fixed amount. */
    @JvmStatic
    fun isActivityDeposit(type: String?): Boolean = FIXED == type

    @JvmStatic
    fun isValidDepositType(type: String?): Boolean = isGeneralDeposit(type) || isLadderDeposit(type) || isActivityDeposit(type)

    /** The general deposit isn't one auction's, so its page shows no auction label. */
    @JvmStatic
    fun shouldHideDepositLabel(type: String?): Boolean = isGeneralDeposit(type)

    object DepositTypeChecker {
        @JvmStatic
        fun isFix(type: String?): Boolean = isActivityDeposit(type)

        @JvmStatic
        fun isLadder(type: String?): Boolean = isLadderDeposit(type)

        @JvmStatic
        fun isLadderDeposit(type: String?): Boolean = LADDER == type

        @JvmStatic
        fun isFixDeposit(type: String?): Boolean = FIXED == type

        @JvmStatic
        fun isNoDepositNeeded(type: String?): Boolean = NONE == type
    }
}
