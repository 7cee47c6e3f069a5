package com.dorsavex.modules.v3.widget

/** Told by ArtRecommendFilterView each time a filter tab is flipped: how many are chosen, and their values. */
interface FilterSync {
    fun onFilterChanged(count: Int, values: ArrayList<String>)
}
