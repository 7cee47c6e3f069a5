/*
 * Supplies a single-item vlayout section holding the expand/collapse control for the live-info
 * area. Each bind hands the shared view model and presenter to VenueLiveInfoExpandVH, which owns
 * the toggling.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionLayoutVenueLiveInfoExpandBinding
import com.dorsavex.auction.modules.entrance.presenter.EntrancePresenter
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel

class VenueLiveInfoExpandAdapter(
    private val auctionEntranceViewModel: AuctionEntranceViewModel,
    private val entrancePresenter: EntrancePresenter
) : DelegateAdapter.Adapter<VenueLiveInfoExpandVH>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.n()
    }

    override fun getItemViewType(position: Int): Int {
        return 25
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueLiveInfoExpandVH {
        return VenueLiveInfoExpandVH(
            YitAuctionLayoutVenueLiveInfoExpandBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VenueLiveInfoExpandVH, position: Int) {
        // Runs on every bind, so the icon follows the view model's current value and the click
        // listener is replaced each time rather than added to.
        holder.bind(auctionEntranceViewModel, entrancePresenter)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
