/*
 * Exposes the AuctionDetailStatusLayout as both item view and a public property so the adapter
 * binds it directly.
 */
package com.dorsavex.auction.modules.details.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.details.widget.AuctionDetailStatusLayout

class AuctionDetailStatusVH(val auctionDetailStatusLayout: AuctionDetailStatusLayout) :
    RecyclerView.ViewHolder(auctionDetailStatusLayout)
