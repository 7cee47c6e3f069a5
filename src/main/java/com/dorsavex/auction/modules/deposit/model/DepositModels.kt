package com.dorsavex.auction.modules.deposit.model

import com.dorsavex.mobile.app.client.facade.SimpleMsg

/**
 * A deposit amount's check as the pay-deposit pages show it. Quotas are in cents; the amount the
 * user typed is in whole yuan.
 */
class ValidateDepositResultVM(
    @get:JvmName("isLegalDepositAmount")
    var legalDepositAmount: Boolean = false,
    var depositDesc: String? = null,
    /** The amount typed is exactly what pays the deposit up to its maximum. */
    var canContinueMaxPriceSubmit: Boolean = false,
    var userDepositAmount: Int = 0,
    var depositRate: Int = 0,
    var afterAddBidPriceQuota: Int = 0,
    var remainBidPriceQuota: Int = 0,
    var afterPayRemainQuota: Int = 0,
    var afterPayQuotaPrefix: String? = null,
    var afterPayUnLimitQuota: Boolean = false,
    var showIntroductionBtn: Boolean = false
) {
    fun isValid(): Boolean = legalDepositAmount

    /** Only a legal amount goes on to the deposit order. */
    fun canPay(): Boolean = legalDepositAmount
}

/** A check's outcome: the check, or the message of a failed call; both null when a newer check replaced it. */
data class ValidateDepositResult(
    val validateDepositResultVM: ValidateDepositResultVM?,
    val simpleMsg: SimpleMsg?
)

/** A created deposit order: the link of its pay page, or that the auction has ended meanwhile. */
class PayDepositVM(private val auctionEnded: Boolean, val link: String?) {
    fun isAuctionEnded(): Boolean = auctionEnded
}

data class PayDepositResult(
    val payDepositVM: PayDepositVM?,
    val simpleMsg: SimpleMsg?
)
