/*
 * Turns a list of search records into rows, with each record choosing its own view type through
 * its lotState, so one adapter can mix bidding, purchased, not-purchased and subscribed lots.
 * Subscribed lots get a followed item view built in code and wrapped in MyFollowAuctionViewHolder.
 * Every other lot reuses the product item binding, with its countdowns configured, inside one of
 * four BaseMyAuctionViewHolder subclasses. onBindViewHolder dispatches on the holder's runtime
 * type and passes the inner auctionLotRecord rather than the search wrapper.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemMyAuctionProductItemBinding
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.auction.modules.mine.widget.MyAuctionFollowedItemView
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotSearchRecord
import com.milania.common.widgets.countdown.CountDownLayout

class MyAuctionOrderItemAdapter(
    val lotRecords: List<Api_AUCTIONCLIENT_AuctionLotSearchRecord>,
    private val myAuctionActivityViewModel: MyAuctionActivityViewModel,
    private val myAuctionFragmentViewModel: MyAuctionFragmentViewModel,
    private val myAuctionItemSAStatCallback: AuctionItemStatCallback,
    private val cancelBidByAgentSucceedCallback: () -> Unit,
    private val lotActionListener: AuctionItemCallback?
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept apart from the codes 11, 12, 24 and 25, so onCreateViewHolder can test for it before
     * any inflation.
     */
    companion object {
        private const val FOLLOWED_TYPE: Int = 100
    }

    private fun setupCountDownLayout(layout: CountDownLayout) {
        layout.setCountDownLayoutId(R.layout.my_auction_count_down)
        layout.setRemoveHour(true)
        layout.setShowDay(false)
    }

    override fun getItemCount(): Int = lotRecords.size

    /**
     * The type comes from the record's lotState, not the adapter. For example, "SUBSCRIBE_LOT"
     * gives 100 whatever the auction state, and an unlisted lotState throws IllegalStateException.
     * When auctionLotRecord is absent, the safe-call chain passes a null state to isOngoing.
     */
    override fun getItemViewType(position: Int): Int {
        val result = lotRecords[position]
        val data = result.auctionLotRecord
        val auctionState = data?.auctionLotCardInfo?.lotAuctionInfo?.auctionState
        return when (result.lotState) {
            "BIDDING_LOT" -> if (AuctionStates.AuctionStateUtils.isOngoing(
                    auctionState
                )
            ) 11 else 12
            "PURCHASED_LOT" -> 24
            "NOT_PURCHASED_LOT" -> 25
            "SUBSCRIBE_LOT" -> FOLLOWED_TYPE
            else -> throw IllegalStateException()
        }
    }


    /**
     * Every holder this adapter creates is one of the two matched types. A holder of any other
     * type would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseMyAuctionViewHolder -> {
                val data = lotRecords[position].auctionLotRecord
                holder.bind(
                    data,
                    myAuctionActivityViewModel,
                    myAuctionFragmentViewModel,
                    lotActionListener,
                    cancelBidByAgentSucceedCallback,
                    myAuctionItemSAStatCallback
                )
            }
            is MyFollowAuctionViewHolder -> {
                // The followed holder receives only the inner record and the cancel callback, with
                // no view models or stat callback.
                val data = lotRecords[position].auctionLotRecord
                holder.bind(
                    data,
                    cancelBidByAgentSucceedCallback
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The followed check runs first, so subscribed rows never inflate the product binding. The
        // view built in code is given full parent width and content height explicitly.
        if (viewType == FOLLOWED_TYPE) {
            return MyFollowAuctionViewHolder(MyAuctionFollowedItemView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
        val binding = YitAuctionItemMyAuctionProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        setupCountDownLayout(binding.cdlAlongsideDesc)
        setupCountDownLayout(binding.cdlAlongsideDesc2)
        // This mapping must match getItemViewType's codes, and an unknown code throws.
        return when (viewType) {
            11 -> MyInitAuctionViewHolder(binding)
            12 -> MyBiddingAuctionViewHolder(binding)
            24 -> MySucceedAuctionViewHolder(binding)
            25 -> MyUnSucceedAuctionViewHolder(binding)
            else -> throw IllegalStateException()
        }
    }


    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }
}
