/*
 * Fades the title bar in as the product item scrolls up. The scroll moves the white background
 * alpha, the lift bar alpha and visibility, and the title alpha from 0 to 1 over targetViewHeight
 * pixels. The back and more icons fade out dark over the first half and come back white over the
 * second half. The scrollY field holds the last computed distance and is only recomputed while the
 * target item is partly scrolled out. When the target item is not bound and the first visible item
 * is not past it, nothing is changed, so the bar keeps its last look.
 */
package com.dorsavex.auction.modules.details.helper

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionActivityProductDetailsBinding
import com.milania.utils.Logger
import kotlin.math.abs

class AuctionDetailTitleLayoutOnScrollHelper(
    context: Context,
    binding: YitAuctionActivityProductDetailsBinding,
    detailTitleScrollVM: DetailTitleScrollVM
) : RecyclerView.OnScrollListener() {

    /**
     * Other code can read the binding but not replace it, while detailTitleScrollVM can be
     * reassigned and is read afresh on each scroll.
     */
    var binding: YitAuctionActivityProductDetailsBinding = binding
        private set
    private var context: Context = context
    /**
     * This is only written in the partial-scroll branch, so the log in the past-target branch
     * prints the value left from an earlier scroll.
     */
    private var scrollY = 0
    var detailTitleScrollVM: DetailTitleScrollVM = detailTitleScrollVM

    companion object {
        private const val TAG = "AuctionDetailTitleLayoutOnScrollHelper"
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 偏移逻辑：
        // 1、当第一个可见position在商品position之后时，显示titleLayout的白色背景至最大偏移；
        // 2、当第一个可见position是商品position时，根据商品item的viewTop计算偏移；
        // 3、当第一个可见position在商品position之前时，隐藏titleLayout的白色背景；

        val virtualLayoutManager = recyclerView.layoutManager as VirtualLayoutManager
        val maxHeight = detailTitleScrollVM.targetViewHeight

        val firstVisibleItemPosition = virtualLayoutManager.findFirstVisibleItemPosition() // 第一个可见的item

        // 如果第一个可见的item的position在商品position之后，则处理为商品viewHolder已经完全滑出屏幕时的样子
        if (firstVisibleItemPosition > detailTitleScrollVM.targetViewPosition) {
            Logger.d(TAG, "scrollY:${scrollY}, maxHeight:${maxHeight}, scrollY > maxHeight")

            val toolbarColor = ContextCompat.getColor(context, R.color.white)
            binding.contentLayout.setBackgroundColor(toolbarColor)
            binding.apdlLift.alpha = 1f
            binding.apdlLift.visibility = View.VISIBLE

            binding.wgtBack.alpha = 1f
            binding.wgtBack.setImageResource(R.drawable.ic_auction_back)
            binding.ytvTitle.alpha = 1f

            binding.wgtMoreLayout.alpha = 1f
            binding.wgtMoreLayout.showWhiteIcons()

        } else {
            // A null holder skips all updates, and the title bar stays as the last scroll left it.
            val targetViewHolder = recyclerView.findViewHolderForAdapterPosition(detailTitleScrollVM.targetViewPosition) // 商品的item

            val targetViewHolderView = targetViewHolder?.itemView
            if (targetViewHolderView != null) {
                Logger.d(TAG, "view.top:${targetViewHolderView.top},detailTitleScrollVM.targetViewOffset:${detailTitleScrollVM.targetViewOffset}")
                // A top of exactly 0 takes the else branch with scrollY 0. That gives a
                // transparent background, a hidden lift bar and dark icons at 0.7, which is the
                // same look as this reset.
                if (targetViewHolderView.top > 0) {
                    // 如果targetViewHolder的top大于0，表示targetViewHolder的顶部尚未滑出屏幕，重置标题栏的样式
                    val whiteColor = ContextCompat.getColor(context, R.color.white)
                    val transparentColor: Int = ColorUtils.setAlphaComponent(whiteColor, 0)
                    binding.contentLayout.setBackgroundColor(transparentColor)
                    binding.apdlLift.alpha = 0f
                    binding.apdlLift.visibility = View.GONE
                    binding.ytvTitle.alpha = 0f

                    binding.wgtBack.alpha = 0.7f
                    binding.wgtMoreLayout.alpha = 0.7f
                    binding.wgtBack.setImageResource(R.drawable.ic_video_toolbar_back)
                    binding.wgtMoreLayout.showDarkIcons()

                } else {
                    // 如果targetViewHolder的top不大于0，表示targetViewHolder的上部分已滑出屏幕，根据targetViewHolder的top重新计算偏移
                    scrollY = abs(targetViewHolderView.top)

                    if (scrollY <= maxHeight) {
                        // For example, with a maxHeight of 400 and a scrollY of 100, the fraction
                        // is 0.25 and the background alpha is (0.25 × 255).toInt(), which is 63.
                        val fraction = scrollY / maxHeight.toFloat()
                        val alpha = (fraction * 255).toInt()
                        // Since 0 <= scrollY <= maxHeight, alpha already lies in 0..255 for a
                        // positive maxHeight, and the clamp keeps it within the byte range
                        // setAlphaComponent accepts.
                        val alphaGo = when {
                            alpha > 255 -> 255
                            alpha < 0 -> 0
                            else -> alpha
                        }

                        val colorBlack = ContextCompat.getColor(context, R.color.white)
                        val transparentColor = ColorUtils.setAlphaComponent(colorBlack, alphaGo)
                        binding.contentLayout.setBackgroundColor(transparentColor)
                        binding.apdlLift.alpha = fraction

                        // alphaGo is 0 only while fraction × 255 < 1, that is, for scrollY below
                        // maxHeight / 255, so the lift bar appears almost at once.
                        if (alphaGo == 0) {
                            binding.apdlLift.visibility = View.GONE
                        } else {
                            binding.apdlLift.visibility = View.VISIBLE
                        }

                        binding.ytvTitle.alpha = fraction

                        // In the first half, the dark icons fade from 0.7 to 0. For example, with
                        // a maxHeight of 400, a scrollY of 100 gives an iconFraction of 0.5 and an
                        // alpha of 0.35, and a scrollY of 200 gives 0, so the dark-to-white swap
                        // happens while the icons are invisible.
                        if (scrollY <= maxHeight / 2f) {
                            val iconFraction = scrollY / (maxHeight / 2f)

                            Logger.d(TAG, "scrollY:${scrollY}, maxHeight:${maxHeight}, scrollY <= maxHeight / 2f,iconFraction:${iconFraction},iconAlpha:${iconFraction}")

                            val iconAlpha: Float = (1f - iconFraction) * 0.7f

                            binding.wgtBack.alpha = iconAlpha
                            binding.wgtMoreLayout.alpha = iconAlpha
                            binding.wgtBack.setImageResource(R.drawable.ic_video_toolbar_back)
                            binding.wgtMoreLayout.showDarkIcons()

                        } else {
                            // In the second half, the white icons fade from 0 to 1. A scrollY of
                            // 300 gives (300 − 200) / 200, which is 0.5, and a scrollY of 400
                            // gives 1, which matches the fully scrolled state below.
                            val iconFraction = (scrollY - maxHeight / 2f) / (maxHeight / 2f)

                            Logger.d(TAG, "scrollY:${scrollY}, maxHeight:${maxHeight}, scrollY > maxHeight / 2f,iconFraction:${iconFraction},iconAlpha:${iconFraction}")

                            binding.wgtBack.alpha = iconFraction
                            binding.wgtMoreLayout.alpha = iconFraction
                            binding.wgtBack.setImageResource(R.drawable.ic_auction_back)
                            binding.wgtMoreLayout.showWhiteIcons()
                        }

                    } else {

                        // This final state is identical to the past-target branch, so the look is
                        // the same whether the item is still bound or already recycled.
                        Logger.d(TAG, "scrollY:${scrollY}, maxHeight:${maxHeight}, scrollY > maxHeight")

                        val defaultColor = ContextCompat.getColor(context, R.color.white)
                        binding.contentLayout.setBackgroundColor(defaultColor)
                        binding.apdlLift.alpha = 1f
                        binding.apdlLift.visibility = View.VISIBLE

                        binding.wgtBack.alpha = 1f
                        binding.wgtBack.setImageResource(R.drawable.ic_auction_back)
                        binding.ytvTitle.alpha = 1f

                        binding.wgtMoreLayout.alpha = 1f
                        binding.wgtMoreLayout.showWhiteIcons()
                    }
                }
            }
        }
    }
}
