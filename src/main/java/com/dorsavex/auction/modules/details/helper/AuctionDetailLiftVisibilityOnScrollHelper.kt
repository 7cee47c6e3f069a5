/*
 * Shows or hides the sticky lift bar apdlLift after each scroll, using the same test as the
 * header-state helper. The bar is shown once the first visible item is past the product image
 * position, or once the image's top has scrolled above the list by more than the offset from
 * detailHeaderScrollVM. In every other case the bar is hidden. Alpha and visibility are always set
 * together.
 */
package com.dorsavex.auction.modules.details.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.auction.databinding.YitAuctionFragmentAuctionDetailBinding
import com.dorsavex.auction.modules.details.adapter.ProductImageAdapter
import kotlin.math.abs

class AuctionDetailLiftVisibilityOnScrollHelper(
    val virtualLayoutManager: VirtualLayoutManager,
    val binding: YitAuctionFragmentAuctionDetailBinding,
    var detailHeaderScrollVM: DetailHeaderScrollVM
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val changeStateTargetViewPosition = detailHeaderScrollVM.changeStateTargetViewPosition()
        val changeStateTargetViewOffset = detailHeaderScrollVM.changeStateTargetViewOffset()

        // 如果第一个可见的item的position在商品图片布局之后，则显示吸顶布局
        if (virtualLayoutManager.findFirstVisibleItemPosition() > changeStateTargetViewPosition) {
            // Alpha is reset to 1 along with visibility, so a bar left faded out is shown fully
            // opaque.
            binding.apdlLift.alpha = 1f
            binding.apdlLift.visibility = View.VISIBLE

        } else {
            //找到商品图片的viewHolder
            val targetViewHolder =
                recyclerView.findViewHolderForAdapterPosition(changeStateTargetViewPosition)
            if (targetViewHolder is ProductImageAdapter.ProductImageVH) {
                val viewTop = targetViewHolder.itemView.top
                if (viewTop < 0) { // 如果viewTop小于0，表示targetViewHolder已部分滑出屏幕
                    val scrolledY = abs(viewTop)
                    // The comparison is strict. For example, with an offset of 300, a top of -301
                    // shows the bar and a top of -300 hides it.
                    if (scrolledY > changeStateTargetViewOffset) {
                        binding.apdlLift.alpha = 1f
                        binding.apdlLift.visibility = View.VISIBLE
                    } else {
                        binding.apdlLift.alpha = 0f
                        binding.apdlLift.visibility = View.GONE
                    }

                } else {
                    // 如果viewTop大于等于0，表示targetViewHolder的顶部未滑出屏幕
                    binding.apdlLift.alpha = 0f
                    binding.apdlLift.visibility = View.GONE
                }

            } else {
                // If the image item is not bound, or has another holder type, the bar is hidden
                // even when the first visible position is before the target.
                binding.apdlLift.alpha = 0f
                binding.apdlLift.visibility = View.GONE
            }
        }
    }

}
