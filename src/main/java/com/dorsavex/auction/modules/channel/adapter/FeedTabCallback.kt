package com.dorsavex.auction.modules.channel.adapter

/**
 * Told of the channel feed's sort tabs (default, ending, price, bid count: indexes 0 to 3) with
 * each tab's text: when they show and when one is tapped.
 */
interface FeedTabCallback {
    fun onTabShow(index: Int, text: String)

    fun onTabClick(index: Int, text: String)
}
