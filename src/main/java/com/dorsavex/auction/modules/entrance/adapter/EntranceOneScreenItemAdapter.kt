/*
 * Single-row vlayout adapter for one venue screen. The screen view model is fixed at construction,
 * and every bind passes that same model to EntranceOneScreenItemViewHolder.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.dorsavex.auction.R
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM

class EntranceOneScreenItemAdapter(private val screenVM: AuctionVenueScreenVM) :
    DelegateAdapter.Adapter<EntranceOneScreenItemViewHolder>() {

    /**
     * The count is always one whatever the model holds; screenVM is a val, so showing another
     * screen takes a new adapter.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return com.alibaba.android.vlayout.i.j()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceOneScreenItemViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.yit_auction_layout_one_venue_screen, parent, false)
        return EntranceOneScreenItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: EntranceOneScreenItemViewHolder, position: Int) {
        holder.bind(screenVM)
    }

}
