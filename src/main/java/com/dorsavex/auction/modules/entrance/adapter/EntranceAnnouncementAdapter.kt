/*
 * Shows one announcement row from text fixed at construction, inflated through view binding.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionEntranceAnnouncementBinding

internal class EntranceAnnouncementAdapter(private val announcement: String,
                                           private val callback: EntranceAnnouncementCallback?) : DelegateAdapter.Adapter<EntranceAnnouncementViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.i.j()

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceAnnouncementViewHolder {
        // Only the binding's root reaches the holder; the binding object itself is not kept.
        val yitAuctionEntranceAnnouncementBinding = YitAuctionEntranceAnnouncementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntranceAnnouncementViewHolder(yitAuctionEntranceAnnouncementBinding.root)
    }

    /**
     * Each bind wraps the same announcement string in a new AnnouncementViewModel and passes the
     * optional callback along, so changing the text needs a new adapter instance.
     */
    override fun onBindViewHolder(holder: EntranceAnnouncementViewHolder, position: Int) =
        holder.bind(AnnouncementViewModel(announcement), callback)

}
