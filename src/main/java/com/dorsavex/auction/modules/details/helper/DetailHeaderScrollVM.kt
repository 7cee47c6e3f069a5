package com.dorsavex.auction.modules.details.helper

/**
 * Where the lot page's title bar turns solid: once the list item at [targetPosition] has scrolled
 * more than [targetOffset] pixels past the top.
 */
class DetailHeaderScrollVM(private val targetPosition: Int, private val targetOffset: Int) {
    fun changeStateTargetViewPosition(): Int = targetPosition

    fun changeStateTargetViewOffset(): Int = targetOffset
}

/** The list item under the title bar ([targetViewPosition]), its height and the offset the title follows. */
class DetailTitleScrollVM(val targetViewPosition: Int, val targetViewHeight: Int, val targetViewOffset: Int)
