package com.dorsavex.modules.social.nft.widget

/**
 * Told when the project page's filter bar changes its sort: type TYPE_RANK or TYPE_PRICE, sort
 * SORT_UP, SORT_DOWN or SORT_CLEAR (the other sort is cleared with it).
 */
interface FilterListener {
    fun onFilter(type: String, sort: String)
}
