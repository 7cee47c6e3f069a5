package com.dorsavex.auction.data.deposit.model

/**
 * What the general deposit's seek bar shows, in cents: the deposit the user already has, the
 * step of one payment, the least and the default payment, the largest deposit, and the payment
 * that reaches it. [pageSource] is the page that opened the payment (PROXY for a proxy bid).
 */
class PayDepositViewModel2(
    val pageSource: String? = null,
    val alreadyExistDeposit: Int = 0,
    val payBaseDeposit: Int = 0,
    val minPayDeposit: Int = 0,
    val fillDefaultDeposit: Int = 0,
    val maxDeposit: Int = 0,
    val needPayToMaxDeposit: Int = 0
)
