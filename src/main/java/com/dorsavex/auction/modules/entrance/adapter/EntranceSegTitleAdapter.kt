/*
 * Section title adapter that inflates the venue article title layout through view binding and
 * binds the same EntranceSegTitleVM title into every holder.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorsavex.auction.databinding.YitAuctionLayoutVenueArtileTitleBinding

class EntranceSegTitleAdapter(private val entranceSegTitleVM: EntranceSegTitleVM) :
    BaseEntranceSegTitleAdapter<EntranceSegTitleViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EntranceSegTitleViewHolder {
        val binding = YitAuctionLayoutVenueArtileTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Only the root view is kept. The holder creates its own binding from it with
        // YitAuctionLayoutVenueArtileTitleBinding.bind, so the root must come from that layout.
        return EntranceSegTitleViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: EntranceSegTitleViewHolder, position: Int) {
        holder.bindTitle(entranceSegTitleVM)
    }
}
