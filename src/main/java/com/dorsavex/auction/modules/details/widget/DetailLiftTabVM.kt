package com.dorsavex.auction.modules.details.widget

/**
 * A tab of the lot page's lift (商品, 出价记录): the list position it scrolls to, found again by
 * [update] from [positionOf], the offset the scroll keeps from the top and the distance from the
 * top under which the tab counts as reached.
 */
class DetailLiftTabVM(
    val tabName: String,
    private val positionOf: () -> Int,
    private val extraOffset: Int,
    private val threshold: Int,
    private val onTabSelected: () -> Unit = {}
) {
    private var position = positionOf()

    fun update() {
        position = positionOf()
    }

    fun targetPosition(): Int = position

    fun targetOffset(): Int = extraOffset

    fun extraOffset(): Int = extraOffset

    fun thresholdOffset(): Int = threshold

    fun offsetThreshold(): Int = threshold

    fun onSelected() {
        update()
        onTabSelected()
    }
}
