/*
 * Supplies zero or one "view next" row to a vlayout DelegateAdapter, depending on the visible
 * flag. Each created holder gets the shared click lambda, and the row has no per-position data to
 * bind.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.databinding.YitAuctionVenueLayoutViewNextItemBinding

class VenueViewNextItemsAdapter(
    var visible: Boolean,
    private val itemOnClickListener: () -> Unit
) : DelegateAdapter.Adapter<VenueViewNextItemViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = j()

    /**
     * Setting visible directly changes this count without notifying the adapter.
     * setVisibleAndRefresh changes the flag and sends the matching notification.
     */
    override fun getItemCount(): Int = if (visible) 1 else 0

    /**
     * The notification depends on the old and new flags: false to true inserts position 0, true to
     * false removes it, and an unchanged flag reports position 0 as changed.
     */
    fun setVisibleAndRefresh(visible: Boolean) {
        val wasVisible = this.visible
        this.visible = visible
        when {
            wasVisible == visible -> notifyItemChanged(0)
            visible -> notifyItemInserted(0)
            else -> notifyItemRemoved(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueViewNextItemViewHolder {
        val binding = YitAuctionVenueLayoutViewNextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VenueViewNextItemViewHolder(binding, itemOnClickListener)
    }

    override fun onBindViewHolder(holder: VenueViewNextItemViewHolder, position: Int) {
    }
}
