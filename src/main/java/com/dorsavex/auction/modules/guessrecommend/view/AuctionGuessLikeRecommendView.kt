/*
 * Renders one similar-auction recommendation entry as a card: a swipeable image/video banner,
 * title, subtitle, reference-price text, a remind toggle, a countdown and a price/action area that
 * depends on the auction state. The host calls bindEntity for each entry. It rebuilds the banner
 * list, registers exposure and click tracking with one shared EventMore payload, then branches on
 * auctionState to pick labels, colours and timing. playAgent, when set, is handed to the banner
 * adapter and told about every page selection. The binding is inflated lazily, but init touches it
 * first, so the layout is attached while the view is being constructed.
 */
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
     * Inflated with attachToRoot false and then added by hand, so the inflated root becomes the
     * single child of this FrameLayout.
     */
    private val binding by lazy {
        val root = LayoutInflater.from(context).inflate(R.layout.yit_auction_item_auction_guess_like_recommend, this, false)
        addView(root)
        YitAuctionItemAuctionGuessLikeRecommendBinding.bind(root)
    }
    /**
     * One adapter instance lives as long as the view; each bindEntity refills its list in place
     * instead of swapping adapters.
     */
    private val bannerAdapter = AuctionGuessLikeRecommendBannerAdapter()

    /**
     * The setter copies the agent into the adapter, so the pager and this view always share the
     * same agent, even when it is set after binding.
     */
    var playAgent: GuessRecommendPlayAgent? = null
        set(value) {
            field = value
            bannerAdapter.playAgent = value
        }

    init {
        // 修改 View 自身的 LayoutParams
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // INVISIBLE keeps its space until bindEntity chooses VISIBLE or GONE for the bound card.
        binding.priceGuessText.visibility = View.INVISIBLE

        // banner
        binding.bannerPager.adapter = bannerAdapter
        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The indicator is 1-based over the current list size. For example, position 2 in
                // a 5-item list shows "3/5".
                binding.bannerIndicatorText.text = "${position + 1}/${bannerAdapter.list.size}"

                playAgent?.onBannerPageSelected(bannerAdapter, position)
            }
        })

        // font
        binding.titleText.paint.isFakeBoldText = true
        binding.priceTipText.paint.isFakeBoldText = true
        TypefaceUtils.setTypefaceDINMedium(binding.priceText)
    }

    /**
     * If entityInfo is null, the method returns before touching any view, so every view keeps what
     * the previous bind set.
     */
    fun bindEntity(entity: Api_NodeAUCTIONREC_SimilarAuctionFeedEntity, position: Int) {
        val card = entity.entityInfo ?: return
        // The same payload is reused for exposure, for banner clicks through the adapter and for
        // the content click below, so all three report identical keys.
        val more = SAStat.EventMore.build()
            .putKv("event_bu_type", "拍品")
            .putKv("event_position", "$position")
            .putKv("event_extrapayload", entity.extrapayload)
            .putKv("event_activity_id", "${card.activityId}")
            .putKv("event_spu_id", "${entity.entityId}")
        SAStat.exposeView(binding.contentLayout, "e_2021122820055676", more)

        // banner
        bannerAdapter.list.clear()
        // Pages are ordered cover image, then video, then gallery images. The video page is added
        // only when its URL, its thumbnail and hasDetailVideo are all present. A cover, a video
        // and 3 images give 5 pages, with the video at index 1.
        if (!card.imageUrl.isNullOrEmpty()) {
            bannerAdapter.list.add(ImageBannerItem(card.imageUrl))
        }
        if (!card.detailVideoUrl.isNullOrEmpty() && !card.detailVideoThumbnailUrl.isNullOrEmpty() && card.hasDetailVideo) {
            bannerAdapter.list.add(VideoBannerItem(card.detailVideoUrl, card.detailVideoThumbnailUrl))
        }
        bannerAdapter.list.addAll(card.images.map {
            ImageBannerItem(it.url)
        })
        // The adapter gets the link, display flag and tracking payload so that banner clicks can
        // act on the card.
        bannerAdapter.artDisplayProduct = card.artDisplayProduct
        bannerAdapter.linkUrl = card.linkUrl
        bannerAdapter.more = more

        // Jumps back to the first page without animation. If the pager is already on page 0,
        // onPageSelected may not fire, so the indicator is written directly on the next line.
        binding.bannerPager.setCurrentItem(0, false)
        binding.bannerIndicatorText.text = "${1}/${bannerAdapter.list.size}"
        if (bannerAdapter.list.size > 0) {
            // Keeping every page alive requires a limit of at least 1, because ViewPager2 rejects
            // 0. For that reason, an empty list leaves the limit unchanged.
            binding.bannerPager.offscreenPageLimit = bannerAdapter.list.size
        }
        // A full refresh is used because the list contents were replaced in place.
        bannerAdapter.notifyDataSetChanged()

        // title
        binding.titleText.text = card.title

        // sub title
        if (card.secondTitle.isNullOrEmpty()) {
            // GONE collapses the row so the layout closes up when there is no subtitle.
            binding.subTitleText.visibility = View.GONE
        } else {
            binding.subTitleText.visibility = View.VISIBLE
            binding.subTitleText.text = card.secondTitle
        }

        // price guess
        if (!card.referencePriceDesc.isNullOrEmpty() && !(card.auctionState == "FINISHED" && card.auctionResultState == "SOLD")) {
            // Shown only when a description exists and the auction is not a finished sale; once
            // sold, the deal price takes its place.
            binding.priceGuessText.visibility = View.VISIBLE
            binding.priceGuessText.text = card.referencePriceDesc
        } else {
            binding.priceGuessText.visibility = View.GONE
        }

        // 订阅
        binding.notificationView.setup(FollowManager.AuctionRemindParams(card.activityId, card.skuId), card.setRemind, EmptyNotificationCallback(), object : AuctionRemindListener {
            // Writing back to card.setRemind lets a later rebind of the same entity show the new
            // state. The click event records follow or unfollow.
            override fun onRemindChanged(setRemind: Boolean) {
                card.setRemind = setRemind

                val m = SAStat.EventMore.build()
                m.put("event_spu_id", "${card.id}")
                m.put("event_is_follow", if (setRemind) "关注" else "取消关注")
                SAStat.clickView(binding.contentLayout, "e_2022011216170464", m)
            }
        }, null)

        // 倒计时
        binding.countDownLayout.visibleWhenEnded = true
        // Stops any countdown left from the previous bind before a new range is set.
        binding.countDownLayout.stop()

        // 状态分类
        when (card.auctionState) {
            "INIT" -> {
                binding.priceGroup.visibility = View.VISIBLE
                binding.priceTipText.setTextColor(Color.parseColor("#58B38E"))
                binding.priceTipText.text = "起拍 RMB"
                binding.priceText.text = PriceFormatter.format(PriceFormatter.convert(card.startingPrice.toLong()))
                binding.priceText.setTextColor(Color.parseColor("#58B38E"))
                binding.countText.text = if (card.pv > 0) "热度" + card.pv else ""

                binding.unfinishedStateGroup.visibility = View.VISIBLE
                binding.finishedStateText.visibility = View.INVISIBLE

                binding.auctionTimeLayout.setBackgroundResource(R.drawable.bg_auction_recommend_time_init)
                binding.productActionLayout.setBackgroundResource(R.drawable.bg_auction_recommend_action_init)
                binding.productActionIcon.visibility = View.GONE
                binding.productActionText.text = "查看详情"

                // Whole days are found by integer division. 30 hours ahead gives 1, so the text
                // reads "距开拍 1天" and the countdown is hidden. 20 hours ahead gives 0, so the live
                // countdown is shown. A start time that has already passed also gives a value
                // below 1.
                val diff = card.startTime.time - TimeUtils.currentTimeMillis()
                val days = diff / (24 * 60 * 60 * 1000)
                if (days < 1) {
                    binding.countDownLayout.visibility = View.VISIBLE
                    binding.productStateTimeText.text = "距开拍"
                    // Start and end of the range are both the start timestamp.
                    binding.countDownLayout.setTimeRange(card.startTime.time, card.startTime.time)
                } else {
                    binding.countDownLayout.visibility = View.GONE
                    binding.productStateTimeText.text = "距开拍 ${days}天"
                }
                binding.productStateTimeText.setTextColor(Color.parseColor("#58B38E"))
                binding.countDownLayout.applyTextColor(Color.parseColor("#58B38E"))
            }
            "BIDDING" -> {
                binding.priceGroup.visibility = View.VISIBLE
                binding.priceTipText.setTextColor(Color.parseColor("#C13B38"))
                // With no bids, both the label and the price fall back to the starting price;
                // otherwise the current price is shown.
                binding.priceTipText.text = if (card.bidCount == 0) "起拍 RMB" else "当前 RMB"
                binding.priceText.text = if (card.bidCount == 0) {
                    PriceFormatter.format(PriceFormatter.convert(card.startingPrice.toLong()))
                } else {
                    PriceFormatter.format(PriceFormatter.convert(card.currentPrice.toLong()))
                }
                binding.priceText.setTextColor(Color.parseColor("#C13B38"))

                // Two or more bids show the bid count. Otherwise, a positive pv shows heat, and
                // anything else blanks the text. For example, 1 bid with pv 40 gives "热度40".
                if (card.bidCount >= 2) {
                    binding.countText.text = "${card.bidCount}次出价"
                } else {
                    if (card.pv > 0) {
                        binding.countText.text = "热度" + card.pv
                    } else {
                        binding.countText.text = ""
                    }
                }
                binding.unfinishedStateGroup.visibility = View.VISIBLE
                binding.finishedStateText.visibility = View.INVISIBLE

                binding.auctionTimeLayout.setBackgroundResource(R.drawable.bg_auction_recommend_time_bid)
                binding.productActionLayout.setBackgroundResource(R.drawable.bg_auction_recommend_action_bid)
                binding.productActionIcon.visibility = View.VISIBLE
                binding.productActionText.text = "前往竞价"

                // Same day split as INIT, but measured to expectEndTime.
                val diff = card.expectEndTime.time - TimeUtils.currentTimeMillis()
                val days = diff / (24 * 60 * 60 * 1000)
                if (days < 1) {
                    binding.countDownLayout.visibility = View.VISIBLE
                    binding.productStateTimeText.text = "距结束"
                    binding.countDownLayout.setTimeRange(card.expectEndTime.time, card.expectEndTime.time)
                } else {
                    binding.countDownLayout.visibility = View.GONE
                    binding.productStateTimeText.text = "距结束 ${days}天"
                }
                binding.productStateTimeText.setTextColor(Color.parseColor("#C13B38"))
                binding.countDownLayout.applyTextColor(Color.parseColor("#C13B38"))
            }
            "FINISHED" -> {
                // SOLD shows the deal price in the theme's finished colour, and PASS hides the
                // whole price group.
                if (card.auctionResultState == "SOLD") {
                    binding.priceGroup.visibility = View.VISIBLE
                    binding.priceTipText.setTextColor(ThemeColors.finishedTextColor)
                    binding.priceTipText.text = "成交 RMB"
                    binding.priceText.setTextColor(ThemeColors.finishedTextColor)
                    binding.priceText.text = PriceFormatter.format(PriceFormatter.convert(card.currentPrice.toLong()))
                } else if (card.auctionResultState == "PASS") {
                    binding.priceGroup.visibility = View.GONE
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

                // INVISIBLE keeps the unfinished group's space, so the card height stays the same
                // when switching to the finished text.
                binding.unfinishedStateGroup.visibility = View.INVISIBLE
                binding.finishedStateText.visibility = View.VISIBLE
            }
        }


        // The listener is replaced on every bind, so it always tracks and navigates with the
        // current card's linkUrl and payload.
        binding.contentLayout.setOnClickListener {
            SAStat.clickView(binding.contentLayout, "e_2021122820104427", more)
            Navigator.navigate(context, card.linkUrl)
        }
    }

    /**
     * A listener whose methods do nothing, passed to setup on each bind; only the remind listener
     * reacts to changes.
     */
    class EmptyNotificationCallback : AuctionNotificationView.FollowListener {
        override fun onFollowToggled(btnText: String, isFollowed: Boolean) {}
        override fun onTextUpdated(btnText: String) {}
    }
}
