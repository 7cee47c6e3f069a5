/*
 * Supplies one status row for the auction detail list, built in code as an
 * AuctionDetailStatusLayout instead of inflated from XML. Both constructor properties are var and
 * are read at bind time, so assigning new details or a new countdown listener takes effect on the
 * next bind.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.dorsavex.auction.modules.details.widget.AuctionDetailStatusCountDownListener
import com.dorsavex.auction.modules.details.widget.AuctionDetailStatusLayout
import com.milania.common.theme.ThemeColors

class AuctionDetailStatusAdapter(
    var auctionDetail: AuctionDetails,
    var auctionDetailStatusCountDownListener: AuctionDetailStatusCountDownListener
) : BaseAuctionAdapter<AuctionDetailStatusVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper = n()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionDetailStatusVH {
        val layout = AuctionDetailStatusLayout(parent.context)
        // Styling is applied once when the view is created, not per bind, so it stays the same
        // across rebinds.
        layout.applyStyle(ThemeColors.STATUS_BACKGROUND_COLOR, 0, 0, 0f, 0f, 0f, 0f)
        return AuctionDetailStatusVH(layout)
    }

    override fun getItemViewType(position: Int): Int {
        return 31
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: AuctionDetailStatusVH, position: Int) {
        // Reads the current var values, so a reassigned auctionDetail or listener reaches the
        // layout here.
        holder.auctionDetailStatusLayout.setAuctionDetails(
            auctionDetails = auctionDetail,
            auctionDetailStatusCountDownListener = auctionDetailStatusCountDownListener
        )
    }
}
