/*
 * Shows a feed of dynamic entities in which each item's entity type picks its holder. Auction
 * products and art entries with artSpuInfo get their own views, while anything else gets an empty
 * holder and a logged error. Binding checks the holder type and the entity type together, so a
 * mismatched pair draws nothing. A holder whose view is a BaseLoadMoreView triggers the load-more
 * callback instead of binding an item.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.auction.modules.channel.widget.AuctionProductFeedArtView
import com.dorsavex.auction.modules.channel.widget.AuctionProductFeedView
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct
import com.milania.common.adapter.holder.EmptyViewHolder
import com.milania.common.adapter.holder.RecyclerHolder
import com.milania.common.widgets.smartrefresh.BaseLoadMoreView
import com.milania.utils.Logger

internal class AuctionChannelFeedAdapter(
        val auctionChannelViewModel: AuctionChannelViewModel?,
        var feedItems: List<Api_DynamicEntity>,
        var hasMore: Boolean,
        var onAuctionChannelLoadMore: LoadMoreCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The item count is exactly feedItems.size; no footer slot is added here.
     */
    override fun getItemCount(): Int {
        return feedItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val feedEntity = feedItems[position].entity
        return when (feedEntity) {
            is Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct -> 101
            is Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry -> {
                // Example: an art entry whose artSpuInfo is null maps to 103 and is shown as an
                // empty holder, not as an art card.
                if (feedEntity.artSpuInfo != null) {
                    102
                } else {
                    103
                }
            }
            else -> 103
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This branch never reads feedItems, so it does not depend on position being inside the
        // list; it passes the current hasMore to the callback.
        if (holder.itemView is BaseLoadMoreView) {
            onAuctionChannelLoadMore?.onLoadMore(hasMore)
        } else {
            val feedItem = feedItems[position].entity
            // Both type checks must match; an EmptyViewHolder created for type 103 fails both
            // checks and is left unbound.
            if (holder is AuctionChannelFeedAuctionVH && feedItem is Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct) {
                holder.bind(auctionChannelViewModel, feedItem, position)
            } else if (holder is AuctionChannelFeedArtVH && feedItem is Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry) {
                holder.bind(auctionChannelViewModel, feedItem, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            // auction product
            101 -> {
                val auctionProductFeedView = AuctionProductFeedView(context)
                AuctionChannelFeedAuctionVH(auctionProductFeedView)
            }
            // art product
            102 -> {
                val auctionProductFeedArtView = AuctionProductFeedArtView(context)
                AuctionChannelFeedArtVH(auctionProductFeedArtView)
            }
            // unsupported feed entity
            103 -> {
                // Type 103 is logged as an error, while an unknown type falls through to else and
                // only logs a warning.
                Logger.logError(TAG, "occur data error,create empty view holder")
                EmptyViewHolder(parent)
            }
            // load more footer
            104 -> {
                val loadMoreView = BaseLoadMoreView(context)
                RecyclerHolder.create(loadMoreView)
            }
            else -> {
                Logger.logWarning(TAG, "create empty view holder")
                EmptyViewHolder(parent)
            }
        }
    }

    companion object {
        private const val TAG = "AUCTION_CHANNEL_FEED_TAG"
    }
}
