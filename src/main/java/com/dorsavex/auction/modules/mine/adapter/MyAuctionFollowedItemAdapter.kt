/*
 * Supplies a vlayout DelegateAdapter section that shows one MyAuctionFollowedItemView per lot
 * record. The list is held by reference, so the item count and the bound rows follow whatever the
 * shared lotRecords currently holds. Every row receives the same cancel-succeeded callback.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.modules.mine.widget.MyAuctionFollowedItemView
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord

class MyAuctionFollowedItemAdapter(
    val lotRecords: MutableList<Api_AUCTIONCLIENT_AuctionLotRecord>,
    private val cancelBidByAgentSucceedCallback: () -> Unit
) : DelegateAdapter.Adapter<MyAuctionFollowedItemVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    /**
     * The count is read live from the mutable list, so changes to it need a matching notify call
     * to show up.
     */
    override fun getItemCount() = lotRecords.size

    override fun onBindViewHolder(holder: MyAuctionFollowedItemVH, position: Int) {
        holder.bind(lotRecords[position], cancelBidByAgentSucceedCallback)
    }

    /**
     * Each row view is built in code at full parent width and wrapped content height; viewType is
     * not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAuctionFollowedItemVH {
        return MyAuctionFollowedItemVH(
            MyAuctionFollowedItemView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }
}
