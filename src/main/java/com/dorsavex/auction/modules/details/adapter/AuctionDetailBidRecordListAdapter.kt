/*
 * Feeds the bid record section from a list of BidItem: an empty list yields one empty-state row,
 * otherwise there is one linearly laid-out row per record, bound through AuctionDetailBidRecordVH.
 * The three setters differ in whether empty input clears the list and whether the view is
 * refreshed.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorsavex.auction.R
import com.dorsavex.auction.data.BidRecordWrapper
import com.dorsavex.auction.databinding.YitAuctionItemDetailNewBidRecordItemBinding
import com.dorsavex.auction.modules.details.model.BidItem
import com.milania.common.utils.CollectionUtils

/**
 * 出价记录列表
 */
class AuctionDetailBidRecordListAdapter : BaseAuctionAdapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so until data arrives the adapter reports one item of the empty type.
     */
    private var bidRecords: List<BidItem> = emptyList()

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return if (CollectionUtils.isEmpty(bidRecords)) 1 else bidRecords.size
    }

    /**
     * Every position gets the same type, chosen only by whether the list is empty.
     */
    override fun getItemViewType(position: Int): Int {
        // 30 为空列表占位类型
        return if (CollectionUtils.isNotEmpty(bidRecords)) 2 else 30
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips the empty-state holder, which has no record to index.
        if (holder is AuctionDetailBidRecordVH) {
            val bidItem = this.bidRecords[position]
            holder.bind(bidItem, position, itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 30)
            AuctionDetailBidRecordEmptyVH(
                View.inflate(parent.context, R.layout.yit_auction_item_details_bid_record_emtpy, null)
            ) else createBidRecordViewHolder(parent)
    }

    /**
     * A null wrapper or empty record list is ignored and the previous records stay; no refresh is
     * issued, so the caller must trigger one.
     */
    fun setData(bidRecordWrapper: BidRecordWrapper?) {
        if (bidRecordWrapper != null && CollectionUtils.isNotEmpty(bidRecordWrapper.bidRecords)) {
            this.bidRecords = bidRecordWrapper.bidRecords
        }
    }

    /**
     * Unlike setData, an empty or null record list clears the records so the empty-state row
     * returns; a null wrapper still changes nothing, and no refresh is issued.
     */
    fun setDataEvenEmpty(bidRecordWrapper: BidRecordWrapper?) {
        if (bidRecordWrapper != null) {
            this.bidRecords = bidRecordWrapper.bidRecords ?: emptyList()
        }
    }

    /**
     * Same filtering as setData, but notifyDataSetChanged runs every time, even when the input was
     * ignored.
     */
    fun setDataWithNotify(bidRecordWrapper: BidRecordWrapper?) {
        if (bidRecordWrapper != null && CollectionUtils.isNotEmpty(bidRecordWrapper.bidRecords)) {
            this.bidRecords = bidRecordWrapper.bidRecords
        }
        notifyDataSetChanged()
    }

    private fun createBidRecordViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = YitAuctionItemDetailNewBidRecordItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AuctionDetailBidRecordVH(binding)
    }
}
