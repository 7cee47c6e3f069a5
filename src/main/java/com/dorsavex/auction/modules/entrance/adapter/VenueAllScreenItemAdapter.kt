/*
 * RecyclerView adapter for the full list of venue screen groups, with one row per
 * AuctionVenueScreenGroupVM. A full bind gives the holder its group, its position and both
 * callbacks, while a bind that carries payloads only refreshes the selection state. The list
 * reference is set at construction, and both the item count and each lookup come from it.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionLayoutAllVenueScreenBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenGroupVM

class VenueAllScreenItemAdapter(
    private val auctionVenueScreenGroupVMs: List<AuctionVenueScreenGroupVM>,
    private val venueScreenItemCallback: VenueScreenItemCallback,
    private val venueAllScreenItemSACallback: VenueAllScreenItemSACallback
) : RecyclerView.Adapter<VenueAllScreenItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueAllScreenItemViewHolder {
        return VenueAllScreenItemViewHolder(
            YitAuctionLayoutAllVenueScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VenueAllScreenItemViewHolder, position: Int) {
        holder.bind(
            auctionVenueScreenGroupVMs[position],
            position,
            venueScreenItemCallback,
            venueAllScreenItemSACallback
        )
    }

    override fun onBindViewHolder(
        holder: VenueAllScreenItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payloads means a full bind through the base class. With payloads, refresh is called
        // once for each entry equal to the string PAYLOAD_UPDATE_ALL_SCREEN_SELECT_STATE, and any
        // other payload leaves the row untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload == "PAYLOAD_UPDATE_ALL_SCREEN_SELECT_STATE") {
                    holder.refresh(auctionVenueScreenGroupVMs[position])
                }
            }
        }
    }

    override fun getItemCount(): Int = auctionVenueScreenGroupVMs.size
}
