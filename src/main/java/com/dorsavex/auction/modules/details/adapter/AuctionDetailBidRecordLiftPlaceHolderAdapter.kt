/*
 * Supplies a single thin, full-width spacer row through a SingleLayoutHelper; its view is built in
 * code rather than inflated, and binding does nothing.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.milania.utils.DensityUtils

/**
 * des：出价记录占位符
 */
class AuctionDetailBidRecordLiftPlaceHolderAdapter : DelegateAdapter.Adapter<AuctionDetailBidRecordLiftPlaceHolderVH>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    /**
     * Nothing to bind: the spacer has no content, so its look comes only from the layout params
     * set on creation.
     */
    override fun onBindViewHolder(holder: AuctionDetailBidRecordLiftPlaceHolderVH, position: Int) {
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 32
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionDetailBidRecordLiftPlaceHolderVH {
        // 0.5dp 高、铺满宽度的占位视图
        val view = View(parent.context)
        // dp2px turns 0.5dp into pixels for the device density, so the line's thickness scales
        // with the screen.
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(0.5f));
        view.layoutParams = lp
        return AuctionDetailBidRecordLiftPlaceHolderVH(view)
    }
}
