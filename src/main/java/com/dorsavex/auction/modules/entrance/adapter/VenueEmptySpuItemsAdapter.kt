/*
 * Supplies one vlayout section that holds at most one empty-state row, and its item count follows
 * visible. auctionItemSize is a public var that is read only at bind time to choose the row's
 * message, so set it before calling updateVisible. updateVisible compares the old flag with the
 * new one and sends the matching insert, remove or change notification.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionVenueLayoutEmptySpuBinding

internal class VenueEmptySpuItemsAdapter(
    var auctionItemSize: Int,
    var visible: Boolean,
    private val itemHeight: Int,
    private val venueEmptySpuItemsCallback: VenueEmptySpuItemsCallback
) : DelegateAdapter.Adapter<VenueEmptySpuItemsViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.j()
    }

    override fun getItemCount(): Int {
        // Must agree with the notifications in updateVisible, or the list's item count and the
        // notified changes would get out of step.
        return if (visible) 1 else 0
    }

    override fun onBindViewHolder(holder: VenueEmptySpuItemsViewHolder, position: Int) {
        holder.bindItemSize(auctionItemSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueEmptySpuItemsViewHolder {
        val binding = YitAuctionVenueLayoutEmptySpuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VenueEmptySpuItemsViewHolder(binding, itemHeight, venueEmptySpuItemsCallback)
    }

    /**
     * 更新显示状态
     */
    fun updateVisible(visible: Boolean) {
        // The old value is captured before it is overwritten; showing the row inserts it, hiding
        // it removes it, and an unchanged flag requests a rebind so a new auctionItemSize can be
        // displayed.
        val wasVisible = this.visible
        this.visible = visible
        when {
            wasVisible == visible -> notifyItemChanged(0)
            visible -> notifyItemInserted(0)
            else -> notifyItemRemoved(0)
        }
    }
}
