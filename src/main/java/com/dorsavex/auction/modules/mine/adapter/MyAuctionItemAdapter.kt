/*
 * Turns a mutable list of lot records into rows for one vlayout DelegateAdapter section.
 * getItemViewType picks a numeric code from the tab value fixed at construction, and on the
 * bidding tab also from whether the lot's auction state counts as ongoing. onCreateViewHolder
 * inflates the same product item binding for every code, configures its two countdown layouts, and
 * wraps the binding in the holder class for that code. onBindViewHolder then passes the record,
 * the two view models and the callbacks to that holder.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemMyAuctionProductItemBinding
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.milania.common.widgets.countdown.CountDownLayout

class MyAuctionItemAdapter(
    private val tabValue: String,
    val lotRecords: MutableList<Api_AUCTIONCLIENT_AuctionLotRecord>,
    private val myAuctionActivityViewModel: MyAuctionActivityViewModel,
    private val myAuctionFragmentViewModel: MyAuctionFragmentViewModel,
    private val myAuctionItemSAStatCallback: AuctionItemStatCallback,
    private val cancelBidByAgentSucceedCallback: () -> Unit,
    private val lotActionListener: AuctionItemCallback?
) :
    DelegateAdapter.Adapter<BaseMyAuctionViewHolder>() {

    /**
     * Runs on both countdown layouts of every inflated row, so all rows share one countdown layout
     * resource with hour removal on and day display off.
     */
    private fun setupCountDownLayout(layout: CountDownLayout) {
        layout.setCountDownLayoutId(R.layout.my_auction_count_down)
        layout.setRemoveHour(true)
        layout.setShowDay(false)
    }

    override fun getItemCount(): Int = lotRecords.size

    /**
     * All rows of this adapter take the same tab branch, since tabValue is fixed. For example, on
     * "BIDDING_LOT" a lot that isOngoing accepts gets 11, and any other bidding lot gets 12. A tab
     * value outside the three listed throws IllegalStateException as soon as a row is laid out.
     * The codes must stay in step with onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = lotRecords[position]
        val auctionState = data.auctionLotCardInfo?.lotAuctionInfo?.auctionState
        return when (tabValue) {
            "BIDDING_LOT" -> if (AuctionStates.AuctionStateUtils.isOngoing(
                    auctionState
                )
            ) 11 else 12
            "PURCHASED_LOT" -> 24
            "NOT_PURCHASED_LOT" -> 25
            else -> throw IllegalStateException()
        }
    }

    /**
     * The row layout is identical for every code, and only the holder class differs. A code this
     * method does not know throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyAuctionViewHolder {
        val binding = YitAuctionItemMyAuctionProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        setupCountDownLayout(binding.cdlAlongsideDesc)
        setupCountDownLayout(binding.cdlAlongsideDesc2)
        return when (viewType) {
            11 -> MyInitAuctionViewHolder(binding)
            12 -> MyBiddingAuctionViewHolder(binding)
            24 -> MySucceedAuctionViewHolder(binding)
            25 -> MyUnSucceedAuctionViewHolder(binding)
            else -> throw IllegalStateException()
        }
    }

    /**
     * The position indexes lotRecords directly, so any change to that list must be reported to the
     * adapter before the next bind.
     */
    override fun onBindViewHolder(holder: BaseMyAuctionViewHolder, position: Int) {
        holder.bind(
            lotRecords[position],
            myAuctionActivityViewModel,
            myAuctionFragmentViewModel,
            lotActionListener,
            cancelBidByAgentSucceedCallback,
            myAuctionItemSAStatCallback
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }
}
