/*
 * Builds the venue sort popup as a vertical list with one inflated row per SortRule.
 * setupSortItems clears the previous rows and attaches a SortItemClickListener to each new row.
 * After a tap, that listener calls refreshItemStates to repaint every row from the shared rule
 * list. Row i is paired with sortRules[i], so the list passed to refreshItemStates needs the same
 * order and at least as many entries as there are rows.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemVenuePopupSortBinding
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.milania.utils.DensityUtils

class VenuePopupSortLayout : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setPadding(0, DensityUtils.dp(5f), 0, DensityUtils.dp(5.5f))
        setBackgroundResource(R.drawable.yit_auction_bg_venue_screen_view)
    }

    fun setupSortItems(
        currentUrl: String?,
        sortRules: List<SortRule>,
        auctionEntranceViewModel: AuctionEntranceViewModel,
        onItemClick: () -> Unit
    ) {
        // Clearing first lets this method be called again without duplicating rows.
        removeAllViews()
        sortRules.forEachIndexed { index, sortRule ->
            val view = createItemView(sortRule)
            view.setOnClickListener(
                SortItemClickListener(index, sortRule, this, currentUrl ?: "", sortRules, auctionEntranceViewModel, onItemClick)
            )
            addView(view)
        }
    }

    private fun createItemView(sortRule: SortRule): View {
        // attachToRoot is false, so the row is added only by the explicit addView in
        // setupSortItems.
        val binding = YitAuctionItemVenuePopupSortBinding.inflate(LayoutInflater.from(context),this, false)
        applySelectedState(binding, sortRule)
        binding.tvSortRuleName.text = sortRule.name
        return binding.root
    }

    internal fun refreshItemStates(sortRules: List<SortRule>) {
        for (i in 0 until childCount) {
            // bind looks up the row's existing child views instead of inflating new ones.
            val binding = YitAuctionItemVenuePopupSortBinding.bind(getChildAt(i))
            applySelectedState(binding, sortRules.get(i))
        }
    }

    /**
     * Selected rows get the highlight text colour and a visible indicator. Other rows keep the
     * indicator INVISIBLE, so its space is still reserved.
     */
    private fun applySelectedState(binding: YitAuctionItemVenuePopupSortBinding, sortRule: SortRule) {
        binding.tvSortRuleName.setTextColor(
            if (sortRule.isSelected)
                ContextCompat.getColor(context, R.color.color_C13B38)
            else
                ContextCompat.getColor(context, R.color.color_333333)
        )
        binding.itvSelectedSortRule.visibility = if (sortRule.isSelected) View.VISIBLE else View.INVISIBLE
    }

}
