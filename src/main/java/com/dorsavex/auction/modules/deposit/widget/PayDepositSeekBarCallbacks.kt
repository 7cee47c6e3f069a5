package com.dorsavex.auction.modules.deposit.widget

/**
 * What the deposit seek bar reports: it is shown, the amount moves, the amount is let go of.
 * The bar calls the onInitFinished/onPayDeposit* forms, the pay page overrides the others.
 */
open class PayDepositSeekBarCallback {
    open fun onShown() {}

    open fun onDepositChanged(amount: Int) {}

    open fun onDepositConfirmed(amount: Int) {}

    fun onInitFinished() = onShown()

    fun onPayDepositChanged(amount: Int) = onDepositChanged(amount)

    fun onPayDepositSelected(amount: Int) = onDepositConfirmed(amount)
}

/** A click on one of the refund confirmation's buttons, with the button's text. */
interface AuctionConfirmRefundDepositCallback {
    fun onButtonClick(btnText: String)

    fun onClick(btnText: String) = onButtonClick(btnText)
}
