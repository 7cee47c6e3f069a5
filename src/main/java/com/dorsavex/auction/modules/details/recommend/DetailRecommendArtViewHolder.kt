/*
 * Holds one similar-artwork cell and forwards each bind to the layout's artProductView with the
 * item, its adapter position and the listener unchanged.
 */
package com.dorsavex.auction.modules.details.recommend

import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.auction.databinding.YitAuctionLayoutDetailSimilarArtBinding
import com.milania.common.modules.artwork.ArtProductVM
import com.milania.common.modules.artwork.ArtworkItemListener

class DetailRecommendArtViewHolder(private val binding: YitAuctionLayoutDetailSimilarArtBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener may be null and is passed through as is.
     */
    fun bind(artProductVM: ArtProductVM, position: Int, listener: ArtworkItemListener?) {
        binding.artProductView.bindProduct(artProductVM, position, listener)
    }
}
