/*
 * Shows one lot summary row in a vlayout DelegateAdapter from the lotAuctionInfo and
 * liveAuctionActivityInfo properties, which the host can replace before the next bind. Each bind
 * fills in the cover, lot number, title, commission/reserve line and starting price, plus the
 * auction progress for logged-in users. It then reports through viewOnExposureCallback whether the
 * progress block is visible. Clicks on the info area and on the progress block go to the two
 * listeners passed in.
 */
package com.dorsavex.auction.modules.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.databinding.YitAuctionItemAucLiveAuctionInfoBinding
import com.dorsavex.auction.modules.live.model.LiveAuctionActivityInfo
import com.dorsavex.auction.modules.live.model.LotAuctionInfo
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter

class AuctionInfoAdapter(
    var lotAuctionInfo: LotAuctionInfo?,
    var liveAuctionActivityInfo: LiveAuctionActivityInfo?,
    private val infoOnClickListener: View.OnClickListener,
    private val progressOnClickListener: View.OnClickListener,
    private val viewOnExposureCallback: (isProgressVisible: Boolean) -> Unit
) : DelegateAdapter.Adapter<AuctionInfoAdapter.AuctionInfoViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = j()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionInfoViewHolder {
        val binding = YitAuctionItemAucLiveAuctionInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AuctionInfoViewHolder, position: Int) {
        holder.bind(lotAuctionInfo, liveAuctionActivityInfo)
        // This is called after bind so the flag matches the visibility just set. It runs on every
        // bind, not on attach.
        viewOnExposureCallback(holder.isProgressVisible())
    }

    override fun getItemCount(): Int = 1

    inner class AuctionInfoViewHolder(private val itemBinding: YitAuctionItemAucLiveAuctionInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun isProgressVisible(): Boolean {
            return itemBinding.progressLayout.visibility == View.VISIBLE
        }

        fun bind(lotAuctionInfo: LotAuctionInfo?, liveAuctionActivityInfo: LiveAuctionActivityInfo?) {
            // If either model is null, the views keep whatever they last showed, and the exposure
            // callback still reports the old progress visibility.
            if (lotAuctionInfo == null) return
            if (liveAuctionActivityInfo == null) return

            // LOT图
            ImageLoader.loadImage(itemBinding.coverImage, lotAuctionInfo.thumbnailUrl)
            // LOT号
            itemBinding.auctionNumText.text = lotAuctionInfo.lotBasicInfo.lotNo.toString()
            // 标题
            itemBinding.titleText.text = lotAuctionInfo.productName
            // 内容
            if (lotAuctionInfo.lotBasicInfo.hasReservePrice || hasCommission(lotAuctionInfo)) {
                itemBinding.infoText.visibility = View.VISIBLE
                val builder = StringBuilder()
                
                if (hasCommission(lotAuctionInfo)) {
                    builder.append("佣金" + PriceFormatter.format(lotAuctionInfo.lotBasicInfo.commissionRatio, PriceFormatter.DEFAULT_FORMAT) + "%")
                }
                if (lotAuctionInfo.lotBasicInfo.hasReservePrice) {
                    if (hasCommission(lotAuctionInfo)) {
                        builder.append("·")
                    }
                    builder.append("有保留价")
                }
                itemBinding.infoText.text = builder.toString()
            } else {
                itemBinding.infoText.visibility = View.GONE
            }
            // 起拍价
            val startingPrice = PriceFormatter.centsToYuan(lotAuctionInfo.lotBasicInfo.startingPrice)
            // The raw startingPrice goes through centsToYuan before formatPrice builds the amount
            // shown after the label.
            itemBinding.priceText.text = "起拍价 RMB${PriceFormatter.formatPrice(startingPrice)}"
            if (AppSession.getInstance().isLoggedIn()) {
                itemBinding.progressLayout.visibility = View.VISIBLE
                // 拍卖进展
                itemBinding.progressText.text = liveAuctionActivityInfo.startedLotQuantity.toString() + "/" + liveAuctionActivityInfo.totalLotQuantity
            } else {
                itemBinding.progressLayout.visibility = View.GONE
            }
            // The listeners are attached whether or not the user is logged in, so the progress
            // listener is set even while its layout is gone.
            itemBinding.progressLayout.setOnClickListener {
                progressOnClickListener.onClick(it)
            }
            itemBinding.auctionInfoLayout.setOnClickListener {
                infoOnClickListener.onClick(it)
            }
        }
        private fun hasCommission(lotAuctionInfo: LotAuctionInfo): Boolean{
            // A ratio of zero or below counts as no commission and hides that part of the info
            // line.
            return lotAuctionInfo.lotBasicInfo.commissionRatio > 0
        }
    }

}
