/*
 * Binds an auction product card into a recommendation list row. The adapter's video agent plays
 * the card's video over a cropped cover image. The title, price label, count text, colours and
 * countdown are filled according to auctionState, and each handled state computes whole days left
 * to a target time to choose between a live countdown and a days label. The delete panel, exposure
 * tracking and click navigation all go through the adapter passed to bind, so the holder keeps no
 * state beyond its view binding.
 */
package com.milania.common.modules.recommend.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard
import com.milania.common.R
import com.milania.common.databinding.ItemRecCmsAuctionProductBinding
import com.milania.common.image.TextHighlighter
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.utils.ImageCropUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.TimeUtils

class GuessLikeAuctionProductViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemRecCmsAuctionProductBinding.bind(view)

    /**
     * @param card 竞拍商品
     */
    fun bind(card: Api_NodeUSERREC_AuctionProductCard, position: Int, adapter: GuessLikeProductAdapter) {
        // 播放视频
        adapter.videoPlayAgent.play(binding.videoContainer, card.videoUrl,
            ImageCropUtils.crop(card.imageUrl, 0.5f), position)

        //标题
        binding.tvAuctionProductTitle.paint.isFakeBoldText = true
        TextHighlighter.highlight(binding.tvAuctionProductTitle, card.title, card.hasDetailVideo)

        if (TextUtils.isEmpty(card.referencePriceDesc)) {
            binding.tvAuctionProductPriceGuess.visibility = View.GONE
        } else {
            binding.tvAuctionProductPriceGuess.visibility = View.VISIBLE
            binding.tvAuctionProductPriceGuess.text = card.referencePriceDesc
        }
        // The countdown is stopped and the count text made visible on every bind, because a
        // recycled row may carry the previous card's state; the branches below hide the count
        // again when there is nothing to show.
        binding.countdownAuction.visibleWhenEnded = true
        binding.countdownAuction.stop()
        binding.tvAuctionProductCount.visibility = View.VISIBLE
        // Only INIT and BIDDING change the state, price, action and time views; any other value
        // leaves them as they were.
        when (card.auctionState) {
            "INIT" -> {
                // 预展中
                binding.stateText.setText("预展中")
                binding.stateText.setBackgroundColor(Color.parseColor("#CC58B38E"))

                binding.bidLabel.setText("起拍 RMB ")
                binding.bidLabel.setTextColor(Color.parseColor("#58B38E"))
                binding.priceText.text = PriceFormatter.format(PriceFormatter.format(card.startingPrice))
                binding.priceText.setTextColor(Color.parseColor("#58B38E"))
                // The heat text shows only for positive pv; zero or a negative value hides the
                // count view.
                if (card.pv > 0) {
                    binding.tvAuctionProductCount.text = "热度${card.pv}"
                } else {
                    binding.tvAuctionProductCount.visibility = View.GONE
                }
                binding.tvAuctionProductCount.setTextColor(Color.parseColor("#666666"))

                binding.stateBackground.setBackgroundResource(R.drawable.bg_shape_corner_50_soild_58b38e)
                binding.tvAuctionProductAction.setText("前往取号")

                // Integer division truncates toward zero. A start 36 hours away gives 1 and shows
                // the days label, while 20 hours gives 0 and shows the countdown. A start already
                // passed gives zero or a negative value, which also takes the countdown branch.
                val diffDays = (card.startTime.time - TimeUtils.now()) / (24 * 60 * 60 * 1000L)
                if (diffDays < 1) {
                    binding.countdownAuction.visibility = View.VISIBLE
                    binding.tvAuctionProductStateTime.setText("距开拍")
                    binding.countdownAuction.setTimeRange(card.startTime.time, card.startTime.time)
                } else {
                    binding.countdownAuction.visibility = View.GONE
                    binding.tvAuctionProductStateTime.text = "距开拍 ${diffDays}天"
                }
            }
            "BIDDING" -> {
                // 竞拍中
                binding.stateText.setText("竞拍中")
                binding.stateText.setBackgroundColor(Color.parseColor("#CCC13B38"))

                // With no bids the starting price is shown, otherwise the current price.
                binding.bidLabel.setText(if (card.bidCount == 0) "起拍 RMB " else "当前 RMB ")
                binding.bidLabel.setTextColor(Color.parseColor("#FFC13B38"))
                binding.priceText.setText(
                    if (card.bidCount == 0) PriceFormatter.format(
                        PriceFormatter.format(card.startingPrice)
                    )
                    else PriceFormatter.format(PriceFormatter.format(card.currentPrice))
                )
                binding.priceText.setTextColor(Color.parseColor("#FFC13B38"))
                // The bid count takes precedence over pv only from two bids up; with zero or one
                // bid the pv heat text is shown instead, and each visible case sets its own
                // colour.
                if (card.bidCount >= 2) {
                    binding.tvAuctionProductCount.text = card.bidCount.toString() + "次出价"
                    binding.tvAuctionProductCount.setTextColor(Color.parseColor("#FFC13B38"))
                } else if (card.pv > 0) {
                    binding.tvAuctionProductCount.text = "热度" + card.pv
                    binding.tvAuctionProductCount.setTextColor(Color.parseColor("#666666"))
                } else {
                    binding.tvAuctionProductCount.visibility = View.GONE
                }

                binding.stateBackground.setBackgroundResource(R.drawable.bg_shape_corner_50_soild_c13b38)
                binding.tvAuctionProductAction.setText("前往竞价")

                // Uses the same whole-day rule as INIT, measured to expectEndTime.
                val diffDays = (card.expectEndTime.time - TimeUtils.now()) / (24 * 60 * 60 * 1000L)
                if (diffDays < 1) {
                    binding.countdownAuction.visibility = View.VISIBLE
                    binding.tvAuctionProductStateTime.setText("距结束")
                    binding.countdownAuction.setTimeRange(card.expectEndTime.time, card.expectEndTime.time)
                } else {
                    binding.countdownAuction.visibility = View.GONE
                    binding.tvAuctionProductStateTime.text = "距结束 ${diffDays}天"
                }
            }
        }

        // The delete panel gets llItem, the card, the session tab and session ids from the
        // adapter, and the PRODUCT type.
        binding.deletePanel.bind(adapter, binding.llItem, null, card,
            adapter.session.cusTabId, "PRODUCT", position,
            adapter.session.cusSessionId, false,
            adapter.autoRefreshAfterLogin, adapter.forbidDislike)

        // Exposure is reported on every bind, including when a recycled holder is bound again.
        adapter.trackExposure(itemView, card.trackingEventMore, position)
        binding.llItem.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                adapter.trackClick(itemView, card.trackingEventMore, position)
                // A non-empty lotRecommendUrl takes precedence over linkUrl.
                Navigator.open(
                    adapter.mContext,
                    if (TextUtils.isEmpty(card.lotRecommendUrl)) card.linkUrl else card.lotRecommendUrl,
                    GuessLikeProductAdapter.GUESS_LOVE_PRO
                )
            }
        })
    }
}
