/*
 * Binds one venue screen item: it sizes and spaces the item, shows the screen name and sub text,
 * and paints it selected or unselected. A tap keeps at most one item selected across the shared
 * list, posts the view model's screenNum to the selected-count live data, then notifies the
 * statistics and item callbacks. The look follows isSelected only through updateSelectedState,
 * which is called both by bind and by the adapter's payload path.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionVenueItemScreenBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.utils.DisplayUtils

class VenueScreenItemViewHolder(
    private val yitAuctionVenueItemScreenBinding: YitAuctionVenueItemScreenBinding,
) :
    RecyclerView.ViewHolder(yitAuctionVenueItemScreenBinding.root) {
    private val root = yitAuctionVenueItemScreenBinding.root
    private val context: Context = yitAuctionVenueItemScreenBinding.root.context
    fun bind(
        auctionEntranceViewModel: AuctionEntranceViewModel,
        venueScreenData: List<AuctionVenueScreenVM>,
        auctionVenueScreenVM: AuctionVenueScreenVM,
        position: Int,
        venueScreenItemCallback: VenueScreenItemCallback2,
        saCallback: VenueScreenItemSACallback,
    ) {
        updateSelectedState(auctionVenueScreenVM)
        // The cast throws if the parent does not supply MarginLayoutParams. The params are set
        // again on every bind because the holder is recycled between positions.
        val layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams)
        // Example: on a 1080px display at density 3 with two screens, each item is (1080 - 72 -
        // 24) / 2 = 492px wide; with any other count each item is a fixed 150dp.
        layoutParams.width = if (venueScreenData.size == 2) {
            (DisplayUtils.getDisplayWidth() - DensityUtils.dpToPx(24f) - DensityUtils.dpToPx(8f)) / 2
        } else {
            DensityUtils.dpToPx(150f)
        }
        // Only the first item gets a start margin and every item has an 8dp end margin, so the
        // outer edges and the gaps between items are all 8dp.
        if (position == 0) {
            layoutParams.marginStart = DensityUtils.dpToPx(8f)
        } else {
            layoutParams.marginStart = 0
        }
        layoutParams.marginEnd = DensityUtils.dpToPx(8f)
        root.layoutParams = layoutParams
        yitAuctionVenueItemScreenBinding.tvVenueTitle.text = auctionVenueScreenVM.screenData.showName
        yitAuctionVenueItemScreenBinding.tvVenueTime.text = auctionVenueScreenVM.screenData.subText
        // The listener captures this bind's model and list, and the next bind replaces it.
        root.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Tapping an unselected item clears every item and then selects it; tapping the
                // selected item only deselects it, leaving none selected.
                if (!auctionVenueScreenVM.isSelected) {
                    venueScreenData.forEach {
                        it.isSelected = false
                    }
                }
                auctionVenueScreenVM.isSelected = !auctionVenueScreenVM.isSelected
                // The handler restyles no view itself; the new look appears only when this item
                // and the cleared ones are bound again or receive the select-state payload.
                auctionEntranceViewModel.selectedScreenItemCountChangedLD.data =
                    auctionEntranceViewModel.screenNum
                saCallback.onScreenItemSelected(auctionVenueScreenVM)
                venueScreenItemCallback.onScreenItemClick(auctionVenueScreenVM)
            }
        })
        // Fires on every bind, so an item scrolled back into view is reported again.
        saCallback.onScreenItemExposed(auctionVenueScreenVM)
    }


    fun updateSelectedState(auctionVenueScreenVM: AuctionVenueScreenVM) {
        // In both states applyStyle gets the background colour, two zeros and this 2dp radius four
        // times, so only the colours differ between selected and unselected.
        val cornerRadius = DensityUtils.dpToPx(2f).toFloat()
        if (auctionVenueScreenVM.isSelected) {
            root.applyStyle(
                ContextCompat.getColor(context, R.color.yit_auction_color_fbf1f1),
                0,
                0,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            yitAuctionVenueItemScreenBinding.tvVenueTitle.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            yitAuctionVenueItemScreenBinding.tvVenueTime.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
        } else {

            root.applyStyle(
                ContextCompat.getColor(context, R.color.color_f5f5f5),
                0,
                0,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            yitAuctionVenueItemScreenBinding.tvVenueTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            yitAuctionVenueItemScreenBinding.tvVenueTime.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }
    }
}
