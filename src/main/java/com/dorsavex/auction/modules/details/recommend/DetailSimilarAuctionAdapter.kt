/*
 * Supplies the block of similar auction cards in a vlayout DelegateAdapter. Each cell inflates its
 * own binding, and DetailRecommendAuctionViewHolder.bind receives the card at that position
 * together with detailSimilarAuctionListSACallback, which drives exposure and click reporting. The
 * callback may be null.
 */
package com.dorsavex.auction.modules.details.recommend

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.databinding.YitAuctionItemDetailRecommendAuctionBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo

class DetailSimilarAuctionAdapter(
    var spuCardInfos: List<Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo>,
    var detailSimilarAuctionListSACallback: RecommendAuctionListener?
) : DelegateAdapter.Adapter<DetailRecommendAuctionViewHolder>() {

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return j()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailRecommendAuctionViewHolder {
        return DetailRecommendAuctionViewHolder(
            YitAuctionItemDetailRecommendAuctionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DetailRecommendAuctionViewHolder, position: Int) {
        // The list is read at bind time, so a reassigned spuCardInfos is what the next bind
        // indexes into.
        holder.bind(spuCardInfos[position], detailSimilarAuctionListSACallback)
    }

    override fun getItemCount(): Int {
        return spuCardInfos.size
    }

    override fun getItemViewType(position: Int): Int {
        // Constant view type 4 for every position, distinct from this package's other adapters.
        return 4
    }
}
