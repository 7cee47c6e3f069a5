/*
 * Holds the placeholder container built by the empty-feed adapter, with no binding logic.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class AuctionChannelEmptyFeedItemsVH(itemView: View) : RecyclerView.ViewHolder(itemView)
