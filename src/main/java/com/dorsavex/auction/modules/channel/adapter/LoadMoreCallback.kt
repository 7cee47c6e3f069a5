package com.dorsavex.auction.modules.channel.adapter

/** Told by the feed when its load-more footer shows, with whether more pages are left. */
interface LoadMoreCallback {
    fun onLoadMore(isSuccess: Boolean)
}
