/*
 * Fills a RecyclerView from a mixed list and picks each row's type from the item's runtime class.
 * Similar-auction entities get an auction view, similar-art entities get an artwork view, and
 * anything else gets an empty holder. The type codes from getItemViewType decide which holder
 * onCreateViewHolder builds. onBindViewHolder checks the holder and the data types again before
 * binding, so a mismatched pair stays unbound. The adapter creates one play agent and passes it to
 * auction views only.
 */
package com.dorsavex.auction.modules.guessrecommend.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.guessrecommend.GuessRecommendPlayAgent
import com.dorsavex.auction.modules.guessrecommend.view.ArtworkGuessLikeRecommendView
import com.dorsavex.auction.modules.guessrecommend.view.AuctionGuessLikeRecommendView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarArtFeedEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarAuctionFeedEntity
import com.dorsavex.mobile.app.client.util.JsonSerializable
import com.milania.common.adapter.holder.EmptyViewHolder

class GuessLikeRecommendAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here notifies the RecyclerView when this list is replaced or changed, so callers
     * must do that themselves.
     */
    var list = mutableListOf<JsonSerializable>()
    val playAgent = GuessRecommendPlayAgent()

    override fun getItemCount(): Int {
        return list.size
    }

    // 1: auction item, 2: artwork item, 3: anything else (empty view)
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is Api_NodeAUCTIONREC_SimilarAuctionFeedEntity) 1 else {
            if(list[position] is Api_NodeAUCTIONREC_SimilarArtFeedEntity)2 else
                3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position];
        // Items of type 3 fail both checks, so their EmptyViewHolder is never bound.
        if (holder is AuctionViewHolder && data is Api_NodeAUCTIONREC_SimilarAuctionFeedEntity)
            holder.bind(data, position)
        else if (holder is ArtworkViewHolder && data is Api_NodeAUCTIONREC_SimilarArtFeedEntity)
            holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = AuctionGuessLikeRecommendView(parent.context)
                // This return leaves onCreateViewHolder at once, which gives the same result as
                // the branch's value.
                return AuctionViewHolder(view)
            }
            2 -> {
                val view = ArtworkGuessLikeRecommendView(parent.context);
                ArtworkViewHolder(view)
            }
            else -> EmptyViewHolder(parent)
        }
    }

    inner class AuctionViewHolder(private val view: AuctionGuessLikeRecommendView) :
        RecyclerView.ViewHolder(view) {
        fun bind(data: Api_NodeAUCTIONREC_SimilarAuctionFeedEntity, position: Int) {
            // This is set again on every bind because holders are recycled, so each auction row
            // points at the adapter's single shared agent.
            view.playAgent = playAgent
            view.bindEntity(data, position)
        }
    }

    inner class ArtworkViewHolder(private val view: ArtworkGuessLikeRecommendView) :
        RecyclerView.ViewHolder(view) {
        fun bind(data: Api_NodeAUCTIONREC_SimilarArtFeedEntity, position: Int) {
            // Artwork views never receive the play agent.
            view.bind(data, position)
        }
    }
}
