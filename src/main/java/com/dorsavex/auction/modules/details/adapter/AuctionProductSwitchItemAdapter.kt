/*
 * RecyclerView adapter with one row per LotItemInfoVM. Each holder gets its entry, its position
 * and the shared click callback.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.auction.databinding.YitAuctionDetailItemProductSwitchBinding

class AuctionProductSwitchItemAdapter(
    private val lotItemInfoVMs: List<LotItemInfoVM>,
    private val itemOnClick: (position: Int) -> Unit
) : RecyclerView.Adapter<AuctionProductSwitchItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionProductSwitchItemVH {
        val binding = YitAuctionDetailItemProductSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionProductSwitchItemVH(binding)
    }

    override fun onBindViewHolder(holder: AuctionProductSwitchItemVH, position: Int) {
        // The position passed on is also the entry's index in lotItemInfoVMs, so the callback can
        // look the entry up from it.
        holder.bind(lotItemInfoVMs[position], position, itemOnClick)
    }

    /**
     * An empty list produces no rows.
     */
    override fun getItemCount(): Int = lotItemInfoVMs.size
}
