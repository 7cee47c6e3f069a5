/*
 * Shows a venue screen's showName between dashes.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionLayoutOneVenueScreenBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM

class EntranceOneScreenItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = YitAuctionLayoutOneVenueScreenBinding.bind(itemView)

    fun bind(auctionVenueScreenVM: AuctionVenueScreenVM) {
        // For example, a showName of A is shown as "- A -".
        binding.itemText.text = "- " + auctionVenueScreenVM.screenData.showName + " -"
    }
}
