/*
 * Supplies auction product rows to a vlayout DelegateAdapter. Each row inflates the product item
 * layout, and its holder's bind receives the product at that position, the shared list cache, the
 * position and three callbacks. The product list is a public var, so callers can replace it, and
 * the item count reads its size on every call. The companion exposes three fixed pixel heights,
 * for finished, unfinished and top-SKU unfinished items.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.entrance.util.AuctionListCache
import com.dorsavex.auction.widget.AuctionNotificationView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu
import com.milania.utils.DensityUtils

class EntranceProductItemAdapter(
    var auctionSpus: List<Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu>,
    private val listCache: AuctionListCache,
    private val notificationCallback: AuctionNotificationView.FollowListener?,
    private val followCallback: AuctionListFollowCallback?,
    private val auctionFollowStatedChangedCallback: () -> Unit,
    private val showNotification: Boolean
) : DelegateAdapter.Adapter<EntranceProductHolder>() {

    /**
     * The same listCache and showNotification flag go to every holder at creation, and listCache
     * is passed again on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceProductHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.yit_auction_item_auction_product_new, parent, false)
        return EntranceProductHolder(view, listCache, showNotification)
    }


    override fun onBindViewHolder(holder: EntranceProductHolder, position: Int) {
        holder.bind(
            auctionSpus[position],
            listCache,
            position,
            notificationCallback,
            followCallback,
            auctionFollowStatedChangedCallback
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.i.j()

    override fun getItemCount(): Int = auctionSpus.size

    /**
     * For example, position 0 maps to type 8 and position 3 to type 11. RecyclerView pools holders
     * by view type, so it never reuses a holder from one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        // each position gets its own view type
        return position + 8
    }

    companion object {
        private val finishedHeight = DensityUtils.dp2px(190f)
        private val unFinishedHeight = DensityUtils.dp2px(212f)
        private val topSkuUnFinishedHeight = DensityUtils.dp2px(235f)

        val topSkuUnFinishedAuctionItemHeight get() = topSkuUnFinishedHeight
        val finishedAuctionItemHeight get() = finishedHeight
        val unFinishedAuctionItemHeight get() = unFinishedHeight
    }
}
