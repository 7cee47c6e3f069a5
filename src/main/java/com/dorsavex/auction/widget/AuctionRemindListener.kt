package com.dorsavex.auction.widget

/** Told whether a lot is followed (reminded) after a follow or unfollow. */
fun interface AuctionRemindListener {
    fun onRemindChanged(setRemind: Boolean)
}
