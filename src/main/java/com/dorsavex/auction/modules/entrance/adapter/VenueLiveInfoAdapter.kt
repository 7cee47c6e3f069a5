/*
 * Supplies a single-item section to a vlayout DelegateAdapter that creates one
 * VenueLiveInfoViewHolder, wired to the view model and both callbacks. A full bind asks the holder
 * to populate its live rooms. Before that, it resets the holder's state once if
 * setStateDirty(true) was called. Partial binds carry payloads instead: a PositionChangePayload
 * refreshes one room at its position, and a RefreshPayload resets the holder and repopulates it.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionVenueLiveViewpagerBinding
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel

class VenueLiveInfoAdapter(
    val auctionEntranceViewModel: AuctionEntranceViewModel,
    private val venueLiveInfoItemCallback: VenueLiveInfoItemCallback,
    private val entranceLiveInfoStatEventCallback: LiveInfoStatCallback
) : DelegateAdapter.Adapter<VenueLiveInfoViewHolder>() {
    /**
     * One-shot flag: the first full bind that sees it clears it, so only that bind resets the
     * holder.
     */
    private var stateDirty = false

    // When set, the holder state is reset on the next bind
    fun setStateDirty(stateDirty: Boolean) {
        this.stateDirty = stateDirty
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.n()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueLiveInfoViewHolder {
        return VenueLiveInfoViewHolder(
            auctionEntranceViewModel,
            YitAuctionVenueLiveViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            venueLiveInfoItemCallback,
            entranceLiveInfoStatEventCallback
        )
    }

    override fun onBindViewHolder(holder: VenueLiveInfoViewHolder, position: Int) {
        if (stateDirty) {
            stateDirty = false
            holder.resetState()
        }
        // Runs on every full bind, whether or not a reset happened first.
        holder.populateLiveRooms()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 24
    }

    override fun onBindViewHolder(holderItem: VenueLiveInfoViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, RecyclerView's base implementation falls through to the
            // two-argument bind above, so stateDirty is still honoured.
            super.onBindViewHolder(holderItem, position, payloads)
        } else {
            // Payloads are applied in list order, and payloads of any other type are ignored.
            payloads.forEach {
                if (it is PositionChangePayload) {
                    holderItem.refreshLiveRoom(it.position)
                } else if (it is RefreshPayload) {
                    holderItem.resetState()
                    holderItem.populateLiveRooms()
                }
            }
        }
    }
}
