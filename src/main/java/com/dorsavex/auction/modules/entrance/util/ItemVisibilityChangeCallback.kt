package com.dorsavex.auction.modules.entrance.util

/** Told by [EntranceOnScrollListener] whether its watched list item is on screen once scrolling stops. */
interface ItemVisibilityChangeCallback {
    fun onItemVisible()

    fun onItemInvisible()
}
