/*
 * Fills the bid record footer with a short bid count summary. A tap records the click and opens
 * the product detail page, with the ids and tracking values coming from EntranceBidRecordVM.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.entrance.viewmodel.EntranceBidRecordVM
import com.milania.bi.BiHelper
import com.milania.bi.BiTracker

class EntranceBidRecordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindRecord(vm: EntranceBidRecordVM?) {
        // A null model leaves the view as it was, including any earlier text and click listener.
        if (vm == null) {
            return
        }
        val tvData = itemView.findViewById<TextView>(R.id.tv_record)
        val bidCountSb = StringBuilder()
        // Counts of 0 or 1 skip the prefix, so a count of 1 shows only 查看详情, while a count of 3
        // shows 3 次出价，查看详情.
        if (vm.bidCount > 1) {
            bidCountSb.append(vm.bidCount)
            bidCountSb.append(" 次出价，")
        }
        bidCountSb.append("查看详情")
        tvData.text = bidCountSb.toString()
        // The same spm and spmValue are attached to the view here and sent again with each click
        // below.
        BiHelper.bindSpm(itemView, vm.spm).setBizParam(vm.spmValue)
        itemView.setOnClickListener {
            BiTracker.get().trackClick(it, vm.spm, vm.spmValue)
            AuctionNavigator.openProductDetail(it.context, vm.activityId, vm.spuId, vm.skuId)
        }
    }
}
