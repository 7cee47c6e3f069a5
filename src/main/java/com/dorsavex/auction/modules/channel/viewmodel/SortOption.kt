package com.dorsavex.auction.modules.channel.viewmodel

/** A sort of the auction feed: its type ("DEFAULT", "ENDING", ...) and its direction ("_SORT_ASC", "_SORT_DESC" or ""). */
data class SortOption(val sortType: String, val sortAsc: String)
