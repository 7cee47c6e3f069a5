package com.dorsavex.auction.modules.entrance.adapter

/** The venue's sort bar: its sort, category and filter tabs and its search button were tapped. */
interface VenueSortScreenCallback {
    fun onSortClick()

    fun onCategoryClick()

    fun onScreenClick()

    fun onSearchClick()
}
