/*
 * Supplies one contact block to a vlayout DelegateAdapter list, passing the shared
 * AnnouncementViewModel and callback to AuctionContactYitiaoViewHolder.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionLayoutContactYitiaoBinding

class AuctionContactYitiaoAdapter(private val listener: AnnouncementCallback?) : DelegateAdapter.Adapter<AuctionContactYitiaoViewHolder>() {

    /**
     * Read on every bind; assigning it does not by itself refresh the row.
     */
    var auctionContactYitiaoVM: AnnouncementViewModel? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.j()
    }

    override fun onBindViewHolder(holder: AuctionContactYitiaoViewHolder, position: Int) {
        holder.bindData(auctionContactYitiaoVM, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionContactYitiaoViewHolder {
        // Inflated against the parent but not attached, since RecyclerView attaches the view
        // itself.
        val binding = YitAuctionLayoutContactYitiaoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionContactYitiaoViewHolder(binding)
    }

    /**
     * Always one row, even while the view model is null; the holder then skips binding.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 28
    }
}
