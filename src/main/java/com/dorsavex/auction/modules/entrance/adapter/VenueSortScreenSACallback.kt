package com.dorsavex.auction.modules.entrance.adapter

/** Statistics of the venue's sort bar: the bar and its category tab shown, the search button tapped. */
interface VenueSortScreenSACallback {
    fun onSortScreenExpose()

    fun onCategoryExpose()

    fun onSearchButtonClick()
}
