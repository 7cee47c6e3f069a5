/*
 * Supplies one block of similar artworks inside a vlayout DelegateAdapter. It inflates a layout
 * binding per cell and hands the item at each position, the position itself and artSACallback to
 * DetailRecommendArtViewHolder. The list and callback are public vars read at bind time.
 */
package com.dorsavex.auction.modules.details.recommend

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailSimilarArtBinding
import com.milania.common.modules.artwork.ArtProductVM
import com.milania.common.modules.artwork.ArtworkItemListener

class DetailSimilarArtAdapter(
    var artProductVMS: List<ArtProductVM>,
    var artSACallback: ArtworkItemListener?
) : DelegateAdapter.Adapter<DetailRecommendArtViewHolder>() {

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return j()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailRecommendArtViewHolder {
        return DetailRecommendArtViewHolder(
            YitAuctionLayoutDetailSimilarArtBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DetailRecommendArtViewHolder, position: Int) {
        holder.bind(artProductVMS[position], position, artSACallback)
    }

    override fun getItemCount(): Int {
        // An empty list yields no cells for this block.
        return artProductVMS.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports view type 7, a constant distinct from the 4, 5 and 6 used by the
        // other adapters in this package.
        return 7
    }
}
