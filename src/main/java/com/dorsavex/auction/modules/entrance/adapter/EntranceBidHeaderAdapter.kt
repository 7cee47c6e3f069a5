/*
 * Single-row vlayout adapter that shows the bid-record header for one lot group mapping. Drawing
 * is left to EntranceBidHeaderHolder, which also gets the needPaddingTop flag inherited from the
 * base adapter. A partial bind carrying payload 11 only re-applies that padding and keeps the
 * existing title.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorsavex.auction.R
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroupMapping

class EntranceBidHeaderAdapter(private val lotGroupMapping: Api_NodeAUCTIONCLIENT_LotGroupMapping?) :
    BaseEntranceBidHeaderAdapter<EntranceBidHeaderHolder>() {

    override fun getItemViewType(position: Int): Int {
        return 5
    }

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return com.alibaba.android.vlayout.i.j()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceBidHeaderHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_entrance_bid_record_header, parent, false)
        return EntranceBidHeaderHolder(v)
    }

    /**
     * A full bind rebuilds both the title spans and the top padding.
     */
    override fun onBindViewHolder(holder: EntranceBidHeaderHolder, position: Int) {
        holder.bind(lotGroupMapping, needPaddingTop)
    }

    override fun onBindViewHolder(holder: EntranceBidHeaderHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, the call falls back to the normal full bind, which goes through
            // the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads other than 11 are ignored, so they leave the row unchanged.
            for (payload in payloads) {
                // Payload 11 only refreshes the title's top padding
                if (payload == 11) {
                    holder.setTitlePadding(needPaddingTop)
                }
            }
        }
    }
}
