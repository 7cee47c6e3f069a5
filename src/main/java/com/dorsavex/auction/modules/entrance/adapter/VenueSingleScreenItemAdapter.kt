/*
 * A RecyclerView adapter that always shows exactly one row, built from the
 * AuctionVenueSingleItemVM passed to its constructor. onCreateViewHolder inflates the view binding
 * and gives the selection callback to VenueSingleScreenItemVH. onBindViewHolder passes the shared
 * view model and the item to bindData, which handles rendering and clicks.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionItemVenueScreenSingleItemBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueSingleItemVM
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel

class VenueSingleScreenItemAdapter(
    private val auctionEntranceViewModel: AuctionEntranceViewModel,
    private val auctionVenueSingleItemVM: AuctionVenueSingleItemVM,
    //selected item的回调
    private val onItemSelectedCallback: (AuctionVenueSingleItemVM) -> Unit,
) :
    RecyclerView.Adapter<VenueSingleScreenItemVH>() {
    override fun onBindViewHolder(holder: VenueSingleScreenItemVH, position: Int) {
        holder.bindData(auctionEntranceViewModel,auctionVenueSingleItemVM)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueSingleScreenItemVH {
        val infalter = LayoutInflater.from(parent.context)
        val binding =
            YitAuctionItemVenueScreenSingleItemBinding.inflate(
                infalter, parent,
                false
            )
        return VenueSingleScreenItemVH(binding,onItemSelectedCallback)
    }

    override fun getItemCount(): Int {
        // Fixed at one, so onBindViewHolder ignores position and binds the same item every time.
        return 1
    }
}
