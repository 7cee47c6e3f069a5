/*
 * Selects tab 1 or tab 0 on the lift tab bar apdlLift, depending on where the bid record
 * placeholder item sits on screen. Only the second entry of detailLiftTabVMs is read. Its update()
 * is called before its position and threshold are read on each scroll. Unlike the other helpers,
 * this one measures in screen coordinates minus the status bar height, not with itemView.top.
 */
package com.dorsavex.auction.modules.details.helper

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.auction.databinding.YitAuctionFragmentAuctionDetailBinding
import com.dorsavex.auction.modules.details.adapter.AuctionDetailBidRecordLiftPlaceHolderVH
import com.dorsavex.auction.modules.details.widget.DetailLiftTabVM
import com.milania.utils.statusbar.StatusBarUtils

class AuctionDetailLiftSelectStateOnScrollHelper(
    val virtualLayoutManager: VirtualLayoutManager,
    val binding: YitAuctionFragmentAuctionDetailBinding,
    var detailLiftTabVMs: List<DetailLiftTabVM>
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Index 1 requires the list to hold at least two entries, or an IndexOutOfBoundsException
        // is thrown on every scroll.
        val detailLiftTabVM = detailLiftTabVMs[1]
        detailLiftTabVM.update()
        val targetViewPosition = detailLiftTabVM.targetPosition()
        detailLiftTabVM.targetOffset()
        val thresholdOffset = detailLiftTabVM.thresholdOffset()
        val firstVisibleItemPosition = virtualLayoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition > targetViewPosition) {
            binding.apdlLift.selectTab(1)

        } else {
            val targetViewHolder = recyclerView.findViewHolderForAdapterPosition(targetViewPosition)
            if (targetViewHolder is AuctionDetailBidRecordLiftPlaceHolderVH) {
                val intArray = intArrayOf(1,2)
                // getLocationOnScreen overwrites both slots with x and y, so the starting values
                // are never read, and index 1 is the item's top in screen pixels.
                targetViewHolder.itemView.getLocationOnScreen(intArray)
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView.context)
                // The comparison is inclusive. For example, with a top of 180, a status bar of 60
                // and a threshold of 120, the result is 120 <= 120, so tab 1 is selected. A top of
                // 181 selects tab 0.
                if (intArray[1] - statusBarHeight <= thresholdOffset) {
                    binding.apdlLift.selectTab(1);
                } else {
                    binding.apdlLift.selectTab(0);
                }

            } else {
                // If the placeholder is not bound, or is bound with another holder type, tab 0 is
                // selected.
                binding.apdlLift.selectTab(0);
            }
        }
    }
}
