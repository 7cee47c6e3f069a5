/*
 * Supplies exactly one footer row that inflates the bid record layout. Every bind hands the
 * adapter's single EntranceBidRecordVM to the holder, which fills in the text and the click
 * behaviour.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.i
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.entrance.viewmodel.EntranceBidRecordVM

class EntranceBidRecordAdapter(val recordVM: EntranceBidRecordVM) : DelegateAdapter.Adapter<EntranceBidRecordHolder>() {
    override fun onBindViewHolder(holder: EntranceBidRecordHolder, position: Int) {
        holder.bindRecord(recordVM)
    }

    override fun getItemViewType(position: Int): Int {
        // The type is the same for every position, because this adapter only ever holds one row.
        return 6
    }

    override fun getItemCount(): Int {
        // Always one row, even when bidCount is zero; the holder alone decides what text to show.
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return i()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceBidRecordHolder {
        return EntranceBidRecordHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_entrance_bid_record_footer, parent, false))
    }
}
