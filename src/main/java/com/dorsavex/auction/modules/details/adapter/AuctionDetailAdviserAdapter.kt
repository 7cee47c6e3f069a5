/*
 * Shows one adviser-contact block as a single item in a vlayout DelegateAdapter, inflating the
 * adviser layout and passing the contact data and callback to
 * AuctionDetailResourceViewHolder.bindAdviser on each bind.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailAdviserBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ContactYitInfo

class AuctionDetailAdviserAdapter(
    var contactYitiaoInfo: Api_NodeAUCTIONCLIENT_ContactYitInfo,
    val auctionDetailAdviserSACallback: AuctionDetailAdviserSACallback
) : DelegateAdapter.Adapter<AuctionDetailResourceViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    /**
     * contactYitiaoInfo is read at bind time, so a reassigned value shows only after the item is
     * bound again; the adapter does not notify on its own.
     */
    override fun onBindViewHolder(holder: AuctionDetailResourceViewHolder, position: Int) {
        holder.bindAdviser(contactYitiaoInfo, auctionDetailAdviserSACallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionDetailResourceViewHolder {
        val binding = YitAuctionLayoutDetailAdviserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AuctionDetailResourceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Fixed type 24 for the only item, distinct from the types the neighbouring adapters return.
     */
    override fun getItemViewType(position: Int): Int {
        return 24
    }
}
