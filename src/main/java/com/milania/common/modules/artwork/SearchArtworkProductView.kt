/*
 * A search-result card that shows an artwork's cover, title lines, tag, price row, a sold-out or
 * off-shelf status line, and an activity banner with a live countdown. Callers must call
 * inflateViews once before bind, because bind and bindCardDetails use the lateinit views that
 * inflateViews fills. bind stores the card and passes it to bindCardDetails, which styles the
 * banner and calls refreshActivityStatus to start a CountDownTimer. A hidden WindowStateView
 * cancels that timer when the view is hidden and restarts it when shown. When a countdown
 * finishes, the timer rewrites the stored card's activityStatus and rebinds, which moves the
 * banner from WARM to START or END, or from START to END.
 */
package com.milania.common.modules.artwork

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard
import com.milania.common.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.modules.recommend.video.VideoPlayAgent
import com.milania.common.utils.ArtworkStatusUtils
import com.milania.common.utils.ContextUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RectangleLayout
import com.milania.common.widgets.RectangleTextView
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.common.widgets.WindowStateView
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

/**
 * The JvmOverloads constructor lets the view be built from code or XML; its visible content is
 * added later by inflateViews, not here.
 */
class SearchArtworkProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * A zero-size child whose shown and hidden callbacks start and stop the countdown.
     */
    private val windowStateView: WindowStateView

    /**
     * Records which layout was inflated; the corner-radius and margin changes in bindCardDetails
     * apply only when it is false.
     */
    private var staged = false

    private lateinit var livProductCover: ScaleSelectableRoundImageView
    private lateinit var tvProductTag: RectangleTextView
    private lateinit var tvProductTitle: TextView
    private lateinit var tvProductSubTitle1: TextView
    private lateinit var tvProductSubTitle2: TextView
    private lateinit var flArtLotPro: FlexboxLayout
    private lateinit var tvSoldOut: TextView
    private lateinit var llLimit: RectangleLayout
    private lateinit var flLimitLabel: FrameLayout
    private lateinit var ivLimitLabel: ImageView
    private lateinit var tvLimit: TextView
    /**
     * Nullable and read with ?. so that a layout without R.id.v_line is tolerated.
     */
    private var lineView: View? = null
    /**
     * The card from the last non-null bind; the timer callbacks read and rewrite its activityInfo.
     */
    private var mArtCard: Api_NodeUSERREC_EArtCard? = null
    /**
     * Each refresh cancels this timer before it may be replaced, so at most one started timer is
     * meant to stay active.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        windowStateView = WindowStateView(context)
        windowStateView.setOnViewVisibilityChangeListener(object : WindowStateView.VisibilityChangeListener {
            override fun onShown() {
                refreshActivityStatus()
            }

            override fun onHidden() {
                cancelCountDown()
            }
        })
        // Zero width and height keep it out of the layout; it only reports visibility.
        addView(windowStateView, LayoutParams(0, 0))
    }

    private fun cancelCountDown() {
        // Only stops the timer; the field keeps the old instance until refreshActivityStatus
        // replaces it.
        countDownTimer?.cancel()
    }

    fun inflateViews(staged: Boolean) {
        // Inflated without attaching and then added explicitly, so the layout's own params are
        // used.
        val contentView = if (staged) LayoutInflater.from(context).inflate(R.layout.yit_base_layout_search_artwork_product_staged, this, false)
        else LayoutInflater.from(context).inflate(R.layout.yit_base_layout_search_artwork_product_vertical, this, false)
        this.addView(contentView)

        livProductCover = contentView.findViewById(R.id.liv_search_single_product_pic)
        llLimit = contentView.findViewById(R.id.ll_product_limit)
        flLimitLabel = contentView.findViewById(R.id.fl_product_limit_label)
        ivLimitLabel = contentView.findViewById(R.id.iv_product_limit_label)
        tvLimit = contentView.findViewById(R.id.tv_product_limit)
        tvSoldOut = contentView.findViewById(R.id.tv_product_sold_out)
        tvProductTitle = contentView.findViewById(R.id.tv_artwork_product_title)
        tvProductSubTitle1 = contentView.findViewById(R.id.tv_artwork_product_subtitle1)
        tvProductSubTitle2 = contentView.findViewById(R.id.tv_artwork_product_subtitle2)
        flArtLotPro = contentView.findViewById(R.id.fl_art_lot_pro)
        tvProductTag = contentView.findViewById(R.id.rtv_artwork_product_tag)
        lineView = contentView.findViewById(R.id.v_line)
        // Vertical cards take half the display width minus 55dp, e.g. a 1080 px display at 3x
        // density gives (1080 - 165) / 2 = 457 px.
        if (!staged) (contentView.findViewById<FrameLayout>(R.id.fl_img_container).layoutParams).width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dip2px(55f)) / 2

        // Stored after inflation because bindCardDetails reads it on every bind and rebind.
        this.staged = staged
    }

    /**
     * A null card hides the whole view and returns early, leaving the earlier card and its views
     * as they were.
     */
    @SuppressLint("SetTextI18n")
    fun bind(card: Api_NodeUSERREC_EArtCard?, position: Int, videoPlayAgent: VideoPlayAgent, onClickListener: OnClickListener?) {
        if (card == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The divider is hidden for the first item only.
        if (position == 0) lineView?.visibility = View.GONE
        else lineView?.visibility = View.VISIBLE
        // Stored before binding because refreshActivityStatus reads mArtCard, not the parameter.
        mArtCard = card

        // 艺术品下架或者已售完不显示活动
        if (ArtworkStatusUtils.isOffShelf(card) || ArtworkStatusUtils.isSoldOut(card)) card.activityInfo = null

        // The cover is sized from the card's image URL before the image is requested.
        livProductCover.setScaleFromText(card.imageUrl, 1.0f)
        // The requested size uses the cover's current width, so it depends on whether layout has
        // already run.
        ImageLoader.loadImage(livProductCover, ImageUrlUtils.resize(card.imageUrl, livProductCover.width, 0))
        bindCardDetails(card)

        // The listener is replaced on each bind; the caller's listener runs first, then the app
        // navigates to card.linkUrl.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                onClickListener?.onClick(v)
                Navigator.build(card.linkUrl).navigate(context)
            }
        })
    }

    /**
     * Called from bind and from the timer callbacks, so it rewrites every view's visibility and
     * content each time instead of assuming a fresh layout.
     */
    private fun bindCardDetails(card: Api_NodeUSERREC_EArtCard) {
        tvProductTitle.text = ArtworkTextFormatter.formatTitle(tvProductTitle, card.productLabelStr, card.hasDetailVideo, card.text1)
        tvProductTitle.paint.isFakeBoldText = true

        // Empty or null subtitles are collapsed with GONE rather than left blank.
        if (card.text2.isNullOrEmpty()) tvProductSubTitle1.visibility = View.GONE
        else {
            tvProductSubTitle1.visibility = View.VISIBLE
            tvProductSubTitle1.text = card.text2
        }

        if (card.text3.isNullOrEmpty()) tvProductSubTitle2.visibility = View.GONE
        else {
            tvProductSubTitle2.visibility = View.VISIBLE
            tvProductSubTitle2.text = card.text3
        }

        tvProductTag.visibility = if (card.tagList.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only the first tag's label is shown; a null first element leaves the previous text in
        // place.
        if (card.tagList.isNullOrEmpty().not()) card.tagList[0]?.run { tvProductTag.text = label }

        // The default vertical-layout radii; the banner and status branches below may override
        // them.
        if (!staged) livProductCover.setCornerRadii(2f, 0f, 2f, 0f)
        // 活动显示 优先级 Warm > Start
        card.activityInfo?.activityStatus.run run@{
            // Only WARM and START show the banner; any other status, or a null activityInfo, hides
            // it and cancels the timer.
            if ("WARM" == this || "START" == this) {
                llLimit.visibility = View.VISIBLE
                // The extra corner radius is 2dp in the vertical layout and 0 in the staged one.
                val rb = if (staged) 0f else DensityUtils.dp2px(2f).toFloat()
                when (card.activityInfo.activityStatus) {
                    "WARM" -> llLimit.applyStyle(StringUtils.parseColor(card.activityInfo.warmBgColor, "#FF58B38E"), 0, 0, 0f, 0f, 0f, rb)
                    else -> llLimit.applyStyle(StringUtils.parseColor(card.activityInfo.startBgColor, "#FFD87672"), 0, 0, 0f, 0f, 0f, rb)
                }

                // When the tag has an image URL, the label box is shown and the text is centred
                // vertically; otherwise the label is hidden and the text fully centred.
                card.activityInfo.activityTag?.url.run run@{
                    if (this.isNullOrEmpty().not()) {
                        tvLimit.gravity = Gravity.CENTER_VERTICAL
                        flLimitLabel.visibility = View.VISIBLE

                        // RoundRectShape takes radius pairs in the order top-left, top-right,
                        // bottom-right, bottom-left, so here top-left is square, the two right
                        // corners use CORNER_RADIUS and bottom-left uses rb.
                        val drawable = ShapeDrawable(RoundRectShape(floatArrayOf(0f, 0f, Dimens.CORNER_RADIUS, Dimens.CORNER_RADIUS, Dimens.CORNER_RADIUS, Dimens.CORNER_RADIUS, rb, rb), null, null))
                        drawable.paint.style = Paint.Style.FILL
                        drawable.paint.color =
                                if ("WARM" == card.activityInfo.activityStatus) StringUtils.parseColor(card.activityInfo.activityTag.warmBgColor, "#FF2BA276")
                                else StringUtils.parseColor(card.activityInfo.activityTag.startBgColor, "#FFCA4744")

                        flLimitLabel.background = drawable
                        ImageLoader.loadLabelImage(ivLimitLabel, card.activityInfo.activityTag.url)
                        // Leaves only the inner run, so the banner code below still executes.
                        return@run
                    }

                    tvLimit.gravity = Gravity.CENTER
                    flLimitLabel.visibility = View.GONE
                }

                // Must run after llLimit is made visible, because refreshActivityStatus returns
                // early when the banner is hidden.
                refreshActivityStatus()
                if (!staged) livProductCover.setCornerRadii(2f, 0f, 0f, 0f)
                return@run
            }

            llLimit.visibility = View.GONE
            cancelCountDown()
        }

        // Prices show only when the artwork is neither off shelf nor sold out; otherwise the
        // status text takes their place.
        val showLot = !ArtworkStatusUtils.isOffShelf(card) && !ArtworkStatusUtils.isSoldOut(card)
        if (showLot) {
            flArtLotPro.visibility = View.VISIBLE
            flArtLotPro.setDividerDrawableHorizontal(ContextUtils.getHorizontalDivider(DensityUtils.dp2px(2f)))
            flArtLotPro.setDividerDrawableVertical(ContextUtils.getVerticalDivider(DensityUtils.dp2px(5f)))
            // Clears price views from an earlier bind so that rebinding does not stack duplicates.
            flArtLotPro.removeAllViews()
            val price = card.priceStr
            val underlinePrice = card.underlinePriceStr

            if (price.isNullOrEmpty().not()) {
                val priceTv = AppCompatTextView(context)
                // The price colour depends on whether a struck-through price sits beside it.
                if (underlinePrice.isNullOrEmpty()) priceTv.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                else priceTv.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
                priceTv.setTextSize(12f)
                priceTv.text = price
                flArtLotPro.addView(priceTv)
            }
            if (underlinePrice.isNullOrEmpty().not()) {
                val underlinePriceTextView = AppCompatTextView(context)
                // Assigning flags replaces them all, so anti-aliasing is set again together with
                // strike-through.
                underlinePriceTextView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                underlinePriceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                underlinePriceTextView.setTextSize(10f)
                underlinePriceTextView.text = underlinePrice
                flArtLotPro.addView(underlinePriceTextView)
            }
        } else flArtLotPro.visibility = View.GONE

        // In the vertical layout the 0.5dp bottom margin moves from the cover to the status label
        // while the label is shown, and moves back when it is hidden.
        if (!showLot) {
            tvSoldOut.visibility = View.VISIBLE
            if (!staged) {
                (tvSoldOut.layoutParams as MarginLayoutParams).run {
                    setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dip2px(0.5f))
                    tvSoldOut.layoutParams = this
                }
                (livProductCover.layoutParams as MarginLayoutParams).run {
                    setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dip2px(0f))
                    livProductCover.layoutParams = this
                }
            }
            if (!staged) livProductCover.setCornerRadii(2f, 0f, 0f, 0f)
            tvSoldOut.text = ArtworkStatusUtils.getStatusText(card, context)
        } else {
            tvSoldOut.visibility = View.GONE
            if (!staged) {
                (tvSoldOut.layoutParams as MarginLayoutParams).run {
                    setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dip2px(0f))
                    tvSoldOut.layoutParams = this
                }
                (livProductCover.layoutParams as MarginLayoutParams).run {
                    setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dip2px(0.5f))
                    livProductCover.layoutParams = this
                }
            }
        }
    }

    /**
     * Always cancels first, then counts WARM cards down to startTime and START cards down to
     * endTime. For example, if startTime is 10 s ahead, the label renders at once, then ticks each
     * second. On finish the status becomes START, or END for ART_FIRST_EPISODE, and the card is
     * rebound, which re-enters here through bindCardDetails.
     */
    private fun refreshActivityStatus() {
        cancelCountDown()
        if (llLimit.visibility != View.VISIBLE) return
        // 首期活动结束的显示还是结束
        when (mArtCard?.activityInfo?.activityStatus) {
            "WARM" -> mArtCard!!.activityInfo.startTime.run {
                // The difference is passed to CountDownTimer, which takes milliseconds.
                val delta = time - TimeUtils.getCurrentTime()
                if (delta > 0L) {
                    renderCountDown(delta, "距开售 ")
                    countDownTimer = object : CountDownTimer(delta, 1000L) {
                        override fun onTick(delta: Long) {
                            renderCountDown(delta, "距开售 ")
                        }

                        override fun onFinish() {
                            if ("ART_FIRST_EPISODE" == mArtCard!!.activityInfo.activityPromotionType) {
                                mArtCard!!.activityInfo.activityStatus = "END"
                                bindCardDetails(mArtCard!!)
                            } else {
                                mArtCard!!.activityInfo.activityStatus = "START"
                                bindCardDetails(mArtCard!!)
                            }
                        }
                    }.start()
                    return@run
                }

                // The start time has already passed, so the status is advanced at once instead of
                // starting a timer.
                if ("ART_FIRST_EPISODE" == mArtCard!!.activityInfo.activityPromotionType) {
                    mArtCard!!.activityInfo.activityStatus = "END"
                    bindCardDetails(mArtCard!!)
                } else {
                    mArtCard!!.activityInfo.activityStatus = "START"
                    bindCardDetails(mArtCard!!)
                }
            }
            "START" -> mArtCard!!.activityInfo.endTime.run {
                val delta = time - TimeUtils.getCurrentTime()
                // `and` is non-short-circuit, so both conditions are evaluated.
                if ((delta > 0L) and ("ART_FIRST_EPISODE" != mArtCard!!.activityInfo.activityPromotionType)) {
                    renderCountDown(delta, "距结束 ")
                    countDownTimer = object : CountDownTimer(delta, 1000L) {
                        override fun onTick(delta: Long) {
                            renderCountDown(delta, "距结束 ")
                        }

                        override fun onFinish() {
                            mArtCard!!.activityInfo.activityStatus = "END"
                            bindCardDetails(mArtCard!!)
                        }
                    }.start()
                } else {
                    // Setting END and rebinding hides the banner and cancels any timer.
                    mArtCard!!.activityInfo.activityStatus = "END"
                    bindCardDetails(mArtCard!!)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderCountDown(delta: Long, tag: String) {
        val countDownModel = CountDownModel.create(delta, false, true)

        // At one day or more only the day count shows; below that it shows zero-padded
        // hours:minutes:seconds, e.g. 1 h 2 min 5 s gives the tag followed by 01:02:05.
        tvLimit.text = when {
            countDownModel.days >= 1 -> "${tag}${countDownModel.days}天"
            else -> StringBuilder(tag).append(if (countDownModel.hours < 10) 0 else "").append(countDownModel.hours)
                    .append(":")
                    .append(if (countDownModel.minutes < 10) 0 else "").append(countDownModel.minutes)
                    .append(":")
                    .append(if (countDownModel.seconds < 10) 0 else "").append(countDownModel.seconds)
                    .toString()
        }
    }
}
