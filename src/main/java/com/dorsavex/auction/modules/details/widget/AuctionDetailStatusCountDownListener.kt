package com.dorsavex.auction.modules.details.widget

/** The lot's countdown (to its start or its end) ticks or ends. */
interface AuctionDetailStatusCountDownListener {
    fun onCountDownTick(millisUntilFinished: Long)

    fun onCountDownFinish()
}
