/*
 * Single-row vlayout adapter that renders a transparent vertical divider as a bid header spacer.
 * The row shares one ArticleDividerVM. Just before each full bind, its height is set from the base
 * class's needPaddingTop flag: 20 when padding is needed and 30 otherwise.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.milania.common.R
import com.milania.common.adapter.divider.ArticleDividerHolder
import com.milania.common.adapter.divider.ArticleDividerVM

class EntranceSyncBidHeaderAdapter : BaseEntranceBidHeaderAdapter<RecyclerView.ViewHolder>() {

    private val divider = ArticleDividerVM(bgColor = R.color.transparent)

    private fun updateDividerHeight() {
        if (needPaddingTop) {
            divider.height = 20f
        } else {
            divider.height = 30f
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.i.j()

    /**
     * The height is recomputed on every bind, so a change to needPaddingTop shows up the next time
     * the row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        updateDividerHeight()
        if (holder is ArticleDividerHolder) {
            holder.bindData(divider)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_v_divider, parent, false)
        return ArticleDividerHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads fall through to the full bind. Otherwise only a payload equal to 11 calls
        // updateDividerHeight, and other payloads do nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {

            for (payload in payloads) {
                if (payload == 11) {
                    updateDividerHeight()
                }
            }
        }
    }

    override fun getItemCount(): Int = 1
}
