/*
 * Binds one auction product card to a portrait layout that is inflated once in init, with each
 * child view looked up and cached in a lateinit field. bindCard is the only entry point. For null
 * data it hides the whole view. Otherwise it fills the shared parts, which are the cover, the
 * title and the countdown reset. It then sets labels, prices, colors, bottom padding and the
 * action row from auctionState and, for finished auctions, from auctionResultState. Clicks pass
 * through a private wrapper to the caller's listener.
 */
package com.milania.common.modules.auction

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard
import com.milania.common.R
import com.milania.common.image.ImageLoader
import com.milania.common.image.TextHighlighter
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ContextUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.ImageCropUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.SquareRoundedImageView
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.utils.TimeUtils

class AuctionProductPortraitView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null data hides the view and returns before any child view or the click listener is touched,
     * so the listener from an earlier bind stays attached.
     */
    fun bindCard(data: Api_NodeUSERREC_AuctionProductCard?, listener: OnClickListener?) {
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The cover URL goes through ImageCropUtils.resizeUrl with a factor of 1f before
        // ImageLoader shows it, with ic_loading_default as the placeholder.
        ImageLoader.display(livProdcutCover, ImageCropUtils.resizeUrl(data.imageUrl, 1f), R.drawable.ic_loading_default)
        TextHighlighter.highlightTitle(tvProductTitle, data.title, data.hasDetailVideo)
        // Fake bold is set on the title's paint after highlightTitle has set the text, and it is
        // set again on every bind.
        tvProductTitle.paint.isFakeBoldText = true
        // The countdown is configured and stopped on every non-null bind before any branch runs;
        // only the INIT and BIDDING branches give it a new time range afterwards.
        countdownAuction.visibleWhenEnded = true
        countdownAuction.stop()
        // Each branch hides tvCount when it has nothing to show, so it is made visible again here
        // first; otherwise a card hidden by an earlier bind would stay hidden.
        tvCount.visibility = View.VISIBLE
        // An auctionState that matches none of the three strings skips all branch work, leaving
        // price, state and action views as the last bind set them.
        when (data.auctionState) {
            "INIT" -> {//预展中
                // The bottom padding is 16dp while the action row is shown; FINISHED hides that
                // row and uses 9dp. The left, top and right padding are kept as they are.
                contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, DensityUtils.dp2px(16f))
                tvState.visibility = View.VISIBLE
                tvState.text = "预展中"
                tvState.setBackgroundColor(Color.parseColor("#CC58B38E"))
                llStateCountdown.visibility = View.VISIBLE
                // TextUtils.isEmpty is true for both null and a zero-length string, so either one
                // hides the guess line rather than showing it blank.
                if (TextUtils.isEmpty(data.referencePriceDesc)) {
                    tvPriceGuess.visibility = View.GONE
                } else {
                    tvPriceGuess.visibility = View.VISIBLE
                    tvPriceGuess.text = data.referencePriceDesc
                }
                tvPriceTag.visibility = View.VISIBLE
                tvPriceTag.text = "起拍 RMB "
                tvPriceTag.setTextColor(Color.parseColor("#58B38E"))
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = PriceFormatter.format(PriceFormatter.toYuan(data.startingPrice))
                tvPrice.setTextColor(Color.parseColor("#58B38E"))
                // A pv of zero or less hides the count line completely.
                if (data.pv > 0) {
                    tvCount.text = "热度${data.pv}"
                } else {
                    tvCount.visibility = View.GONE
                }
                tvCount.setTextColor(ThemeColors.normalTextColor)
                llAuctionProductAction.visibility = View.VISIBLE
                llAuctionProductAction.setBackgroundResource(R.drawable.bg_shape_corner_50_soild_58b38e)
                tvAuctionProductAction.text = "前往取号"
                ivDeal.visibility = View.GONE
                val startTime = data.startTime
                //距开拍的整天数
                val diffDays = (startTime.time - TimeUtils.now()) / (24 * 60 * 60 * 1000)
                if (diffDays < 1) {
                    countdownAuction.visibility = View.VISIBLE
                    tvAuctionProductStateTime.text = "距开拍"
                    // The countdown receives the start time as both ends of its range.
                    countdownAuction.setTimeRange(startTime.time, startTime.time)
                } else {
                    countdownAuction.visibility = View.GONE
                    tvAuctionProductStateTime.text = "距开拍 ${diffDays}天"
                }
            }
            "BIDDING" -> { //竞拍中
                contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, DensityUtils.dp2px(16f))
                tvState.visibility = View.VISIBLE
                tvState.text = "竞拍中"
                tvState.setBackgroundColor(Color.parseColor("#CCC13B38"))
                llStateCountdown.visibility = View.VISIBLE
                if (TextUtils.isEmpty(data.referencePriceDesc)) {
                    tvPriceGuess.visibility = View.GONE
                } else {
                    tvPriceGuess.visibility = View.VISIBLE
                    tvPriceGuess.text = data.referencePriceDesc
                }
                tvPriceTag.visibility = View.VISIBLE
                // A bidCount of 0 shows startingPrice with the 起拍 label. Any other count shows
                // currentPrice with the 当前 label, and the price line below makes the same choice.
                tvPriceTag.text = if (data.bidCount == 0) "起拍 RMB " else "当前 RMB "
                tvPriceTag.setTextColor(ThemeColors.highlightColor)
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = PriceFormatter.format(PriceFormatter.toYuan(if (data.bidCount == 0) data.startingPrice else data.currentPrice))
                tvPrice.setTextColor(ThemeColors.highlightColor)
                // The bid count replaces heat only from two bids up. For example, bidCount 1 with
                // pv 30 shows "热度30" in the normal color, while bidCount 3 shows "3次出价" in the
                // highlight color.
                if (data.bidCount >= 2) {
                    tvCount.text = "${data.bidCount}次出价"
                    tvCount.setTextColor(ThemeColors.highlightColor)
                } else {
                    if (data.pv > 0) {
                        tvCount.text = "热度${data.pv}"
                    } else {
                        tvCount.visibility = View.GONE
                    }
                    tvCount.setTextColor(ThemeColors.normalTextColor)
                }
                llAuctionProductAction.visibility = View.VISIBLE
                llAuctionProductAction.setBackgroundResource(R.drawable.bg_shape_corner_50_soild_c13b38)
                tvAuctionProductAction.text = "前往竞价"
                ivDeal.visibility = View.GONE
                val expectEndTime = data.expectEndTime
                //距结束的整天数
                val diffDays = (expectEndTime.time - TimeUtils.now()) / (24 * 60 * 60 * 1000)
                if (diffDays < 1) {
                    countdownAuction.visibility = View.VISIBLE
                    tvAuctionProductStateTime.text = "距结束"
                    countdownAuction.setTimeRange(expectEndTime.time, expectEndTime.time)
                } else {
                    countdownAuction.visibility = View.GONE
                    tvAuctionProductStateTime.text = "距结束 ${diffDays}天"
                }
            }
            "FINISHED" -> {
                // A finished card hides the state badge, the state and countdown row and, further
                // down, the action row, and it gets the smaller bottom padding.
                contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, DensityUtils.dp2px(9f))
                tvState.visibility = View.GONE
                llStateCountdown.visibility = View.GONE
                // Only SOLD and PASS are handled. SOLD shows currentPrice as the deal price
                // together with the ivDeal badge, and PASS hides both price views. Any other
                // result leaves the guess, price and badge views as the last bind set them.
                when (data.auctionResultState) {
                    "SOLD" -> {
                        tvPriceGuess.visibility = View.GONE
                        tvPriceTag.visibility = View.VISIBLE
                        tvPriceTag.text = "成交价 RMB "
                        tvPriceTag.setTextColor(ThemeColors.normalTextColor)
                        tvPrice.visibility = View.VISIBLE
                        tvPrice.text = PriceFormatter.format(PriceFormatter.toYuan(data.currentPrice))
                        // The DIN medium typeface is applied to tvPrice only on this path.
                        ContextUtils.setTypefaceDinMedium(tvPrice)
                        tvPrice.setTextColor(ThemeColors.normalTextColor)
                        ivDeal.visibility = View.VISIBLE
                    }
                    "PASS" -> {
                        tvPriceTag.visibility = View.GONE
                        tvPrice.visibility = View.GONE
                        if (TextUtils.isEmpty(data.referencePriceDesc)) {
                            tvPriceGuess.visibility = View.GONE
                        } else {
                            tvPriceGuess.visibility = View.VISIBLE
                            tvPriceGuess.text = data.referencePriceDesc
                        }
                        ivDeal.visibility = View.GONE
                    }
                }
                when {
                    data.bidCount >= 2 -> {
                        tvCount.text = "${data.bidCount}次出价"
                        tvCount.setTextColor(ContextCompat.getColor(tvCount.context, R.color.color_666666))
                    }
                    data.pv > 0 -> {
                        tvCount.text = "热度${data.pv}"
                        tvCount.setTextColor(ContextCompat.getColor(tvCount.context, R.color.color_666666))
                    }
                    else -> tvCount.visibility = View.GONE
                }
                llAuctionProductAction.visibility = View.GONE
            }
        }
        // Every non-null bind installs a new wrapper, even for a null listener; in that case a
        // click reaches the wrapper and does nothing.
        setOnClickListener(ClickListenerWrapper(listener))
    }

    /**
     * These fields are assigned once in init from contentView, and bindCard relies on all of them
     * being set.
     */
    private lateinit var livProdcutCover: SquareRoundedImageView
    private lateinit var countdownAuction: CountDownLayout
    private lateinit var llAuctionProductAction: LinearLayout
    private lateinit var tvProductTitle: TextView
    private lateinit var tvPriceGuess: TextView
    private lateinit var tvPriceTag: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvCount: TextView
    private lateinit var tvState: TextView
    private lateinit var tvAuctionProductStateTime: TextView
    private lateinit var tvAuctionProductAction: TextView
    private lateinit var ivDeal: ImageView
    private lateinit var llStateCountdown: LinearLayout

    /**
     * Root of the inflated layout; bindCard changes only its bottom padding for each state.
     */
    private lateinit var contentView: View

    init {
        // Passing this as the root with attachToRoot false makes the inflater build FrameLayout
        // layout params for the root view; addView then attaches it explicitly.
        contentView = LayoutInflater.from(context).inflate(R.layout.yit_base_layout_auction_product_portrait, this, false)
        addView(contentView)
        livProdcutCover = contentView.findViewById(R.id.liv_prodcut_cover)
        countdownAuction = contentView.findViewById(R.id.countdown_auction)
        llAuctionProductAction = contentView.findViewById(R.id.ll_auction_product_action)
        tvProductTitle = contentView.findViewById(R.id.tv_auction_product_title)
        tvPriceGuess = contentView.findViewById(R.id.tv_auction_product_price_guess)
        tvPriceTag = contentView.findViewById(R.id.tv_auction_product_price_tag)
        tvPrice = contentView.findViewById(R.id.tv_auction_product_price)
        tvCount = contentView.findViewById(R.id.tv_auction_product_count)
        tvState = contentView.findViewById(R.id.tv_auction_product_state)
        tvAuctionProductStateTime = contentView.findViewById(R.id.tv_auction_product_state_time)
        tvAuctionProductAction = contentView.findViewById(R.id.tv_auction_product_action)
        ivDeal = contentView.findViewById(R.id.iv_deal)
        llStateCountdown = contentView.findViewById(R.id.ll_state_countdown)
    }

    /**
     * Overrides onSafeClick from SafeClickListener and forwards that call to the wrapped listener;
     * the safe call makes a null listener a no-op.
     */
    private class ClickListenerWrapper(private val listener: OnClickListener?) : SafeClickListener() {

        override fun onSafeClick(v: View) {
            listener?.onClick(v)
        }

    }

}
