/*
 * Publishes, after every scroll, whether the header has moved past the product image item onto the
 * activity view model's headerIsBelowBannerLD. The target position and the offset threshold are
 * read from detailHeaderScrollVM on each call, so assigning a new VM takes effect on the next
 * scroll. The listener calls updateHeaderState from onScrolled, and the method can also be called
 * directly to refresh the flag without a scroll. The decision matches the one used by
 * AuctionDetailLiftVisibilityOnScrollHelper.
 */
package com.dorsavex.auction.modules.details.helper

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.auction.modules.details.adapter.ProductImageAdapter
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailActivityViewModel
import com.milania.utils.Logger
import kotlin.math.abs

class AuctionDetailHeaderStateOnScrollHelper(
    val virtualLayoutManager: VirtualLayoutManager,
    private val auctionDetailActivityViewModel: AuctionDetailActivityViewModel,
    var detailHeaderScrollVM: DetailHeaderScrollVM
) : RecyclerView.OnScrollListener() {

    /**
     * Picks one of three cases. If the first visible item is past the target, the flag is true. If
     * the target item is bound, the flag is true only when its top has scrolled above the list by
     * more than the offset. Otherwise the flag is false. Example with position 0 and offset 300: a
     * first visible position of 1 gives true, a top of -350 gives true, a top of -200 gives false,
     * and a top of 0 gives false.
     */
    fun updateHeaderState(recyclerView: RecyclerView){

        val changeStateTargetViewPosition = detailHeaderScrollVM.changeStateTargetViewPosition()
        val changeStateTargetViewOffset = detailHeaderScrollVM.changeStateTargetViewOffset()

        val firstVisibleItemPosition = virtualLayoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition > changeStateTargetViewPosition) {
            Logger.d("AuctionDetailHeaderStateOnScrollHelper","firstVisibleItemPosition is larger than changeStateTargetViewPosition,headerIsBelowBannerLD set true")
            auctionDetailActivityViewModel.headerIsBelowBannerLD.data = true
        } else {
            Logger.d("AuctionDetailHeaderStateOnScrollHelper","firstVisibleItemPosition is smaller than changeStateTargetViewPosition")

            // This returns null when the target position has no bound view, and null fails the
            // ProductImageVH check, so that case lands in the final false branch.
            val targetViewHolder =
                recyclerView.findViewHolderForAdapterPosition(changeStateTargetViewPosition)
            if (targetViewHolder is ProductImageAdapter.ProductImageVH) {
                val viewTop = targetViewHolder.itemView.top
                if (viewTop < 0) {
                    // 如果viewTop小于0，表示targetViewHolder的上部分已滑出屏幕;

                    val scrolledY = abs(viewTop)

                    Logger.d("AuctionDetailHeaderStateOnScrollHelper","firstVisibleItemPosition is changeStateTargetViewPosition,find targetViewHolder,viewTop is smaller than 0,scrolledY:${scrolledY}changeStateTargetViewOffset:${changeStateTargetViewOffset}")

                    // The comparison is strict, so a scroll of exactly the offset still counts as
                    // not below the banner.
                    if (scrolledY > changeStateTargetViewOffset) {
                        auctionDetailActivityViewModel.headerIsBelowBannerLD.data = true

                    } else {
                        auctionDetailActivityViewModel.headerIsBelowBannerLD.data = false
                    }

                } else {

                    Logger.d("AuctionDetailHeaderStateOnScrollHelper","firstVisibleItemPosition is changeStateTargetViewPosition,find targetViewHolder,viewTop is larger than or equals to 0")
                    auctionDetailActivityViewModel.headerIsBelowBannerLD.data = false
                }
            } else {
                // This branch also covers a target item that is bound with a different view holder
                // type.
                Logger.d("AuctionDetailHeaderStateOnScrollHelper","firstVisibleItemPosition is smaller than changeStateTargetViewPosition,not find targetViewHolder,headerIsBelowBannerLD set false")
                auctionDetailActivityViewModel.headerIsBelowBannerLD.data = false
            }
        }

    }

    /**
     * RecyclerView also calls onScrolled with dx and dy of zero after a layout pass, so the flag
     * is refreshed even without a user scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        updateHeaderState(recyclerView)
    }
}
