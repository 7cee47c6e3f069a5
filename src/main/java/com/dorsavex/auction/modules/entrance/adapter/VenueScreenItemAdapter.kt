/*
 * Adapts a list of venue screen view models to VenueScreenItemViewHolder. Each holder receives the
 * whole list, the view model and both callbacks, so a tap can clear the selection on the other
 * items. A full bind sets size, text, listener and selection look, while a bind with the
 * select-state payload only restyles the selection.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionVenueItemScreenBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel

/**
 * venueScreenData is read by index on each bind and is not copied, so the items shown follow
 * whatever the shared list holds at bind time.
 */
class VenueScreenItemAdapter(
    val venueScreenData: List<AuctionVenueScreenVM>,
    val auctionEntranceViewModel: AuctionEntranceViewModel,
    val venueScreenItemCallback: VenueScreenItemCallback2,
    val saCallback: VenueScreenItemSACallback,
) :
    RecyclerView.Adapter<VenueScreenItemViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VenueScreenItemViewHolder {
        val vb = YitAuctionVenueItemScreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VenueScreenItemViewHolder(vb)
    }

    override fun onBindViewHolder(holder: VenueScreenItemViewHolder, position: Int) {
        holder.bind(
            auctionEntranceViewModel,
            venueScreenData,
            venueScreenData[position],
            position,
            venueScreenItemCallback,
            saCallback
        )
    }

    override fun getItemCount() = venueScreenData.size

    override fun onBindViewHolder(
        holder: VenueScreenItemViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Empty payloads go to the base method, which performs the full bind above. A non-empty
        // list holding only unrecognised payloads changes nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                when (it) {
                    "PAYLOAD_UPDATE_SHOW_OUT_SCREEN_SELECT_STATE" -> {
                        holder.updateSelectedState(venueScreenData[position])
                    }
                }
            }
        }
    }
}
