/*
 * Spaces the items of a staggered grid. Items that are not full-span get a 10dp bottom gap, and
 * those in span 0 also get a 10dp right gap; full-span items get no offsets.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.milania.utils.DensityUtils

class AuctionChannelStaggerDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Requires StaggeredGridLayoutManager params; other layout params make this cast throw
        // ClassCastException.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val isFullSpan = params.isFullSpan
        // 非通栏项：左列加右间距，并都加底部间距
        val bottom = DensityUtils.dpToPx(10F)
        // Example: spanIndex 0 gives (0, 0, 10dp, 10dp), spanIndex 1 gives (0, 0, 0, 10dp), and a
        // full-span item gives all zeros.
        val right = if (!isFullSpan && params.spanIndex == 0) {
            bottom
        } else {
            0
        }
        outRect.set(0, 0, right, if (isFullSpan) {
            0
        } else {
            bottom
        })
    }

}
