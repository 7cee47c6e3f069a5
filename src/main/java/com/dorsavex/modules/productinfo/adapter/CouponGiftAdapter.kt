/*
 * Renders the coupon gift list as a single vlayout row whose item view is itself a horizontal
 * RecyclerView. onCreateViewHolder inflates that RecyclerView, gives it a horizontal
 * LinearLayoutManager and records its scroll offset whenever scrolling settles. onBindViewHolder
 * installs a fresh CouponGiftItemAdapter and scrolls by the saved offset, so a rebound row returns
 * to where the user left it.
 */
package com.dorsavex.modules.productinfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CouponGift
import com.dorsavex.modules.productinfo.R
import com.milania.common.adapter.holder.RecyclerHolder

class CouponGiftAdapter(private val context: Context?, private val couponGiftList: List<Api_NodePRODUCT_CouponGift>) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Horizontal offset in pixels recorded when the inner list last became idle; it stays 0 until
     * the user scrolls.
     */
    private var scrollOffset = 0

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type check guards the cast; holders from onCreateViewHolder always wrap the inflated
        // RecyclerView, so they pass.
        if (holder.itemView is RecyclerView) {
            val recyclerView = holder.itemView as RecyclerView
            recyclerView.adapter = CouponGiftItemAdapter(couponGiftList.toList())
            recyclerView.scrollBy(scrollOffset, 0)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val recyclerView =
            LayoutInflater.from(context).inflate(R.layout.yit_productinfo_layout_coupon_gift, parent, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val offset = recyclerView.computeHorizontalScrollOffset()
                    scrollOffset = offset
                }
            }
        })
        return RecyclerHolder.create(recyclerView)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
