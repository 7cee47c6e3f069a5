/*
 * Holds a view-bound section title and copies the VM's title text into it; the binding is resolved
 * once per holder from the item view.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionLayoutVenueArtileTitleBinding

class EntranceSegTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: YitAuctionLayoutVenueArtileTitleBinding = YitAuctionLayoutVenueArtileTitleBinding.bind(itemView)

    fun bindTitle(entranceSegTitleVM: EntranceSegTitleVM) {
        binding.ivArticleTitle.text = entranceSegTitleVM.title
    }
}
