/*
 * Renders one followed auction lot as a card. A caller passes a lot record to bind, which stores
 * it and then fills the image, title, price, proxy-bid section, reminder toggle, venue link and
 * countdown from it. Every getter and update step reads that stored record, so it must be set
 * before they run. Each bind re-applies every visibility, so one view can be bound again with
 * different data. The lot's auction state string is mapped to one of three internal states, which
 * pick the price field, labels, colors and button text; clicks and reminder toggles report
 * analytics events tagged with the activity and sku ids.
 */
package com.dorsavex.auction.modules.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionMyAuctionFollowedItemBinding
import com.dorsavex.auction.follow.FollowManager
import com.dorsavex.auction.widget.AuctionNotificationView
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionBriefInfo
import com.milania.common.image.ImageLoader
import com.milania.utils.DateUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter as PriceUtil
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator
import com.milania.utils.TimeUtils

class MyAuctionFollowedItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel height given to the cover image when only the cover is shown; converted from dp once,
     * on first use.
     */
    private val auctionItemHeight: Int by lazy { DensityUtils.dpToPx(170f) }
    private val auctionChannelItemHeight: Int by lazy { DensityUtils.dpToPx(218f) }

    /**
     * Colors are resolved lazily from the context, one per state. White is the button text on the
     * filled init and bidding buttons, and transparent is the hollow fill of the finished button.
     */
    private val textColorInit: Int by lazy { ContextCompat.getColor(context, R.color.color_58B38E) }
    private val textColorBidding: Int by lazy { ContextCompat.getColor(context, R.color.color_c13b38) }
    private val textColorFinish: Int by lazy { ContextCompat.getColor(context, R.color.color_333) }
    private val textColorWhite: Int by lazy { ContextCompat.getColor(context, R.color.white) }
    private val textColorTrans: Int by lazy { ContextCompat.getColor(context, R.color.transparent) }

    /**
     * Inflates the layout without attaching it, adds it as this frame's child, then binds it. The
     * init block reads this property, so inflation happens once, at construction.
     */
    private val binding: YitAuctionMyAuctionFollowedItemBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.yit_auction_my_auction_followed_item, this, false).also {
            addView(it)
        }.let {
            YitAuctionMyAuctionFollowedItemBinding.bind(it)
        }
    }

    /**
     * Record from the latest bind call. While it is null, the getters fall back to empty strings,
     * zero prices and the INIT state.
     */
    private var auctionRecord: Api_AUCTIONCLIENT_AuctionLotRecord? = null

    init {
        // Stays hidden until setupSubscribeReminder shows it during the first bind.
        binding.anvSubscribeReminder.visibility = View.GONE
    }

    /**
     * The record must be stored first, because updateCoverState, bindContent and every getter read
     * auctionRecord rather than the parameter.
     */
    fun bind(data: Api_AUCTIONCLIENT_AuctionLotRecord, cancelBidByAgentSucceedCallback: () -> Unit) {
        this.auctionRecord = data
        updateCoverState()
        bindContent(cancelBidByAgentSucceedCallback)

        // An exposure event is recorded on every bind call, not only the first.
        SAStat.exposeView(this, "e_2021112520172816")
    }

    private fun bindContent(cancelBidByAgentSucceedCallback: () -> Unit) {
        ImageLoader.load(binding.productImage, imageUrl, R.drawable.ic_loading_default)
        binding.tvTitle.text = title
        binding.tvTitle.paint.isFakeBoldText = false
        binding.tvPrice.text = price
        binding.tvDelay.text = delayText
        // The price views are made visible again on every bind, because a finished lot with a PASS
        // result hides them in updateStateStyle.
        binding.tvPriceTip.visibility = View.VISIBLE
        binding.tvPriceTip2.visibility = View.VISIBLE
        binding.tvPrice.visibility = View.VISIBLE

        val auctionState = getAuctionState()
        var bidByAgent = false
        val lotAuctionInfo = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo
        // A lot counts as proxy-bid only when proxyTargetPrice is positive. The state style then
        // hides the bid button in the INIT and BIDDING states.
        if (lotAuctionInfo != null && hasProxyBid(lotAuctionInfo)) {
            bidByAgent = true
            binding.groupBidByAgent.visibility = View.VISIBLE
            binding.tvBidByAgentPrice.text = PriceUtil.addThousandSeparator(PriceUtil.format(lotAuctionInfo.proxyTargetPrice))
            // 撤销代拍
            binding.rlBidByAgentTip.visibility = View.VISIBLE
            // A missing cancel deadline becomes 0, which is never later than now, so the cancel
            // button stays hidden; INVISIBLE keeps its space in the layout.
            val endTime = lotAuctionInfo.cancelProxyEndTime?.time ?: 0L
            if (TimeUtils.now() < endTime) {
                binding.btnCancelBidByAgent.visibility = View.VISIBLE
                // The caller's callback is passed through, so the list owner learns when a cancel
                // succeeded.
                binding.btnCancelBidByAgent.bindCancelClick(lotAuctionInfo.amActivityId, lotAuctionInfo.skuId, { cancelBidByAgentSucceedCallback.invoke() })
            } else {
                binding.btnCancelBidByAgent.visibility = View.INVISIBLE
            }

            updateStateStyle(auctionState, true)
        } else {
            // INVISIBLE rather than GONE keeps the space of these views, so both card kinds keep
            // the same layout.
            binding.groupBidByAgent.visibility = View.INVISIBLE
            binding.rlBidByAgentTip.visibility = View.INVISIBLE
            binding.btnCancelBidByAgent.visibility = View.INVISIBLE
            updateStateStyle(auctionState, false)
        }
        // updateCountdown runs after tvDelay was set above, because it may overwrite that text
        // with the delay count.
        setupSubscribeReminder()
        updateChannelSection(bidByAgent)
        updateCountdown()

        // The listener captures bidByAgent from this bind, which selects the string resource sent
        // as the event's business type.
        binding.productContainer.setOnClickListener {
            SAStat.clickView(this@MyAuctionFollowedItemView, "e_2021112520203974", buildEventMore(auctionRecord).putKv("event_bu_type", if (bidByAgent) context.getString(R.string.yit_auction_bid_by_agent) else context.getString(R.string.yit_auction_not_bid_by_agent)))
            // 拍品跳转到落地页
            val url = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.lotDetailUrl ?: ""
            Navigator.to(url).start(context)
        }
    }

    private fun setupSubscribeReminder() {
        binding.anvSubscribeReminder.visibility = View.VISIBLE
        // Missing ids become 0, and a missing remind flag counts as not reminded.
        val amActivityId = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.amActivityId ?: 0
        val skuId = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.skuId ?: 0
        val remind = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.setRemind ?: false
        binding.anvSubscribeReminder.setup(FollowManager.AuctionRemindParams(amActivityId, skuId),
                remind,
                object : AuctionNotificationView.FollowListener {
                    override fun onTextUpdated(btnText: String) { }

                    // The label sent with the event is chosen from the followed flag reported by
                    // the toggle.
                    override fun onFollowToggled(btnText: String, followed: Boolean) {
                        SAStat.clickView(this@MyAuctionFollowedItemView, "e_2021112520234604", buildEventMore(auctionRecord).putKv("event_text_label", if (followed) "未关注" else "关注"))
                    }
                })
    }

    /**
     * Switches between a lone cover image, sized to auctionItemHeight, and the full product
     * content, as decided by shouldShowProductContent.
     */
    private fun updateCoverState() {
        if (!shouldShowProductContent()) {
            // 只展示一张封面图,不展示拍品信息
            val layoutParams = binding.ivCover.layoutParams
            layoutParams.height = auctionItemHeight
            binding.ivCover.setImageResource(R.drawable.bg_auction_entrance_new_bid_finished_product)
            binding.ivCover.layoutParams = layoutParams
            binding.ivCover.visibility = View.VISIBLE
            binding.rlAuctionProductContent.visibility = View.GONE
        } else {
            binding.ivCover.visibility = View.GONE
            binding.rlAuctionProductContent.visibility = View.VISIBLE
        }
    }

    private fun updateChannelSection(bidByAgent: Boolean) {
        val venuePageLinkUrl = auctionRecord?.auctionLotCardInfo?.venuePageLinkUrl
        // A null or empty venue URL hides the whole channel block, and no click listener is set.
        if (venuePageLinkUrl.isNullOrEmpty()) {
            binding.flChannel.visibility = View.GONE
        } else {
            binding.flChannel.visibility = View.VISIBLE

            binding.tvChannelTitle.text = auctionRecord?.auctionLotCardInfo?.activityName
            val lotQuantity = auctionRecord?.auctionLotCardInfo?.lotQuantity
            binding.tvChannelNum.text = "查看${lotQuantity}件拍品"

            binding.flChannel.setOnClickListener {
                SAStat.clickView(this@MyAuctionFollowedItemView, "e_2021112520223747", buildEventMore(auctionRecord).putKv("event_bu_type", if (bidByAgent) context.getString(R.string.yit_auction_bid_by_agent) else context.getString(R.string.yit_auction_not_bid_by_agent)))
                // The URL is read again at click time, so it follows whatever record the latest
                // bind stored.
                Navigator.to(auctionRecord?.auctionLotCardInfo?.venuePageLinkUrl ?: "").start(context)
            }
        }
    }

    /**
     * Sets the colors, price label and bid button for the given state. bidByAgent matters only in
     * INIT and BIDDING, where it hides the button; FINISHED always shows a hollow outlined button.
     */
    private fun updateStateStyle(state: Int, bidByAgent: Boolean) {
        when (state) {
            STATE_INIT -> {
                binding.delayLayout.setBackgroundResource(R.drawable.yit_auction_bg_entrance_subscribed_init_auction)
                binding.tvPriceTip.setTextColor(textColorInit)
                binding.tvPriceTip.text = "起拍价"
                binding.tvPrice.setTextColor(textColorInit)
                binding.tvPriceTip2.setTextColor(textColorInit)
                if (bidByAgent) {
                    binding.tvAuctionBidBtn.visibility = View.INVISIBLE
                } else {
                    binding.tvAuctionBidBtn.visibility = View.VISIBLE
                    binding.tvAuctionBidBtn.strokeColor = textColorInit
                    binding.tvAuctionBidBtn.setTextColor(textColorWhite)
                    binding.tvAuctionBidBtn.setSolidColor(textColorInit)
                    binding.tvAuctionBidBtn.setText(R.string.yit_auction_waiting_for_bid)
                }
            }
            STATE_BIDDING -> {
                binding.delayLayout.setBackgroundResource(R.drawable.yit_auction_bg_entrance_subscribed_bidding_auction)
                binding.tvPriceTip.setTextColor(textColorBidding)
                // Only an explicit bidCount of 0 shows the starting-price label. A null count,
                // when the lot info is missing, falls to the current-price label.
                if (auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.bidCount == 0) {
                    binding.tvPriceTip.text = "起拍价"
                } else {
                    binding.tvPriceTip.text = "当前价"
                }
                binding.tvPrice.setTextColor(textColorBidding)
                binding.tvPriceTip2.setTextColor(textColorBidding)
                if (bidByAgent) {
                    binding.tvAuctionBidBtn.visibility = View.INVISIBLE
                } else {
                    binding.tvAuctionBidBtn.visibility = View.VISIBLE
                    binding.tvAuctionBidBtn.strokeColor = textColorBidding
                    binding.tvAuctionBidBtn.setSolidColor(textColorBidding)
                    binding.tvAuctionBidBtn.setTextColor(textColorWhite)
                    binding.tvAuctionBidBtn.setText(R.string.yit_auction_bid)
                }
            }
            STATE_FINISHED -> {
                binding.delayLayout.setBackgroundResource(R.drawable.yit_auction_bg_entrance_subscribed_finished_auction)
                binding.tvPriceTip.setTextColor(textColorFinish)
                binding.tvPriceTip.text = "成交价"
                binding.tvPrice.setTextColor(textColorFinish)
                binding.tvPriceTip2.setTextColor(textColorFinish)
                binding.tvAuctionBidBtn.visibility = View.VISIBLE
                binding.tvAuctionBidBtn.setTextColor(textColorFinish)
                binding.tvAuctionBidBtn.strokeColor = textColorFinish
                binding.tvAuctionBidBtn.setSolidColor(textColorTrans)
                binding.tvAuctionBidBtn.strokeWidth = DensityUtils.dpToPx(1f).toFloat()
                binding.tvAuctionBidBtn.setText(R.string.yit_auction_finish_to_enjoy)
                val result = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.auctionResultState
                // The branch compares auctionResultState with PASS. Only an exact match hides the
                // label, price and suffix views, and the next bind shows them again.
                when (PASS) {
                    result -> {
                        binding.tvPriceTip.visibility = View.GONE
                        binding.tvPriceTip2.visibility = View.GONE
                        binding.tvPrice.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun updateCountdown() {
        // Hiding and stopping first ends any countdown from a previous bind. The countdown is
        // shown only when delayTimes > 0 and expectEndTime is still ahead. For example, 2 delays
        // with the end 30 s away shows it with the count 2, while 0 delays leaves tvDelay with
        // delayText.
        binding.countdownAuction.visibility = View.GONE
        binding.countdownAuction.stop()
        val delayTimes = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.delayTimes ?: 0
        if (delayTimes > 0) {
            val endTime = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.expectEndTime?.time ?: 0L
            if (endTime - TimeUtils.now() > 0) {
                binding.countdownAuction.visibility = View.VISIBLE
                binding.countdownAuction.setRemoveHour(true)
                binding.countdownAuction.setTimeRange(endTime, endTime)
                binding.tvDelay.text = "延时${delayTimes}次 距结束"
            }
        }
    }

    private val delayText: String
        get() {
            // getAuctionState only returns the three handled states, so one branch always returns
            // and the trailing empty string is not reached.
            val state = getAuctionState()
            when (state) {
                STATE_INIT -> {
                    return "${DateUtils.format(auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.startTime)}开始"
                }
                STATE_FINISHED -> {
                    return "已截拍"
                }
                STATE_BIDDING -> {
                    return "预计${DateUtils.format(auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.expectEndTime)}结束"
                }
            }
            return ""
        }

    private val imageUrl: String
        get() = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.thumbnailUrl ?: ""

    private val price: String
        get() {
            val state = getAuctionState()
            // The price is chosen by state. INIT uses startingPrice and FINISHED uses
            // currentPrice. In BIDDING, a bidCount of 0 uses startingPrice, so startingPrice 100
            // shows 100 formatted; a bidCount of 3 uses currentPrice. Missing values become 0.
            var price: Int = 0
            val lotAuctionInfo = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo

            when (state) {
                STATE_INIT -> {
                    price = lotAuctionInfo?.startingPrice ?: 0
                }
                STATE_FINISHED -> {
                    price = lotAuctionInfo?.currentPrice ?: 0
                }
                STATE_BIDDING -> {
                    if (lotAuctionInfo?.bidCount == 0) {
                        // The bidCount == 0 test can only pass when lotAuctionInfo is non-null,
                        // which lets startingPrice be read without a safe call.
                        price = lotAuctionInfo.startingPrice
                    } else {
                        price = lotAuctionInfo?.currentPrice ?: 0
                    }
                }
            }
            // The chosen Int is formatted, and thousand separators are then added to that text.
            return PriceUtil.addThousandSeparator(PriceUtil.format(price))
        }

    private val title: String
        get() = auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.productName ?: ""

    private fun getAuctionState(): Int {
        // A null record or any unrecognized state string maps to STATE_INIT, so such a card gets
        // the starting-price styling.
        return when (auctionRecord?.auctionLotCardInfo?.lotAuctionInfo?.auctionState) {
            "INIT" -> STATE_INIT
            "BIDDING" -> STATE_BIDDING
            "FINISHED" -> STATE_FINISHED
            else -> STATE_INIT
        }
    }

    /**
     * Builds the analytics extras shared by all click events, with missing ids sent as "0"; the
     * event_spu_id key carries skuId.
     */
    private fun buildEventMore(record: Api_AUCTIONCLIENT_AuctionLotRecord?): SAStat.EventMore {
        val amActivityId = record?.auctionLotCardInfo?.lotAuctionInfo?.amActivityId ?: 0
        val skuId = record?.auctionLotCardInfo?.lotAuctionInfo?.skuId ?: 0
        return SAStat.EventMore.build().putKv("event_activity_id", amActivityId.toString())
                .putKv("event_spu_id", skuId.toString())
    }

    private fun hasProxyBid(info: Api_AUCTIONCLIENT_LotAuctionBriefInfo): Boolean {
        // Zero or negative target prices count as having no proxy bid.
        return info.proxyTargetPrice > 0L
    }

    private fun shouldShowProductContent(): Boolean {
        return true
    }

    /**
     * The Int states are used only inside this view; PASS is matched against auctionResultState
     * for finished lots.
     */
    companion object {
        private const val STATE_INIT = 0
        private const val STATE_BIDDING = 1
        private const val STATE_FINISHED = 2
        private const val PASS = "PASS"
    }
}
