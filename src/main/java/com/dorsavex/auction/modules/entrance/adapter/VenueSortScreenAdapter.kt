/*
 * A vlayout DelegateAdapter section holding a single sticky row for the venue sort and screen bar.
 * The StickyLayoutHelper is created once and returned for this section, and isLayoutEnabled
 * reports whether it is stuck at that moment. The holder receives the view model and all four
 * callbacks when it is created. The screen list and the popup flag are read on each full bind and
 * are var, so a caller can replace them before rebinding. A partial bind with the matching payload
 * only refreshes the selection state.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.R
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel

class VenueSortScreenAdapter constructor(
    var venueScreenData: List<AuctionVenueScreenVM>,
    var showPopupWindowEntry: Boolean,
    val auctionEntranceViewModel: AuctionEntranceViewModel,
    val venueSortScreenCallback: VenueSortScreenCallback,
    val venueScreenItemCallback: VenueScreenItemCallback2,
    val venueScreenItemSACallback: VenueScreenItemSACallback,
    val venueSortScreenSACallback: VenueSortScreenSACallback,
) : DelegateAdapter.Adapter<VenueSortScreenViewHolder>() {

    /**
     * Kept as a field so isLayoutEnabled queries the same instance that vlayout lays out with.
     */
    private val layoutHelper = com.alibaba.android.vlayout.layout.StickyLayoutHelper()

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    fun isLayoutEnabled(): Boolean {
        return layoutHelper.isStickyNow()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: VenueSortScreenViewHolder, position: Int) {
        holder.bindScreenData(venueScreenData, showPopupWindowEntry)
    }

    override fun getItemViewType(position: Int): Int {
        // A constant view type for this section, since its only row always uses the same holder.
        return 13
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueSortScreenViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val inflate = inflater.inflate(R.layout.yit_auction_layout_venue_sort_screen, parent, false)
        return VenueSortScreenViewHolder(
            inflate, auctionEntranceViewModel,
            venueSortScreenCallback,
            venueScreenItemCallback,
            venueScreenItemSACallback,
            venueSortScreenSACallback
        )
    }

    override fun onBindViewHolder(
        holder: VenueSortScreenViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this is a full rebind, and the default implementation routes to the
        // two-argument bind with the current data.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // Other payloads are ignored, so the row keeps its old content for them, while a
                // repeated matching payload triggers the refresh once per copy.
                if (payload == "PAYLOAD_UPDATE_SHOW_OUT_SCREEN") {
                    holder.notifyScreenSelectionChanged()
                }
            }
        }

    }

}
