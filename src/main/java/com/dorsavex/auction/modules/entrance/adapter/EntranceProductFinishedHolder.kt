/*
 * Renders a finished auction lot card: a square cover with an optional video badge, the title, a
 * vendor line with any remark, the closing price unless the lot passed, and a styled lot number.
 * All data comes from the model's lotAuctionInfo and is written through the generated
 * ItemAuctionProductFinishedBinding. The click listener set at the end opens the product detail
 * page for that lot.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.ItemAuctionProductFinishedBinding
import com.dorsavex.auction.modules.entrance.viewmodel.EntranceProductItemVM
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceUtils
import com.milania.utils.ScreenUtils
import com.milania.utils.StringUtils

class EntranceProductFinishedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(vm: EntranceProductItemVM?) {
        if (vm == null) {
            return
        }
        // bind returns null when the view is not a data binding layout, and in that case the
        // holder renders nothing.
        val dataBinding: ItemAuctionProductFinishedBinding = DataBindingUtil.bind(itemView)
                ?: return
        val spu = vm.lotAuctionInfo.spuInfo
        val imgCover = dataBinding.ivProduct
        // Square cover sized to 35% of the screen width
        val imgSize: Int = (ScreenUtils.getDisplayWidth() * 0.35f).toInt()
        // Both sizes are written into the existing layout params, and requestLayout then applies
        // them; for example, a 1080 px wide screen gives a 378 px square.
        imgCover.layoutParams.height = imgSize
        imgCover.layoutParams.width = imgSize
        imgCover.requestLayout()
        ImageLoader.loadWithPlaceholder(imgCover, spu.thumbnail, R.drawable.ic_loading_default)
        val imgVideo = dataBinding.ivVideo
        // The badge is hidden first so a recycled view does not keep the badge of a previous lot;
        // the loop below can only turn it back on.
        imgVideo.visibility = View.GONE
        // Show the video badge when any media item is a video
        if (!StringUtils.isEmpty(spu.mediaList)) {
            for (im in spu.mediaList) {
                if ("VIDEO" == im.type) {
                    imgVideo.visibility = View.VISIBLE
                    break
                }
            }
        }
        dataBinding.tvTitle.text = spu.title
        var provider: String = "本拍品由" + spu.vendorName.toString() + "提供"
        if (!TextUtils.isEmpty(vm.lotAuctionInfo.remark)) {
            // A non-empty remark goes on its own line beneath the vendor line.
            provider += "\n" + vm.lotAuctionInfo.remark
        }
        dataBinding.tvProductDesc.text = provider
        val tvAuctionPrice = dataBinding.tvAuctionDesc
        // A PASS lot hides the price line. Any other status shows the price title at size 12 and
        // the ¥ price at size 18, both in the view's current text color.
        if ("PASS" == vm.lotAuctionInfo.auctionStatus) {
            tvAuctionPrice.visibility = View.GONE
        } else {
            tvAuctionPrice.visibility = View.VISIBLE
            val tvAuctionPriceStyle = SimplifySpanBuild()
            tvAuctionPriceStyle.append(SpecialTextUnit(vm.lotAuctionInfo.lotInfo.priceTitle.toString() + " ", tvAuctionPrice.currentTextColor, 12f))
            tvAuctionPriceStyle.append(SpecialTextUnit("¥" + PriceUtils.formatPrice(vm.lotAuctionInfo.lotInfo.price), tvAuctionPrice.currentTextColor, 18f))
            tvAuctionPrice.text = tvAuctionPriceStyle.build()
        }
        val tvAuctionNum = dataBinding.tvAuctionNum
        val tvAuctionNumStyle = SimplifySpanBuild()
        // The lot number is drawn at size 23 with a small 号 suffix at size 9, so lot 7 reads 7号.
        tvAuctionNumStyle.append(SpecialTextUnit(vm.lotAuctionInfo.lotInfo.lotNo.toString(), tvAuctionNum.currentTextColor, 23f))
        tvAuctionNumStyle.append(SpecialTextUnit("号", tvAuctionNum.currentTextColor, 9f))
        tvAuctionNum.text = tvAuctionNumStyle.build()

        itemView.setOnClickListener {
            // A missing lotInfo or a missing id falls back to 0 when opening the detail page.
            AuctionNavigator.openProductDetail(it.context, vm.activityId, vm.lotAuctionInfo.lotInfo?.spuId
                    ?: 0, vm.lotAuctionInfo.lotInfo?.skuId ?: 0)
        }
    }
}
