/*
 * Shows one auction product card in search results and fills it from an
 * Api_NodeUSERREC_AuctionProductCard. inflateContent must run first, because it picks the staged
 * or vertical layout and binds every lateinit view field; bindData can then be called again each
 * time the view is reused. bindData resets the shared views (countdown, count label) and then
 * picks one branch per auction state. That branch decides which views are visible, their text and
 * colours, the bottom padding, and whether a countdown or a day count is shown. Each bind also
 * replaces the click listener, so a tap uses the data from the latest bind.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard
import com.milania.common.R
import com.milania.common.theme.ThemeColors
import com.milania.common.image.TextHighlighter
import com.milania.common.modules.recommend.video.VideoPlayAgent
import com.milania.common.modules.recommend.video.YtVideoInListView
import com.milania.utils.DensityUtils
import com.milania.common.utils.ImageCropUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.TimeUtils

class SearchAuctionProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Root of the inflated layout, added as this FrameLayout's child; its bottom padding is
     * rewritten on every bind according to state and layout.
     */
    private lateinit var contentView: View

    private lateinit var livProdcutCover: YtVideoInListView
    private lateinit var tvProductTitle: TextView

    private lateinit var tvState: TextView

    private lateinit var tvAuctionProductStateTime: TextView

    private lateinit var countdownAuction: CountDownLayout

    private lateinit var tvPriceGuess: TextView

    private lateinit var tvPriceTag: TextView
    private lateinit var tvPrice: TextView

    private lateinit var tvCount: TextView

    private lateinit var tvAuctionProductAction: TextView
    private lateinit var llAuctionProductAction: LinearLayout
    private lateinit var ivDeal: ImageView

    private lateinit var llStateCountdown: LinearLayout
    /**
     * Nullable and read with safe calls, so a layout without a v_line view still binds.
     */
    private var dividerLine: View? = null

    /**
     * Remembers which layout inflateContent chose so bindData can choose the bottom padding for
     * BIDDING, INIT and FINISHED.
     */
    private var staged: Boolean = false

    /**
     * Each call inflates the chosen layout and adds it as another child, and every view field then
     * points into the newest child.
     */
    fun inflateContent(staged: Boolean) {
        if (staged) {
            contentView = LayoutInflater.from(context).inflate(R.layout.yit_base_layout_search_auction_product_staged, this,
                false)
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.yit_base_layout_search_auction_product_vertical, this,
                false)
        }
        addView(contentView)
        livProdcutCover = contentView.findViewById(R.id.liv_search_single_product_pic)
        tvProductTitle = contentView.findViewById(R.id.tv_auction_product_title)

        tvState = contentView.findViewById(R.id.tv_auction_product_state)
        tvAuctionProductStateTime = contentView.findViewById(R.id.tv_auction_product_state_time)
        countdownAuction = contentView.findViewById(R.id.countdown_auction)

        tvPriceGuess = contentView.findViewById(R.id.tv_auction_product_price_guess)
        tvPriceTag = contentView.findViewById(R.id.tv_auction_product_price_tag)
        tvPrice = contentView.findViewById(R.id.tv_auction_product_price)

        tvCount = contentView.findViewById(R.id.tv_auction_product_count)
        tvAuctionProductAction = contentView.findViewById(R.id.tv_auction_product_action)
        llAuctionProductAction = contentView.findViewById(R.id.ll_auction_product_action)
        ivDeal = contentView.findViewById(R.id.iv_deal)
        llStateCountdown = contentView.findViewById(R.id.ll_state_countdown)
        dividerLine = contentView.findViewById(R.id.v_line)
        // Fake bold is set on the price paint once here, since the price text changes per bind but
        // its style does not.
        val textPaint = tvPrice.paint
        textPaint.isFakeBoldText = true
        this.staged = staged

        // Only the vertical layout sizes its image box: half of (display width minus 55dp), in
        // integer pixels. For example, a 1080px screen where dp(55f) is 165 gives (1080-165)/2 =
        // 457. The cast needs fl_img_container's parent in that layout to be a RelativeLayout.
        if (!staged) {
            val flImgContainer = contentView.findViewById<FrameLayout>(R.id.fl_img_container)
            flImgContainer.layoutParams.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp(55f)) / 2
            (flImgContainer.layoutParams as RelativeLayout.LayoutParams).bottomMargin = DisplayUtils.dp(0.5f)
        }
    }

    /**
     * Binds one card; call only after inflateContent, or the lateinit fields throw. A null card
     * hides the whole view and returns before the click listener is replaced.
     */
    fun bindData(data: Api_NodeUSERREC_AuctionProductCard?, position: Int, videoPlayAgent: VideoPlayAgent,
                 clickListener: OnClickListener?) {
        if (data == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // The first item in the list hides its divider; every other item shows it.
        if (position == 0) {
            dividerLine?.visibility = View.GONE
        } else {
            dividerLine?.visibility = View.VISIBLE
        }

        // The cover image URL goes through ImageCropUtils.cropUrl with 0.5f before it is handed,
        // with the video URL and position, to the shared play agent.
        videoPlayAgent.play(livProdcutCover, data.videoUrl, ImageCropUtils.cropUrl(data.imageUrl, 0.5f), position)

        TextHighlighter.highlight(tvProductTitle, data.title, data.hasDetailVideo)
        tvProductTitle.paint.isFakeBoldText = true

        // Reset shared state before branching: the countdown from a previous bind is stopped, and
        // the count label is made visible again because some branches hide it.
        countdownAuction.visibleWhenEnded = true
        countdownAuction.stop()
        tvCount.visibility = View.VISIBLE

        // Only BIDDING, INIT and FINISHED are handled; no branch runs for other values.
        when (data.auctionState) {
            "BIDDING" -> {
                // Bottom padding depends on layout: 16dp when staged, 0 for the vertical layout.
                if (staged) {
                    contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, DensityUtils.dp(16f))
                } else {
                    contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, 0)
                }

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
                // With no bids the starting price is shown, otherwise the current price; the tag
                // text follows the same test.
                tvPriceTag.text = if (data.bidCount == 0) "起拍 RMB " else "当前 RMB "
                tvPriceTag.setTextColor(Color.parseColor("#FFC13B38"))

                tvPrice.visibility = View.VISIBLE
                tvPrice.text = if (data.bidCount == 0) {
                    PriceFormatter.format(PriceFormatter.format(data.startingPrice))
                } else {
                    PriceFormatter.format(PriceFormatter.format(data.currentPrice))
                }
                tvPrice.setTextColor(Color.parseColor("#FFC13B38"))

                // Two or more bids show the bid count. Zero or one bid falls back to the pv value
                // when pv is positive; when it is not, the label is hidden, which is why it was
                // made visible above.
                if (data.bidCount >= 2) {
                    tvCount.text = "${data.bidCount}次出价"
                    tvCount.setTextColor(Color.parseColor("#FFC13B38"))
                } else {
                    if (data.pv > 0) tvCount.text = "热度${data.pv}" else tvCount.visibility = View.GONE
                    tvCount.setTextColor(Color.parseColor("#666666"))
                }

                llAuctionProductAction.visibility = View.VISIBLE
                llAuctionProductAction.setBackgroundResource(R.drawable.bg_shape_corner_50_soild_c13b38)
                tvAuctionProductAction.text = "前往竞价"
                ivDeal.visibility = View.GONE

                // Whole days left, using Long division by 86,400,000 ms that truncates toward
                // zero. For example, 36 hours left gives 1, so the label reads "1天" and the
                // countdown is hidden. 20 hours left gives 0 and shows the live countdown. A time
                // already past by up to a day also gives 0, and a time past by more than a day
                // gives a negative value, so both also take the countdown branch.
                val days = (data.expectEndTime.time - TimeUtils.now()) / (24 * 60 * 60 * 1000)
                if (days < 1) {
                    countdownAuction.visibility = View.VISIBLE
                    tvAuctionProductStateTime.text = "距结束"
                    countdownAuction.setTimeRange(data.expectEndTime.getTime(), data.expectEndTime.getTime())
                } else {
                    countdownAuction.visibility = View.GONE
                    tvAuctionProductStateTime.text = "距结束 ${days}天"
                }
            }
            "INIT" -> {
                // Same padding rule as BIDDING: 16dp staged, 0 vertical.
                if (staged) {
                    contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, DensityUtils.dp(16f))
                } else {
                    contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, 0)
                }

                tvState.visibility = View.VISIBLE
                tvState.text = "预展中"
                tvState.setBackgroundColor(Color.parseColor("#CC58B38E"))
                llStateCountdown.visibility = View.VISIBLE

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
                // Before the auction starts only the starting price exists, so there is no
                // bid-count test here.
                tvPrice.text = PriceFormatter.format(PriceFormatter.format(data.startingPrice))
                tvPrice.setTextColor(Color.parseColor("#58B38E"))

                // A preview card never shows a bid count; it shows pv when positive, otherwise it
                // hides the label.
                if (data.pv > 0) tvCount.text = "热度${data.pv}" else tvCount.visibility = View.GONE
                tvCount.setTextColor(Color.parseColor("#666666"))

                llAuctionProductAction.visibility = View.VISIBLE
                llAuctionProductAction.setBackgroundResource(R.drawable.bg_shape_corner_50_soild_58b38e)
                tvAuctionProductAction.text = "前往取号"
                ivDeal.visibility = View.GONE

                // Same whole-day split as BIDDING, but counted against startTime. Under one day
                // the countdown runs; otherwise the label shows the day count.
                val days = (data.startTime.time - TimeUtils.now()) / (24 * 60 * 60 * 1000)
                if (days < 1) {
                    countdownAuction.visibility = View.VISIBLE
                    tvAuctionProductStateTime.text = "距开拍"
                    countdownAuction.setTimeRange(data.startTime.getTime(), data.startTime.getTime())
                } else {
                    countdownAuction.visibility = View.GONE
                    tvAuctionProductStateTime.text = "距开拍 ${days}天"
                }
            }
            "FINISHED" -> {
                // Finished cards use 9dp bottom padding when staged and 0 otherwise. The state
                // badge and the countdown row are hidden.
                if (staged) {
                    contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, DensityUtils.dp(9f))
                } else {
                    contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, 0)
                }

                tvState.visibility = View.GONE
                llStateCountdown.visibility = View.GONE

                // A sold card shows the final current price in the theme accent colour together
                // with the deal icon. A passed card hides the price and shows only the reference
                // price text, if one is present.
                when (data.auctionResultState) {
                    "SOLD" -> {
                        tvPriceGuess.visibility = View.GONE

                        tvPriceTag.visibility = View.VISIBLE
                        tvPriceTag.text = "成交价 RMB "
                        tvPriceTag.setTextColor(ContextCompat.getColor(tvPriceTag.context, R.color.color_333333))

                        tvPrice.visibility = View.VISIBLE
                        tvPrice.text = PriceFormatter.format(PriceFormatter.format(data.currentPrice))
                        tvPrice.setTextColor(ThemeColors.accentColor)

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

                // Same count rule as BIDDING, but in grey from resources. The colour is set only
                // when the label is shown.
                if (data.bidCount >= 2) {
                    tvCount.text = "${data.bidCount}次出价"
                    tvCount.setTextColor(ContextCompat.getColor(tvCount.context, R.color.color_666666))
                } else {
                    if (data.pv > 0) {
                        tvCount.text = "热度${data.pv}"
                        tvCount.setTextColor(ContextCompat.getColor(tvCount.context, R.color.color_666666))
                    } else {
                        tvCount.visibility = View.GONE
                    }
                }

                // Finished auctions have no action button.
                llAuctionProductAction.visibility = View.GONE
            }
        }

        // SafeClickListener routes taps to onSafeClick. The caller's listener runs first, and then
        // the card's linkUrl is opened with this view's context. The listener is set again on each
        // bind so that it holds the current data.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                clickListener?.onClick(v)
                Navigator.open(data.linkUrl).start(context)
            }
        })
    }
}
