/*
 * Backs the inner RecyclerView that lists live rooms, one VenueLiveInfoItemViewHolder per entry of
 * liveInfos. Full binds delegate all styling and click wiring to bindItem. The Int payload 4097
 * only redraws the remind button from the current list entry.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionLayoutEntranceLiveInfoBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LiveRoomInfo

class VenueLiveInfoItemAdapter : RecyclerView.Adapter<VenueLiveInfoItemViewHolder>() {
    /**
     * Must be assigned before the adapter is attached; getItemCount reads it, and reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var liveInfos: List<Api_NodeAUCTIONCLIENT_LiveRoomInfo>
    private lateinit var venueLiveInfoItemCallback: VenueLiveInfoItemCallback
    private lateinit var entranceLiveInfoStatEventCallback: LiveInfoStatCallback

    companion object {
        /**
         * Builds the adapter and sets all three lateinit fields, so adapters built here are ready
         * to bind.
         */
        fun create(
            liveInfos: List<Api_NodeAUCTIONCLIENT_LiveRoomInfo>,
            venueLiveInfoItemCallback: VenueLiveInfoItemCallback,
            entranceLiveInfoStatEventCallback: LiveInfoStatCallback
        ) = VenueLiveInfoItemAdapter().apply {
            this.liveInfos = liveInfos
            this.venueLiveInfoItemCallback = venueLiveInfoItemCallback
            this.entranceLiveInfoStatEventCallback = entranceLiveInfoStatEventCallback
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueLiveInfoItemViewHolder {
        return VenueLiveInfoItemViewHolder(
            YitAuctionLayoutEntranceLiveInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return liveInfos.size
    }

    override fun onBindViewHolder(holderItem: VenueLiveInfoItemViewHolder, position: Int) {
        // The list size is passed so the holder can pick edge or middle margins and backgrounds
        // for this position.
        holderItem.bindItem(
            liveInfos[position],
            position,
            liveInfos.size,
            venueLiveInfoItemCallback,
            entranceLiveInfoStatEventCallback
        )
    }

    override fun onBindViewHolder(holderItem: VenueLiveInfoItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // No payloads means a full bind: RecyclerView's base implementation calls bindItem
            // through the two-argument overload.
            super.onBindViewHolder(holderItem, position, payloads)
        } else {
            // Payload 4097 refreshes only the remind button
            payloads.forEach {
                // Other payloads are skipped. The entry is re-read from liveInfos, so its
                // isSetRemind must be updated in the list before the payload is posted.
                if (it is Int && it == 4097) {
                    holderItem.updateRemindButton(liveInfos[position])
                }
            }
        }
    }
}
