/*
 * Renders one auction lot card in a channel feed from a brief product result. bindData, called
 * once per item with its list position, logs an exposure, picks the cover image and its scale, and
 * sets the title and reference price. It then clears the state, price, count and countdown views
 * before filling them for the lot's auction state. Last, it installs a click handler that logs the
 * click and navigates. The countdown timer is stopped at the start of every bind and again on
 * detach.
 */
package com.dorsavex.auction.modules.channel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorsavex.auction.databinding.YitAuctionViewAuctionProductFeedBinding
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.image.TextHighlighter
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

class AuctionProductFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout with this LinearLayout as its parent, so the bound views become children
     * of this view when it is constructed.
     */
    private val binding = YitAuctionViewAuctionProductFeedBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ThemeColors.pageBackground)
        this.orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it does not keep ticking after the card leaves the window.
        binding.countdownAuctionProductFeed.stop()
    }

    /**
     * Binds one lot. index is recorded as the event position for both the exposure and the click
     * event. A null model only means no sort label is attached.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(model: AuctionChannelViewModel?, data: Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct, index: Int) {
        val card = data.auctionLotCardInfo
        // One payload is shared by the exposure below and by the click handler set at the end, so
        // both events carry the same vid, position and optional label.
        val eventMore = SAStat.EventMore.build()
            .withVid(data._vid)
            .withEventPosition(index)
        // The label is added only when the model is present and its text is non-empty.
        model?.sortTypeBuryText?.let {
            if (it.isNotEmpty()) {
                eventMore.putKv("event_text_label", it)
            }
        }
        SAStat.exposeView(this, "e_2022011215583501", eventMore)
        // Without an images list, the card's imageUrl is used at scale 1. The first image's own
        // size and URL are used only for the one category compared below; every other category
        // also falls back to imageUrl at scale 1.
        if (CollectionUtils.isEmpty(card.images)) {
            binding.ivAuctionProductFeedImage.setScale(1f)
            ImageLoader.loadImage(binding.ivAuctionProductFeedImage, card.imageUrl)
        } else if (card.categoryLevel1Name == "艺术展品") {
            // Scale is height over width, clamped to 0.56..1.78. For example, a 600-wide,
            // 1200-high image gives 2.0, which is cut to 1.78.
            var scale = card.images[0].height.toFloat() / card.images[0].width
            // 最大宽高比，最小宽高比
            if (scale < 0.56f) {
                scale = 0.56f
            } else if (scale > 1.78f) {
                scale = 1.78f
            }
            binding.ivAuctionProductFeedImage.setScale(scale)
            ImageLoader.loadImage(binding.ivAuctionProductFeedImage, card.images[0].url)
        } else {
            binding.ivAuctionProductFeedImage.setScale(1f)
            ImageLoader.loadImage(binding.ivAuctionProductFeedImage, card.imageUrl)
        }
        binding.tvAuctionProductTitle.paint.isFakeBoldText = true
        TextHighlighter.setTitleWithVideoTag(binding.tvAuctionProductTitle, card.title, card.hasDetailVideo)

        // TextUtils.isEmpty treats null and empty alike, so either hides the line.
        if (TextUtils.isEmpty(card.referencePriceDesc)) {
            binding.tvAuctionProductFeedPriceGuess.visibility = View.GONE
        } else {
            binding.tvAuctionProductFeedPriceGuess.visibility = View.VISIBLE
            binding.tvAuctionProductFeedPriceGuess.text = card.referencePriceDesc
        }

        // Stopping first keeps a timer from an earlier bind of this same view from running on
        // after the view shows another card.
        binding.countdownAuctionProductFeed.stop()
        binding.countdownAuctionProductFeed.visibleWhenEnded = false
        // Made visible again because the state branches below may hide it.
        binding.tvAuctionProductFeedCount.visibility = View.VISIBLE

        // Only INIT and BIDDING set the state, price and time views. A null or other state leaves
        // them cleared here.
        binding.tvAuctionProductFeedState.text = ""
        binding.tvAuctionProductFeedState.setBackgroundColor(Color.TRANSPARENT)
        binding.tvAuctionProductFeedPriceTag.text = ""
        binding.tvAuctionProductFeedPrice.text = ""
        binding.tvAuctionProductFeedStateTime.text = ""
        binding.tvAuctionProductFeedCount.text = ""
        binding.countdownAuctionProductFeed.visibility = View.GONE
        card.auctionState?.let {
            when (it) {
                "INIT" -> {
                    binding.tvAuctionProductFeedState.text = "预展中"
                    binding.tvAuctionProductFeedState.setBackgroundColor(StringUtils.parseColor("#CC58B38E"))
                    binding.tvAuctionProductFeedPriceTag.text = "起拍 RMB "
                    binding.tvAuctionProductFeedPriceTag.setTextColor(Color.parseColor("#58B38E"))
                    binding.tvAuctionProductFeedPrice.text = PriceFormatter.formatAmount(PriceFormatter.toYuan(card.startingPrice))
                    binding.tvAuctionProductFeedPrice.setTextColor(StringUtils.parseColor("#58B38E"))
                    if (card.pv > 0) {
                        binding.tvAuctionProductFeedCount.text = "热度${card.pv}"
                    } else {
                        binding.tvAuctionProductFeedCount.visibility = View.GONE
                    }
                    binding.tvAuctionProductFeedCount.setTextColor(StringUtils.parseColor("#666666"))
                    // Whole days until the start, by integer division of the millisecond gap by
                    // 86,400,000. For example, 30 hours away gives 1 and shows a day count, while
                    // 20 hours gives 0 and starts a live countdown ticking every 1000 ms.
                    val countDown = (card.startTime.time - TimeUtils.currentTimeMillis()) / (1000 * 60 * 60 * 24)
                    if (countDown < 1) {
                        binding.countdownAuctionProductFeed.visibility = View.VISIBLE
                        binding.tvAuctionProductFeedStateTime.text = "距开拍"
                        binding.countdownAuctionProductFeed.startCountDown(card.startTime.time - TimeUtils.currentTimeMillis(), 1000)
                    } else {
                        binding.countdownAuctionProductFeed.visibility = View.GONE
                        binding.tvAuctionProductFeedStateTime.text = "距开拍 ${countDown}天"
                    }
                }
                "BIDDING" -> {
                    binding.tvAuctionProductFeedState.text = "竞拍中"
                    binding.tvAuctionProductFeedState.setBackgroundColor(StringUtils.parseColor("#CCC13B38"))
                    // With no bids, the starting price and the first tag are shown; any nonzero
                    // bid count switches both to the current price.
                    binding.tvAuctionProductFeedPriceTag.text = if (card.bidCount != 0) "当前 RMB " else "起拍 RMB "
                    binding.tvAuctionProductFeedPriceTag.setTextColor(StringUtils.parseColor("#FFC13B38"))
                    binding.tvAuctionProductFeedPrice.text =
                        if (card.bidCount == 0) PriceFormatter.formatAmount(PriceFormatter.toYuan(card.startingPrice)) else PriceFormatter.formatAmount(
                            PriceFormatter.toYuan(card.currentPrice)
                        )
                    binding.tvAuctionProductFeedPrice.setTextColor(StringUtils.parseColor("#FFC13B38"))
                    // The bid count is shown only from two bids up. With fewer bids, pv is shown
                    // when positive (bidCount 1 with pv 40 shows 40), and the count is hidden when
                    // pv is zero.
                    if (card.bidCount >= 2) {
                        binding.tvAuctionProductFeedCount.text = card.bidCount.toString() + "次出价"
                        binding.tvAuctionProductFeedCount.setTextColor(StringUtils.parseColor("#FFC13B38"))
                    } else if (card.pv > 0) {
                        binding.tvAuctionProductFeedCount.text = "热度" + card.pv
                        binding.tvAuctionProductFeedCount.setTextColor(StringUtils.parseColor("#666666"))
                    } else {
                        binding.tvAuctionProductFeedCount.visibility = View.GONE
                    }
                    // The same whole-day rule as the preview state, measured to the expected end
                    // time.
                    val countDown = (card.expectEndTime.time - TimeUtils.currentTimeMillis()) / (1000 * 60 * 60 * 24)
                    if (countDown < 1) {
                        binding.countdownAuctionProductFeed.visibility = View.VISIBLE
                        binding.tvAuctionProductFeedStateTime.text = "距结束"
                        binding.countdownAuctionProductFeed.startCountDown(card.expectEndTime.time - TimeUtils.currentTimeMillis(), 1000)
                    } else {
                        binding.countdownAuctionProductFeed.visibility = View.GONE
                        binding.tvAuctionProductFeedStateTime.text = "距结束 ${countDown}天"
                    }
                }
            }
        }

        // Each bind replaces the listener, so a click logs this bind's payload and opens this
        // card's link.
        setOnClickListener {
            SAStat.clickView(this, "e_2022011216051818", eventMore)
            Navigator.navigate(context, card.linkUrl)
        }
    }

}
