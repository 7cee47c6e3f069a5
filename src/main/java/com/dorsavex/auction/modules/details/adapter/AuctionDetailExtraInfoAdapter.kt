/*
 * Shows one extra-info block as a single item in a vlayout DelegateAdapter, passing the page URL
 * and auction details to AuctionDetailExtraInfoVH.bindExtraInfo on each bind.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailExtraInfoBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails

class AuctionDetailExtraInfoAdapter(
    var currentPageUrl: String?,
    var auctionDetails: AuctionDetails
) : DelegateAdapter.Adapter<AuctionDetailExtraInfoVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    /**
     * Both fields are vars read at bind time; replacing them changes the view only after the item
     * is bound again, as the adapter does not notify.
     */
    override fun onBindViewHolder(holder: AuctionDetailExtraInfoVH, position: Int) {
        holder.bindExtraInfo(currentPageUrl, auctionDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionDetailExtraInfoVH {
        val binding = YitAuctionLayoutDetailExtraInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AuctionDetailExtraInfoVH(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Fixed type 25 for the only item, distinct from the types the neighbouring adapters
        // return.
        return 25
    }
}
