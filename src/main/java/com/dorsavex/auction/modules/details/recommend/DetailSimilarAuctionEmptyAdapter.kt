/*
 * Shows a placeholder block in place of similar auctions: it always reports exactly one cell,
 * inflates a fixed layout and keeps only its root view, and binds no data to it.
 */
package com.dorsavex.auction.modules.details.recommend

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.databinding.YitAuctionLayoutEmptySimilarAuctionBinding

class DetailSimilarAuctionEmptyAdapter : DelegateAdapter.Adapter<DetailSimilarAuctionEmptyViewHolder>() {
    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return j()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailSimilarAuctionEmptyViewHolder {
        return DetailSimilarAuctionEmptyViewHolder(
            YitAuctionLayoutEmptySimilarAuctionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).root
        )
    }

    /**
     * Nothing in the inflated layout varies per bind, so there is nothing to set.
     */
    override fun onBindViewHolder(holder: DetailSimilarAuctionEmptyViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // View type 5 keeps this cell apart from the auction, artwork and error cells.
        return 5
    }
}
