/*
 * Handles a tap on one row of the venue sort popup. It logs a statistic that depends on the row
 * position. It then marks only the tapped rule as selected in the shared sortRules list and
 * repaints the popup rows from that list. Finally it publishes the rule through the view model and
 * runs the caller's callback.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.view.View
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener

internal class SortItemClickListener(
    private val index: Int,
    private val sortRule: SortRule,
    private val layout: VenuePopupSortLayout,
    private val currentUrl: String,
    private val sortRules: List<SortRule>,
    private val viewModel: AuctionEntranceViewModel,
    private val onItemClick: () -> Unit
) : SafeClickListener() {

    override fun onSafeClick(v: View) {
        // Only positions 0 to 4 are logged. Any other index records no statistic but still changes
        // the sort.
        when (index) {
            0 -> SAStat.clickEvent(currentUrl, "e_2021072716542012")
            1 -> SAStat.clickEvent(currentUrl, "e_2021112519390818")
            2 -> SAStat.clickEvent(currentUrl, "e_2021112519395448")
            3 -> SAStat.clickEvent(currentUrl, "e_2021080915013762", SAStat.EventMore.build().putKv("event_seat_type", "价格升序"))
            4 -> SAStat.clickEvent(currentUrl, "e_2021080915013762", SAStat.EventMore.build().putKv("event_seat_type", "价格降序"))
        }

        sortRules.forEach { it.isSelected = false }
        sortRule.isSelected = true
        layout.refreshItemStates(sortRules)
        viewModel.sortRuleChangedLD.data = sortRule
        onItemClick.invoke()
    }
}
