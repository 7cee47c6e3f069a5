/*
 * Renders one auction lot from a search result as a card. bind stores the product and flags, sets
 * up the cover and content area, then refresh fills the title, price, state colours, reminder
 * toggle, channel strip and countdown. The computed properties at the bottom derive the state
 * code, price and texts from the stored product on each read, so they always reflect the last
 * bind. scene chooses which analytics event ids are sent on exposure and clicks and whether the
 * title is bold, so callers set scene and sasMap before calling bind. refresh and bindCountdown
 * reset the visibilities they may change before setting them again, because the same view can be
 * bound to another lot.
 */
package com.dorsavex.auction.modules.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.ItemAuctionSearchProductBinding
import com.dorsavex.auction.follow.FollowManager
import com.dorsavex.auction.widget.AuctionNotificationView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct
import com.milania.common.image.ImageLoader
import com.milania.utils.DateUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter as PriceUtil
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator
import com.milania.utils.TimeUtils
import java.util.HashMap

/**
 * JvmOverloads generates the constructors with one, two and three arguments, so the view can be
 * built in code or inflated from XML; attrs defaults to null and defStyle to 0.
 */
class AuctionSearchProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle){

    //封面图高度
    private val auctionItemHeight: Int by lazy {
        // Converted from dp once on first use; bindCover uses it for the placeholder cover when
        // the channel strip is not shown.
        DensityUtils.dp2px(170f)
    }

    /**
     * Taller placeholder cover height that bindCover uses instead when isChannelShown is true.
     */
    private val auctionChannelItemHeight: Int by lazy {
        DensityUtils.dp2px(218f)
    }

    /**
     * Not-started colour (state 0), used for the tip, price, button stroke and button fill.
     */
    private val textColorInit: Int by lazy {
        ContextCompat.getColor(context, R.color.color_58B38E)
    }

    /**
     * Bidding colour (state 1), used for the same views as the not-started colour.
     */
    private val textColorBidding: Int by lazy {
        ContextCompat.getColor(context, R.color.color_c13b38)
    }

    /**
     * Finished colour (state 2), used for the tip and price texts and for the button text and
     * outline.
     */
    private val textColorFinish: Int by lazy {
        ContextCompat.getColor(context, R.color.color_333)
    }

    private val textColorWhite: Int by lazy {
        ContextCompat.getColor(context, R.color.white)
    }

    /**
     * Fill for the finished button, so only its stroke and text show.
     */
    private val textColorTrans: Int by lazy {
        ContextCompat.getColor(context, R.color.transparent)
    }

    /**
     * The first access inflates the layout without attaching it, adds it as a child of this frame
     * and binds to it. Because init reads binding, this happens during construction.
     */
    private val binding: ItemAuctionSearchProductBinding by lazy {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_auction_search_product, this, false)
        addView(view)
        ItemAuctionSearchProductBinding.bind(view)
    }

    /**
     * Last bound product. It is null until bind runs, which is why every getter below falls back
     * to 0, false or an empty string.
     */
    private var product: Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct? = null

    //埋点场景，决定上报的事件以及标题是否加粗
    var scene = 0
    /**
     * Extra key/value pairs added to the exposure and click events. The scene 4 exposure is the
     * only event that is sent without them.
     */
    var sasMap: HashMap<String, String> = hashMapOf()

    /**
     * Set by bind and read through isChannelShown by bindCover and bindChannel.
     */
    var showChannel = false
    /**
     * Set by bind and read through isCollectShown by bindReminder.
     */
    var showCollect = false

    /**
     * Keeps the reminder hidden until bindReminder decides from showCollect.
     */
    init {
        binding.anvSubscribeReminder.visibility = View.GONE
    }

    /**
     * Order matters: product and both flags must be stored before bindCover and refresh read them.
     * Example: scene 2 reports an exposure with the product's vid (empty if null) plus sasMap.
     * Scene 0, or any value outside 1 to 4, reports nothing.
     */
    fun bind(data: Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct,channelShow: Boolean = false,collectShow: Boolean = false) {
        product = data
        showChannel = channelShow
        showCollect = collectShow
        bindCover()
        refresh()
        val vid = data._vid ?: ""
        when (scene) {
            1 -> {
                SAStat.exposeView(this, "e_2021112519005916", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
            }
            2 -> {
                SAStat.exposeView(this, "e_2021112519023625", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
            }
            3 -> {
                SAStat.exposeView(this, "e_2021112520121035", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
            }
            4 -> {
                SAStat.exposeView(this, "e_2021112520172816")
            }
        }
    }

    /**
     * Rebuilds every bound field from product. The resets that follow undo states left by a
     * previous bind: state 1 can show the bid count, and a PASS result hides the price views.
     */
    private fun refresh() {
        ImageLoader.loadImage(binding.ivProduct, imaLoadUrl, R.drawable.ic_loading_default)
        binding.tvTitle.text = title
        when (scene) {
            // Scenes 1 and 2 bold the title through its paint. All other scenes clear the flag, so
            // a reused view does not keep bold text.
            1,2 -> {
                binding.tvTitle.paint.isFakeBoldText = true
            }
            else -> {
                binding.tvTitle.paint.isFakeBoldText = false
            }
        }
        binding.tvPrice.text = price
        binding.tvDelay.text = delayText
        binding.llAucProductBidNumContainer.visibility = View.GONE
        binding.tvPriceTip.visibility = View.VISIBLE
        binding.tvPriceTip2.visibility = View.VISIBLE
        binding.tvPrice.visibility = View.VISIBLE

        // Each branch sets the background, the tip label and the button's stroke, fill, text
        // colour and caption for that state.
        when (auctionState) {
            0 -> {
                binding.llAuctionStateBg.setBackgroundResource(R.drawable.yit_auction_bg_entrance_subscribed_init_auction)

                binding.tvPriceTip.setTextColor(textColorInit)
                binding.tvPriceTip.text = "起拍价"
                binding.tvPrice.setTextColor(textColorInit)
                binding.tvPriceTip2.setTextColor(textColorInit)
                binding.tvAuctionBidBtn.strokeColor = textColorInit
                binding.tvAuctionBidBtn.setTextColor(textColorWhite)
                binding.tvAuctionBidBtn.setSolidColor(textColorInit)
                binding.tvAuctionBidBtn.setText(R.string.yit_auction_waiting_for_bid)

            }
            1 -> {
                binding.llAuctionStateBg.setBackgroundResource(R.drawable.yit_auction_bg_entrance_subscribed_bidding_auction)

                binding.tvPriceTip.setTextColor(textColorBidding)
                // A null bidCount takes the else branch, which shows the current-price label and
                // "0次出价" from bidNum.
                val bidCount = product?.auctionLotCardInfo?.lotAuctionInfo?.bidCount
                if (bidCount != null && bidCount == 0) {
                    binding.tvPriceTip.text = "起拍价"
                } else {
                    binding.tvPriceTip.text = "当前价"
                    binding.llAucProductBidNumContainer.visibility = View.VISIBLE
                    binding.tvAucProductBidNum.text = bidNum
                }
                binding.tvPrice.setTextColor(textColorBidding)
                binding.tvPriceTip2.setTextColor(textColorBidding)
                binding.tvAuctionBidBtn.strokeColor = textColorBidding
                binding.tvAuctionBidBtn.setSolidColor(textColorBidding)
                binding.tvAuctionBidBtn.setTextColor(textColorWhite)
                binding.tvAuctionBidBtn.setText(R.string.yit_auction_bid)


            }
            2 -> {
                binding.llAuctionStateBg.setBackgroundResource(R.drawable.yit_auction_bg_entrance_subscribed_finished_auction)
                binding.tvPriceTip.setTextColor(textColorFinish)
                binding.tvPriceTip.text = "成交价"
                binding.tvPrice.setTextColor(textColorFinish)
                binding.tvPriceTip2.setTextColor(textColorFinish)

                binding.tvAuctionBidBtn.setTextColor(textColorFinish)
                binding.tvAuctionBidBtn.strokeColor = textColorFinish
                binding.tvAuctionBidBtn.setSolidColor(textColorTrans)

                // The finished button is outlined: a transparent fill with a 1dp stroke in the
                // finish colour.
                binding.tvAuctionBidBtn.strokeWidth = DensityUtils.dp2px(1f).toFloat()
                binding.tvAuctionBidBtn.setText(R.string.yit_auction_finish_to_enjoy)

                //流拍时隐藏价格信息
                val auctionResultState = product?.auctionLotCardInfo?.lotAuctionInfo?.auctionResultState
                // INVISIBLE rather than GONE keeps the space these views take, so the card layout
                // does not shift.
                if ("PASS" == auctionResultState){
                    binding.tvPriceTip.visibility = View.INVISIBLE
                    binding.tvPriceTip2.visibility = View.INVISIBLE
                    binding.tvPrice.visibility = View.INVISIBLE
                }
            }
        }
        // These run after the state block because bindCountdown may overwrite the tvDelay text set
        // earlier from delayText.
        bindReminder()
        bindChannel()
        bindCountdown()
        // Each refresh replaces the listener. It reads product when clicked, so it always uses the
        // product bound last; a missing lotDetailUrl is passed to Navigator as an empty string.
        binding.flAuctionProductContainer.setOnClickListener {
            val link = product?.auctionLotCardInfo?.lotAuctionInfo?.lotDetailUrl ?: ""
            Navigator.build(link).navigate(context)

            val vid = product?._vid ?: ""
            when (scene) {
                1 -> {
                    SAStat.trackClick(this, "e_2021112519015037", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                }
                2 -> {
                    SAStat.trackClick(this, "e_2021112519063251", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                }
                3 -> {
                    SAStat.trackClick(this, "e_2021112520132461", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                }
                4 -> {
                    SAStat.trackClick(this, "e_2021112520203974", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                }
            }
        }
    }

    /**
     * The strip shows the activity name and lot quantity only when showChannel is set; otherwise
     * it is GONE.
     */
    private fun bindChannel() {
        if (!isChannelShown() ) {
            binding.flChannel.visibility = View.GONE
        } else {
            binding.flChannel.visibility = View.VISIBLE
            binding.tvChannelTitle.text = product?.auctionLotCardInfo?.activityName
            binding.tvChannelNum.text = "查看" + (product?.auctionLotCardInfo?.lotQuantity) +"件拍品"

            binding.flChannel.setOnClickListener {
                val vid = product?._vid ?: ""
                val link = product?.auctionLotCardInfo?.venuePageLinkUrl ?: ""
                Navigator.build(link).navigate(context)

                // Scenes 1 to 3 send the same event ids as the card click in refresh. Only scene 4
                // uses its own id here.
                when (scene) {
                    1 -> {
                        SAStat.trackClick(this, "e_2021112519015037", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                    }
                    2 -> {
                        SAStat.trackClick(this, "e_2021112519063251", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                    }
                    3 -> {
                        SAStat.trackClick(this, "e_2021112520132461", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                    }
                    4 -> {
                        SAStat.trackClick(this, "e_2021112520223747", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                    }
                }
            }
        }
    }

    /**
     * Visibility follows showCollect, but setup is called even when the view is hidden.
     */
    private fun bindReminder() {
        if (isCollectShown()) {
            binding.anvSubscribeReminder.visibility = View.VISIBLE
        } else {
            binding.anvSubscribeReminder.visibility = View.GONE
        }

        // A missing activityId or skuId becomes 0, and a missing setRemind becomes false.
        val param = FollowManager.AuctionRemindParams(product?.activityId?:0, product?.skuId ?: 0)
        val setRemind = product?.auctionLotCardInfo?.lotAuctionInfo?.setRemind ?: false
        binding.anvSubscribeReminder.setup(param, setRemind, object : AuctionNotificationView.FollowListener {
            override fun onTextUpdated(btnText: String) {

            }

            // Only scene 4 tracks the toggle. this@AuctionSearchProductView is needed because
            // plain this here would be the anonymous listener.
            override fun onFollowToggled(btnText: String, followSuccess: Boolean) {
                if (4 == scene) {
                    val vid = product?._vid ?: ""
                    SAStat.trackClick(this@AuctionSearchProductView, "e_2021112520234604", SAStat.EventMore.build().withVid(vid).putKv(sasMap))
                }
            }
        })
    }


    //有延时且尚未结束时显示倒计时
    private fun bindCountdown() {
        // Hide and stop first, so a reused view does not keep a countdown from an earlier lot.
        binding.countdownAuction.visibility = View.GONE
        binding.countdownAuction.stop()

        // Example: delayTimes 2 with an expectEndTime later than TimeUtils.getCurrentTime() shows
        // the timer and replaces tvDelay with "延时2次 距结束". A delay of 0, or an end time that is
        // missing or already passed, leaves the timer hidden and the delayText shown.
        val delay = product?.auctionLotCardInfo?.lotAuctionInfo?.delayTimes ?: 0
        if (delay > 0) {
            val expectEndTime = product?.auctionLotCardInfo?.lotAuctionInfo?.expectEndTime?.time ?: 0L
            if (expectEndTime - TimeUtils.getCurrentTime() > 0) {
                binding.countdownAuction.visibility = View.VISIBLE
                binding.countdownAuction.setRemoveHour(true)
                binding.countdownAuction.setTimeRange(expectEndTime, expectEndTime)
                binding.tvDelay.text = "延时" + delay + "次 " + "距结束"
            }
        }
    }

    /**
     * Because isContentVisible returns true, only the else branch runs. The other branch would
     * size the placeholder cover and pick its drawable from showChannel.
     */
    private fun bindCover() {
        if (!isContentVisible()) {
            val layoutParams = binding.ivCover.layoutParams
            if (isChannelShown()) {
                layoutParams.height = auctionChannelItemHeight
                binding.ivCover.setImageResource(R.drawable.bg_auction_entrance_new_bid_not_finished_product)
            } else {
                layoutParams.height = auctionItemHeight
                binding.ivCover.setImageResource(R.drawable.bg_auction_entrance_new_bid_finished_product)
            }
            binding.ivCover.layoutParams = layoutParams
            binding.ivCover.visibility = View.VISIBLE
            binding.rlAuctionProductContent.visibility = View.GONE
        } else {
            binding.ivCover.visibility = View.GONE
            binding.rlAuctionProductContent.visibility = View.VISIBLE
        }
    }

    //目前始终展示商品内容
    private fun isContentVisible(): Boolean {
        return true
    }

    private fun isChannelShown(): Boolean {
        return showChannel
    }

    private fun isCollectShown(): Boolean {
        return showCollect
    }

    //0=未开始，1=出价中，2=已截拍
    private val auctionState: Int
        get() {
            // Any value other than BIDDING or FINISHED, including null, counts as state 0.
            return when (product?.auctionLotCardInfo?.lotAuctionInfo?.auctionState) {
                "BIDDING" -> 1
                "FINISHED" -> 2
                else -> 0
            }
        }

    private val bidNum: String
        get() {
            // A null count reads as 0; for example, a bidCount of 3 gives "3次出价".
            val bidCount = product?.auctionLotCardInfo?.lotAuctionInfo?.bidCount ?: 0
            return "${bidCount}次出价"
        }

    private val delayText: String
        get() {
            val lotAuctionInfo = product?.auctionLotCardInfo?.lotAuctionInfo
            // State 0 formats startTime and state 1 formats expectEndTime; the else branch only
            // completes the when, since auctionState returns 0, 1 or 2.
            return when (auctionState) {
                0 -> {
                    DateUtils.formatDate(lotAuctionInfo?.startTime) + "开始"
                }
                1 -> {
                    "预计" + DateUtils.formatDate(lotAuctionInfo?.expectEndTime) + "结束"
                }
                2 -> {
                    "已截拍"
                }
                else -> {
                    ""
                }
            }
        }

    /**
     * Empty when absent; refresh passes it to ImageLoader with the loading drawable as the
     * placeholder.
     */
    private val imaLoadUrl: String
        get() = product?.auctionLotCardInfo?.lotAuctionInfo?.thumbnailUrl ?: ""

    private val price: String
        get() {
            val lotAuctionInfo = product?.auctionLotCardInfo?.lotAuctionInfo
            // Example: in state 1, a bidCount of 0 shows startingPrice, while 5 or null shows
            // currentPrice. A missing lotAuctionInfo falls back to 0 in every state.
            val currPrice: Int = when (auctionState) {
                0 -> {
                    lotAuctionInfo?.startingPrice ?: 0
                }
                1 -> {
                    if (lotAuctionInfo != null && lotAuctionInfo.bidCount == 0) {
                        lotAuctionInfo.startingPrice
                    } else {
                        lotAuctionInfo?.currentPrice ?: 0
                    }
                }
                2 -> {
                    lotAuctionInfo?.currentPrice ?: 0
                }
                else -> 0
            }
            // The integer is first formatted by formatPrice, then grouped with thousand
            // separators.
            return PriceUtil.addThousandSeparator(PriceUtil.formatPrice(currPrice))
        }

    /**
     * Falls back to an empty title when any link in the chain is null.
     */
    private val title: String
        get() = product?.auctionLotCardInfo?.lotAuctionInfo?.productName ?: ""

    companion object

}
