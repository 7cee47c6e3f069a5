package com.dorsavex.auction.modules.guessrecommend.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemAuctionGuessLikeRecommendBinding
import com.dorsavex.auction.follow.FollowManager
import com.dorsavex.auction.modules.guessrecommend.GuessRecommendPlayAgent
import com.dorsavex.auction.modules.guessrecommend.adapter.AuctionGuessLikeRecommendBannerAdapter
import com.dorsavex.auction.modules.guessrecommend.adapter.ImageBannerItem
import com.dorsavex.auction.modules.guessrecommend.adapter.VideoBannerItem
import com.dorsavex.auction.widget.AuctionNotificationView
import com.dorsavex.auction.widget.AuctionRemindListener
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarAuctionFeedEntity
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.TypefaceUtils
import com.milania.navigator.Navigator
import com.milania.utils.TimeUtils
import androidx.viewpager2.widget.ViewPager2

class AuctionGuessLikeRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching and then added by hand. The first access, in init, creates the
     * child, so every later access reuses it.
     */
    private val binding by lazy {
        val root = LayoutInflater.from(context).inflate(R.layout.yit_auction_item_auction_guess_like_recommend, this, false)
        addView(root)
        YitAuctionItemAuctionGuessLikeRecommendBinding.bind(root)
    }
    private val bannerAdapter = AuctionGuessLikeRecommendBannerAdapter()

    /**
     * The setter forwards the agent to the banner adapter, so both always share the same instance.
     */
    var playAgent: GuessRecommendPlayAgent? = null
        set(value) {
            field = value
            bannerAdapter.playAgent = value
        }

    init {
        // 修改 View 自身的 LayoutParams
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Starts hidden; bindEntity later makes it VISIBLE or GONE.
        binding.tvAuctionPriceGuess.visibility = View.INVISIBLE

        // banner
        binding.vpAuctionBanner.adapter = bannerAdapter
        binding.vpAuctionBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions are zero-based, so page 0 of 3 reads "1/3".
                binding.tvAuctionBannerIndicator.text = "${position + 1}/${bannerAdapter.list.size}"

                playAgent?.onBannerPageSelected(bannerAdapter, position)
            }
        })

        // font
        binding.tvAuctionTitle.paint.isFakeBoldText = true
        binding.tvPriceTip.paint.isFakeBoldText = true
        TypefaceUtils.setTypefaceDINMedium(binding.tvPrice)
    }

    fun bindEntity(entity: Api_NodeAUCTIONREC_SimilarAuctionFeedEntity, position: Int) {
        // A card without entityInfo is not rebound, and no exposure is reported for it.
        val card = entity.entityInfo ?: return
        // This one payload serves the exposure, the banner adapter and the card click.
        val more = SAStat.EventMore.build()
            .putKv("event_bu_type", "拍品")
            .putKv("event_position", "$position")
            .putKv("event_extrapayload", entity.extrapayload)
            .putKv("event_activity_id", "${card.activityId}")
            .putKv("event_spu_id", "${entity.entityId}")
        SAStat.exposeView(binding.contentLayout, "e_2021122820055676", more)

        // banner
        bannerAdapter.list.clear()
        // Page order is cover image, then video, then gallery images.
        if (!card.imageUrl.isNullOrEmpty()) {
            bannerAdapter.list.add(ImageBannerItem(card.imageUrl))
        }
        // The video page needs both URLs and hasDetailVideo.
        if (!card.detailVideoUrl.isNullOrEmpty() && !card.detailVideoThumbnailUrl.isNullOrEmpty() && card.hasDetailVideo) {
            bannerAdapter.list.add(VideoBannerItem(card.detailVideoUrl, card.detailVideoThumbnailUrl))
        }
        bannerAdapter.list.addAll(card.images.map {
            ImageBannerItem(it.url)
        })
        bannerAdapter.artDisplayProduct = card.artDisplayProduct
        bannerAdapter.linkUrl = card.linkUrl
        bannerAdapter.more = more

        // The view may be reused for another card, so it jumps back to page 0 without animation.
        // The indicator is then written directly instead of waiting for the page callback. With an
        // empty list it reads "1/0".
        binding.vpAuctionBanner.setCurrentItem(0, false)
        binding.tvAuctionBannerIndicator.text = "${1}/${bannerAdapter.list.size}"
        // ViewPager2 rejects a limit below 1 other than its default, so an empty list leaves the
        // limit unchanged. Otherwise every page is kept alive.
        if (bannerAdapter.list.size > 0) {
            binding.vpAuctionBanner.offscreenPageLimit = bannerAdapter.list.size
        }
        // The list was changed in place above, so the adapter must be told.
        bannerAdapter.notifyDataSetChanged()

        // title
        binding.tvAuctionTitle.text = card.title

        // sub title
        if (card.secondTitle.isNullOrEmpty()) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = card.secondTitle
        }

        // price guess
        if (!card.referencePriceDesc.isNullOrEmpty() && !(card.auctionState == "FINISHED" && card.auctionResultState == "SOLD")) {
            binding.tvAuctionPriceGuess.visibility = View.VISIBLE
            binding.tvAuctionPriceGuess.text = card.referencePriceDesc
        } else {
            binding.tvAuctionPriceGuess.visibility = View.GONE
        }

        // 订阅
        binding.notificationView.bindRemind(FollowManager.AuctionRemindParams(card.activityId, card.skuId), card.setRemind, EmptyNotificationCallback(), object : AuctionRemindListener {
            override fun onRemindChanged(setRemind: Boolean) {
                // Written back to the card so that rebinding the same entity keeps the new remind
                // state.
                card.setRemind = setRemind

                val m = SAStat.EventMore.build()
                m.put("event_spu_id", "${card.id}")
                m.put("event_is_follow", if (setRemind) "关注" else "取消关注")
                SAStat.clickView(binding.contentLayout, "e_2022011216170464", m)
            }
        }, null)

        // 倒计时
        binding.countdownAuction.visibleWhenEnded = true
        // Stops any timer from the previous card before the state branch restarts it.
        binding.countdownAuction.stop()

        // 状态分类
        when (card.auctionState) {
            "INIT" -> {
                binding.groupPrice.visibility = View.VISIBLE
                binding.tvPriceTip.setTextColor(Color.parseColor("#58B38E"))
                binding.tvPriceTip.text = "起拍 RMB"
                binding.tvPrice.text = PriceFormatter.format(PriceFormatter.convert(card.currentPrice))
                binding.tvPrice.setTextColor(Color.parseColor("#58B38E"))
                binding.countText.text = if (card.pv > 0) "热度" + card.pv else ""

                binding.groupStateNotFinished.visibility = View.VISIBLE
                binding.rtvStateFinished.visibility = View.INVISIBLE

                binding.auctionTimeLayout.setBackgroundResource(R.drawable.bg_auction_recommend_time_init)
                binding.productActionLayout.setBackgroundResource(R.drawable.bg_auction_recommend_action_init)
                binding.itvProductAction.visibility = View.GONE
                binding.tvAuctionProductAction.text = "查看详情"

                val diff = card.startTime.time - TimeUtils.currentTimeMillis()
                // Integer division by 86,400,000 ms truncates. 36 h gives 1 day ("距开拍 1天"), and 20
                // h gives 0, which shows the live countdown. A start time already past also gives
                // 0 or less and takes the countdown branch.
                val days = diff / (24 * 60 * 60 * 1000)
                if (days < 1) {
                    binding.countdownAuction.visibility = View.VISIBLE
                    binding.tvAuctionProductStateTime.text = "距开拍"
                    binding.countdownAuction.setTimeRange(card.startTime.time, card.startTime.time)
                } else {
                    binding.countdownAuction.visibility = View.GONE
                    binding.tvAuctionProductStateTime.text = "距开拍 ${days}天"
                }
                binding.tvAuctionProductStateTime.setTextColor(Color.parseColor("#58B38E"))
                binding.countdownAuction.applyTextColor(Color.parseColor("#58B38E"))
            }
            "BIDDING" -> {
                binding.groupPrice.visibility = View.VISIBLE
                binding.tvPriceTip.setTextColor(Color.parseColor("#C13B38"))
                // With no bids, the starting price is shown under the "起拍" label; otherwise the
                // current price is shown.
                binding.tvPriceTip.text = if (card.bidCount == 0) "起拍 RMB" else "当前 RMB"
                binding.tvPrice.text = if (card.bidCount == 0) {
                    PriceFormatter.format(PriceFormatter.convert(card.startingPrice))
                } else {
                    PriceFormatter.format(PriceFormatter.convert(card.currentPrice))
                }
                binding.tvPrice.setTextColor(Color.parseColor("#C13B38"))

                // Two or more bids show the bid count. Otherwise the view shows the pv heat, or an
                // empty string when pv is 0.
                if (card.bidCount >= 2) {
                    binding.countText.text = "${card.bidCount}次出价"
                } else {
                    if (card.pv > 0) {
                        binding.countText.text = "热度" + card.pv
                    } else {
                        binding.countText.text = ""
                    }
                }
                binding.groupStateNotFinished.visibility = View.VISIBLE
                binding.rtvStateFinished.visibility = View.INVISIBLE

                binding.auctionTimeLayout.setBackgroundResource(R.drawable.bg_auction_recommend_time_bid)
                binding.productActionLayout.setBackgroundResource(R.drawable.bg_auction_recommend_action_bid)
                binding.itvProductAction.visibility = View.VISIBLE
                binding.tvAuctionProductAction.text = "前往竞价"

                // Same day rule as INIT, measured to expectEndTime.
                val diff = card.expectEndTime.time - TimeUtils.currentTimeMillis()
                val days = diff / (24 * 60 * 60 * 1000)
                if (days < 1) {
                    binding.countdownAuction.visibility = View.VISIBLE
                    binding.tvAuctionProductStateTime.text = "距结束"
                    binding.countdownAuction.setTimeRange(card.expectEndTime.time, card.expectEndTime.time)
                } else {
                    binding.countdownAuction.visibility = View.GONE
                    binding.tvAuctionProductStateTime.text = "距结束 ${days}天"
                }
                binding.tvAuctionProductStateTime.setTextColor(Color.parseColor("#C13B38"))
                binding.countdownAuction.applyTextColor(Color.parseColor("#C13B38"))
            }
            "FINISHED" -> {
                // Only SOLD and PASS change groupPrice here.
                if (card.auctionResultState == "SOLD") {
                    binding.groupPrice.visibility = View.VISIBLE
                    binding.tvPriceTip.setTextColor(ThemeColors.finishedTextColor)
                    binding.tvPriceTip.text = "成交 RMB"
                    binding.tvPrice.setTextColor(ThemeColors.finishedTextColor)
                    binding.tvPrice.text = PriceFormatter.format(PriceFormatter.convert(card.currentPrice))
                } else if (card.auctionResultState == "PASS") {
                    binding.groupPrice.visibility = View.GONE
                }

                if (card.bidCount >= 2) {
                    binding.countText.text = "${card.bidCount}次出价"
                } else {
                    if (card.pv > 0) {
                        binding.countText.text = "热度" + card.pv
                    } else {
                        binding.countText.text = ""
                    }
                }

                binding.groupStateNotFinished.visibility = View.INVISIBLE
                binding.rtvStateFinished.visibility = View.VISIBLE
            }
        }


        // Replaced on every bind, so a click always reports and opens the card bound last.
        binding.contentLayout.setOnClickListener {
            SAStat.clickView(binding.contentLayout, "e_2021122820104427", more)
            Navigator.navigate(context, card.linkUrl)
        }
    }

    /**
     * No-op follow callback; remind changes are handled by the AuctionRemindListener passed
     * alongside.
     */
    class EmptyNotificationCallback : AuctionNotificationView.FollowListener {
        override fun onFollowToggled(btnText: String, isFollowed: Boolean) {}
        override fun onTextUpdated(btnText: String) {}
    }
}
