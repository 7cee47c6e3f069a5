/*
 * Shows segments in a nested RecyclerView whose height is capped behind an expand or collapse
 * toggle. After the first layout pass, it compares the measured list height to one and a half
 * display heights, then either hides the toggle or clamps the list. Each click switches between
 * the clamped and wrap-content heights and keeps expanded, the arrow rotation and the label in
 * step.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.auction.databinding.ItemAuctionDetailContentBinding
import com.dorsavex.auction.modules.entrance.viewmodel.SegmentViewModel
import com.milania.utils.DensityUtils
import com.milania.utils.LogUtils

class EntranceContentVH(view: View, val rvParent: RecyclerView)
    : RecyclerView.ViewHolder(view) {

    private val logTag = "EntranceContentItem"

    /**
     * True when the list shows its full height; it is set after the first layout, then flipped by
     * each toggle click.
     */
    private var expanded = false

    fun bindSegments(segList: List<SegmentViewModel>) {
        val vb = DataBindingUtil.bind<ItemAuctionDetailContentBinding>(itemView) ?: return
        val context = itemView.context
        vb.rvContent.layoutManager = LinearLayoutManager(context)

        val adapter = EntranceSegmentAdapter()
        vb.rvContent.adapter = adapter
        adapter.setData(segList)
        adapter.notifyDataSetChanged()
        // For a display height of 2000 px, this gives 3000 px as the clamped height.
        val minHeight = (DensityUtils.getDisplayHeight() * 1.5f).toInt()

        // Posted so the check runs after layout, when rvContent.height holds a measured value
        // instead of zero.
        vb.rvContent.post {
            LogUtils.log(logTag, "rvcontent height=${vb.rvContent.height}," +
                    "layout params height=${vb.rvContent.layoutParams.height}," +
                    "container height=${vb.root.height}," +
                    "clp height=${vb.root.layoutParams.height},minHeight=$minHeight")


            // content fits within the collapsed height, so no expand toggle is shown
            if (minHeight > vb.rvContent.height) {
                vb.clExpend.visibility = View.GONE
                expanded = true
            } else {
                expanded = false
                vb.rvContent.layoutParams.height = minHeight
                vb.rvContent.requestLayout()
                vb.tvExpend.text = "展开"
            }
        }

        vb.clExpend.setOnClickListener {
            if (expanded) {
                vb.rvContent.layoutParams.height = minHeight
                vb.rvContent.requestLayout()
                // Collapsing scrolls the outer list back to its first item once the content
                // shrinks.
                rvParent.scrollToPosition(0)
            } else {
                vb.rvContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                vb.rvContent.requestLayout()
            }
            // Turns the arrow half a turn per click: 0 becomes 180, then 180 becomes 0 again.
            vb.itvNext.rotation = (vb.itvNext.rotation + 180) % 360
            vb.tvExpend.text = if (expanded) "展开" else "收起"
            expanded = !expanded
        }
    }

}
