package com.dorsavex.auction.modules.details.viewmodel

/** The lot page moves to the lot at [pageIndex] of the auction's lots. */
class PageSwitchEvent(val pageIndex: Int, val skuId: Int, val spuId: Int)

/** The similar-lots drawer: its entrance shows ([isShowEntrance]) with [text], for the lot [spuId]. */
class DravRecommendState @JvmOverloads constructor(val text: String, val isShowEntrance: Boolean, val spuId: Int = 0)
