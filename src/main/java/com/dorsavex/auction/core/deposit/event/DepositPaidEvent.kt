package com.dorsavex.auction.core.deposit.event

/** Posted on the EventBus when a deposit is paid; [source] is the page that asked for it. */
class DepositPaidEvent(val source: String?)
