/*
 * Shows a small product card over a live stream that slides in, stays for ten seconds and slides
 * out. Callers pass product and room data to show, which binds at once when the card is hidden, or
 * plays the exit animation first and binds 500 ms later when it is visible. bindView stores the
 * fields the click listener reads, so a tap always uses the last bound product. One main-thread
 * Handler holds both the delayed bind and the auto-hide, and onPause clears it once
 * registerLifecycle has attached the view to a fragment.
 */
package com.dorsavex.module.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_LiveVideoProductInfo
import com.dorsavex.module.live.widget.event.LiveCartSheetEvent
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.live.LiveRoomInfo
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.SelectableRoundedImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import org.greenrobot.eventbus.EventBus

/**
 * Receives fragment lifecycle events only after registerLifecycle has been called.
 */
class LiveProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Stays 0 until the first bind; it is sent as a string in the click statistics.
     */
    private var mProductSpuId: Int = 0
    /**
     * Null until a product is bound; while it is null or empty, taps do nothing.
     */
    private var mProductUrl: String? = null
    private var mLiveStreamUrl: String? = null
    private var mRoomInfo: Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo? = null
    /**
     * Runs delayed binds and hides on the UI thread; removeCallbacksAndMessages(null) drops every
     * task pending on this handler at once.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())
    private val mIvThumb: SelectableRoundedImageView
    private val mTvTitle: TextView
    private val mTvAuthor: TextView
    private val mTvPrice: TextView
    private val mTvDailyPrice: TextView
    /**
     * Told true at the end of each bind and false each time an exit animation ends.
     */
    var mVisibilityChange: VisibilityChangeListener? = null
    init {
        // Fixed card size of 195 by 45 dp, converted to pixels.
        layoutParams = ViewGroup.LayoutParams(
            DisplayUtils.dpToPx(195f), DisplayUtils.dpToPx(45f)
        )
        background = ContextCompat.getDrawable(context, R.drawable.yit_live_bg_product_card)
        // Attaching to this view lets the findViewById calls below find the layout's children.
        LayoutInflater.from(context).inflate(R.layout.yit_live_wgt_product, this, true)

        mIvThumb = findViewById(R.id.iv_product_thumb)
        mTvTitle = findViewById(R.id.tv_product_title)
        mTvAuthor = findViewById(R.id.tv_product_author)
        mTvPrice = findViewById(R.id.tv_product_price)
        mTvDailyPrice = findViewById(R.id.tv_product_daily_price)
        // Assigning flags replaces the paint's existing ones, so the reference price is drawn
        // struck through and anti-aliased.
        mTvDailyPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        setOnClickListener {
            // Taps before any bind, or for a product without a page link, are ignored.
            if (!TextUtils.isEmpty(mProductUrl)) {
                // Each room value comes through the nullable mRoomInfo chain, so it may be null
                // here.
                val build = SAStat.EventMore.build().putKv("community_spu_id", "$mProductSpuId")
                    .putKv("live_content_id", mRoomInfo?.roomNo).putKv("live_content_name", mRoomInfo?.title)
                    .putKv("live_user_id", mRoomInfo?.anchor?.userId?.toString()).putKv("live_status", mRoomInfo?.status)
                SAStat.clickView(it, "e_68202012111105", build)
                // The emptiness check above rules out null, so the assertion holds.
                Navigator.build(mProductUrl!!)
                    .withString("liveStreamUrl", mLiveStreamUrl)
                    .apply {
                        // Room info is attached only when a room was bound; a missing anchor or
                        // user id becomes 0L.
                        mRoomInfo?.let {
                            val userId = it.anchor?.userId ?: 0L
                            withObject(
                                "PRODUCT_DETAIL_KEY_LIVE_ROOM_INFO",
                                LiveRoomInfo(it.roomNo, it.title, userId)
                            )
                        }
                    }.navigate(context)
                // The room number is null when no room was bound.
                EventBus.getDefault().post(LiveCartSheetEvent(mRoomInfo?.roomNo))
            }
        }
    }

    /**
     * Stores the click data first, then fills the views and starts the slide-in with a ten-second
     * auto-hide. Art products that carry art info show the author and hide both prices; every
     * other product shows a price line whose content depends on whether auction info exists.
     */
    @SuppressLint("SetTextI18n")
    private fun bindView(
        productInfo: Api_NodeSOCIAL_LiveVideoProductInfo,
        liveStreamUrl: String?,
        roomInfo: Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo?
    ) {
        mProductSpuId = productInfo.id
        mProductUrl = productInfo.pageLink
        mLiveStreamUrl = liveStreamUrl
        mRoomInfo = roomInfo
        ImageLoader.load(mIvThumb, productInfo.thumbnailUrl)
        mTvTitle.text = productInfo.productName
        if ("ART" == productInfo.spuType && productInfo.artInfo != null) { // 展示作者
            mTvAuthor.visibility = View.VISIBLE
            mTvPrice.visibility = View.GONE
            mTvDailyPrice.visibility = View.GONE
            // artInfo is checked in the condition above; only the artisan inside may be missing,
            // and then the author text is cleared.
            val artisanInfo = productInfo.artInfo.artisanInfo
            if (artisanInfo == null) {
                mTvAuthor.text = ""
            } else {
                mTvAuthor.text = artisanInfo.nickname
            }
        } else { // 展示价格
            mTvAuthor.visibility = View.GONE
            mTvPrice.visibility = View.VISIBLE
            mTvDailyPrice.visibility = View.VISIBLE
            val auctionInfo = productInfo.auctionInfo
            // 非竞拍
            if (auctionInfo == null) {
                // A price of zero or below clears the text rather than showing a currency sign
                // alone.
                if (productInfo.price > 0) {
                    val spanText = SpanTextBuilder()
                    spanText.append(SizedTextSpan("¥", ThemeColors.priceColor, 12f))
                    spanText.append(
                        SizedTextSpan(
                            PriceFormatter.format(productInfo.price), ThemeColors.priceColor, 16f
                        )
                    )
                    mTvPrice.text = spanText.build()
                } else {
                    mTvPrice.text = ""
                }
                val price = productInfo.price
                if (price > 0) {
                    val dailyPrice = productInfo.dailyPrice
                    // The struck reference price appears only when it exceeds the sale price and
                    // the formatted sale price is under six characters. Example: price 1999 with
                    // daily price 2999 shows it if the formatted 1999 has four characters; a sale
                    // price formatting to six or more characters clears it.
                    if (dailyPrice > 0 && dailyPrice > price && PriceFormatter.format(price).length < 6) {
                        mTvDailyPrice.text = "¥" + PriceFormatter.format(productInfo.dailyPrice)
                    } else {
                        mTvDailyPrice.text = ""
                    }
                } else {
                    mTvDailyPrice.text = ""
                }
            } else {// 竞拍
                // Each status builds a 10 sp label, a 12 sp currency sign and a 16 sp amount. INIT
                // and BIDDING show the starting price, INIT in the starting-price color; SOLD and
                // any unknown status show the current price; PASS clears the text.
                when (auctionInfo.auctionStatus) {
                    "INIT" -> {
                        val spanText = SpanTextBuilder()
                        spanText.append(SizedTextSpan("起拍价  ", ThemeColors.labelColor, 10f))
                        spanText.append(SizedTextSpan("¥", ThemeColors.startingPriceColor, 12f))
                        spanText.append(
                            SizedTextSpan(
                                PriceFormatter.format(productInfo.auctionInfo.startingPrice),
                                ThemeColors.startingPriceColor,
                                16f
                            )
                        )
                        mTvPrice.text = spanText.build()
                    }
                    "PASS" -> {
                        mTvPrice.text = ""
                    }
                    "SOLD" -> {
                        val spanText = SpanTextBuilder()
                        spanText.append(SizedTextSpan("成交价  ", ThemeColors.labelColor, 10f))
                        spanText.append(SizedTextSpan("¥", ThemeColors.priceColor, 12f))
                        spanText.append(
                            SizedTextSpan(
                                PriceFormatter.format(productInfo.auctionInfo.currentPrice), ThemeColors.priceColor, 16f
                            )
                        )
                        mTvPrice.text = spanText.build()
                    }
                    "BIDDING" -> {
                        val spanText = SpanTextBuilder()
                        spanText.append(SizedTextSpan("起拍价  ", ThemeColors.labelColor, 10f))
                        spanText.append(SizedTextSpan("¥", ThemeColors.priceColor, 12f))
                        spanText.append(
                            SizedTextSpan(
                                PriceFormatter.format(productInfo.auctionInfo.startingPrice), ThemeColors.priceColor, 16f
                            )
                        )
                        mTvPrice.text = spanText.build()
                    }
                    else -> {
                        val spanText = SpanTextBuilder()
                        spanText.append(SizedTextSpan("当前出价  ", ThemeColors.labelColor, 10f))
                        spanText.append(SizedTextSpan("¥", ThemeColors.priceColor, 12f))
                        spanText.append(
                            SizedTextSpan(
                                PriceFormatter.format(productInfo.auctionInfo.currentPrice), ThemeColors.priceColor, 16f
                            )
                        )
                        mTvPrice.text = spanText.build()
                    }
                }
                // Auction cards never show the struck reference price.
                mTvDailyPrice.text = ""
            }
        }

        // Set before the animation starts so the slide-in is drawn.
        visibility = View.VISIBLE
        mVisibilityChange?.onVisibilityChanged(true)

        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_left_in)
        // The 400 ms duration overrides whatever the animation resource sets.
        animation!!.duration = 400
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Clearing leaves the card at its laid-out position once the slide-in ends.
                clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(animation)
        // Cancelled by onPause and by a show that arrives while the card is visible; that show's
        // rebind then posts a new ten-second timer.
        mMainHandler.postDelayed({ hide() }, 10000)
    }

    private fun hide() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_left_out)
        animation.duration = 400
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                clearAnimation()
                // GONE is set only here, so during the 400 ms slide-out the card still counts as
                // visible to show's check.
                visibility = View.GONE
                mVisibilityChange?.onVisibilityChanged(false)
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })
        startAnimation(animation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mMainHandler.removeCallbacksAndMessages(null)
        hide()
    }

    /**
     * Without this call onPause never runs for the fragment's pause.
     */
    fun registerLifecycle(fragment: Fragment) {
        fragment.lifecycle.addObserver(this)
    }


    fun show(
        productInfo: Api_NodeSOCIAL_LiveVideoProductInfo,
        liveStreamUrl: String?,
        roomInfo: Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo?
    ) {
        // Example: a new product arrives while a card is showing; the exit starts, the old
        // auto-hide is removed, and the new card binds after 500 ms, just after the 400 ms exit
        // has finished.
        if (visibility == View.VISIBLE) {
            hide()
            mMainHandler.removeCallbacksAndMessages(null)
            mMainHandler.postDelayed(
                { bindView(productInfo, liveStreamUrl, roomInfo) }, 500
            )
        } else {
            bindView(productInfo, liveStreamUrl, roomInfo)
        }

    }

}
