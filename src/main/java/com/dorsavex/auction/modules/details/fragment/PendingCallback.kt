package com.dorsavex.auction.modules.details.fragment

/** Work the lot page keeps until it is the page on screen (and replays when it is resumed). */
interface PendingCallback {
    fun run()
}
