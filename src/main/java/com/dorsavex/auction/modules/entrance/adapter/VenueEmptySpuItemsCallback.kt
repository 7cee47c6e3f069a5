package com.dorsavex.auction.modules.entrance.adapter

/** Told when the empty-result row's reset button was tapped (the filters are to be cleared). */
interface VenueEmptySpuItemsCallback {
    fun onResetClick()
}
