/*
 * Renders one art product as a list item. bind copies the product's image, title, spec or sales
 * line, price, activity or rank banner, commission text and optional tag into views inflated from
 * a layout, and hides each part that has no data. When the product is in a WARM or START activity,
 * a one-second CountDownTimer updates the banner. When the timer runs out, it advances the
 * activity status on the product itself and calls bind again. A zero-size WindowStateView child
 * stops the timer when the view is hidden and restarts it through updateActivityState when shown.
 * Taps on the item, rank row and share row first notify optional listeners, then navigate or start
 * sharing.
 */
package com.milania.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.milania.common.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.image.ImageLoader
import com.milania.common.modules.artwork.ArtworkTextFormatter
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

/**
 * 艺术品列表项View
 */
class ArtProductView : LinearLayout {
    /**
     * Half the display width, passed to ImageUrlUtils.resize so the thumbnail is requested at the
     * width of a two-column cell.
     */
    private val imageWidth: Int
    private var position: Int = 0
    /**
     * -1 is the sentinel for "no fixed ratio". When it holds, bind derives the thumbnail scale
     * from the carousel image's own width and height.
     */
    private var ratio: Float = -1f
    private var tagText: String? = ""
    /**
     * Tag text and bold flag are only read inside bind, so setTagAppearance must run before bind
     * for them to take effect.
     */
    private var bold: Boolean = true
    /**
     * Null until the first bind. Every click handler returns early while it is null, and the
     * countdown code reads it with !!.
     */
    private var productInfo: Api_NodeSOCIAL_ArtProductInfo? = null
    private val thumbView: ScaleImageView

    private val titleView: TextView
    private val specView: TextView
    private val supplierView: TextView

    private val priceLayout: LinearLayout
    private val priceDotView: View
    private val priceView: TextView
    private val priceDeleteView: TextView

    private val saleView: TextView

    private val limitLayout: LinearLayout
    private val limitLabelLayout: FrameLayout
    private val limitLabelView: ImageView
    private val limitView: TextView

    private val rankLayout: LinearLayout
    private val rankView: TextView

    private val shareLayout: LinearLayout
    private val shareView: TextView

    private val tagView: RectangleTextView

    /**
     * Holds the most recent timer so stopCountDown can cancel it before a new one starts or when
     * the view is hidden.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Each listener is called before the built-in navigation or share action. An exception it
     * throws is logged and swallowed, so the default action still runs.
     */
    var rankClickListener: ArtProductClickListener? = null

    var shareClickListener: ArtProductClickListener?=null

    var detailClickListener: ArtProductClickListener?=null

    /**
     * Added below as a 0x0 child; its only job is to report shown/hidden transitions so the
     * countdown runs only while visible.
     */
    private val windowStateView: WindowStateView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        imageWidth = DisplayUtils.getDisplayWidth() / 2
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setBackgroundColor(ThemeColors.itemBackground)
        // Keeps any existing left, top and right padding and overrides only the bottom with the
        // theme's item spacing.
        setPadding(paddingLeft, paddingTop, paddingRight, Dimens.itemBottomPadding)


        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout. The findViewById calls below depend on this having run first.
        LayoutInflater.from(context).inflate(R.layout.wgt_art_product, this, true)
        thumbView = findViewById(R.id.iv_art_product_thumb)
        titleView = findViewById(R.id.tv_art_product_title)
        specView = findViewById(R.id.tv_art_product_spec)
        supplierView = findViewById(R.id.tv_art_product_supplier)
        priceLayout = findViewById(R.id.ll_art_product_price)
        priceDotView = findViewById(R.id.v_art_product_price_dot)
        priceView = findViewById(R.id.tv_art_product_price)
        priceDeleteView = findViewById(R.id.tv_art_product_price_delete)

        saleView = findViewById(R.id.tv_art_product_sale)

        limitLayout = findViewById(R.id.ll_art_product_limit)
        limitLabelLayout = findViewById(R.id.fl_art_product_limit_label)
        limitLabelView = findViewById(R.id.iv_art_product_limit_label)
        limitView = findViewById(R.id.tv_art_product_limit)

        rankLayout = findViewById(R.id.ll_art_product_rank)
        rankView = findViewById(R.id.tv_art_product_rank)

        shareLayout = findViewById(R.id.ll_art_product_share)
        shareView = findViewById(R.id.tv_art_product_share)

        tagView = findViewById(R.id.rtv_artwork_product_tag)

        windowStateView = WindowStateView(context)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (productInfo == null) {
                    return
                }
                try {
                    // productInfo is non-null here because of the check above, and no code clears
                    // it once set.
                    detailClickListener?.onClick(v,productInfo!!,position)
                } catch (e: Exception) {
                    Logger.error("ArtProductView.detailClickListener",e)
                }
                // Opens the product's pageLink whether or not a detail listener is set.
                Navigator.open(productInfo!!.pageLink).start(v.context)
            }
        })
        rankLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val product = productInfo
                if (product == null) {
                    return
                }
                val rankInfos = product.rankInfos
                // Clicking the rank row does nothing unless the first rank entry exists, because
                // its link is the navigation target.
                if (rankInfos.isNullOrEmpty()
                        || rankInfos[0] == null) {
                    return
                }
                try {
                    rankClickListener?.onClick(v,product,position)
                } catch (e: Exception) {
                    Logger.error("ArtProductView.rankClickListener",e)
                }
                Navigator.open(v.context, product.rankInfos[0].link)
            }
        })
        shareLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val product = productInfo
                if (product == null) {
                    return
                }
                // Without a pageLink there is no page to share, so the share listener is not
                // notified either.
                if (product.pageLink.isNullOrEmpty()) {
                    return
                }
                try {
                    shareClickListener?.onClick(v,product,position)
                } catch (e: Exception) {
                    Logger.error("ArtProductView.shareClickListener",e)
                }

                val finalUrl = ImageUrlUtils.normalize(productInfo!!.pageLink)
                // Share config loads asynchronously; ShareConfigListener keeps the tapped view so
                // sharing can start with its context once the config arrives.
                ShareDataCallbacks.loadPageConfig(finalUrl, ShareConfigListener(v), null)
            }
        })
        windowStateView.listener = object :WindowStateView.VisibilityChangeListener{
            override fun onShown() {
                updateActivityState()
            }
            override fun onHidden() {
                stopCountDown()
            }
        }
        // Added last, after inflation, so it sits below the inflated content; zero size keeps it
        // from affecting layout.
        addView(windowStateView,LayoutParams(0,0))
    }

    private fun stopCountDown(){
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
    /**
     * Only stores the appearance settings; nothing is redrawn until the next bind.
     */
    fun setTagAppearance(ratio: Float, tagText: String?, bold: Boolean) {
        this.ratio = ratio
        this.tagText = tagText
        this.bold = bold
    }

    @SuppressLint("SetTextI18n")
    fun bind(productInfo: Api_NodeSOCIAL_ArtProductInfo,position:Int) {
        this.productInfo=productInfo
        this.position = position

        // A ratio set through setTagAppearance overrides the image's own proportions. A missing
        // carouselImage passes 0 for both width and height to ImageUrlUtils.ratio.
        if (ratio != -1f) {
            thumbView.applyScale(ratio)
        } else {
            thumbView.applyScale(ImageUrlUtils.ratio(productInfo.carouselImage?.width?:0,productInfo.carouselImage?.height?:0))
        }
        val url = productInfo.carouselImage?.url?:""
        ImageLoader.display(thumbView, ImageUrlUtils.resize(url, imageWidth, 0), R.drawable.ic_loading_default)
        //标题
        if (bold) {
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        } else {
            titleView.setTypeface(Typeface.create(titleView.typeface, Typeface.NORMAL))
        }
        titleView.text = ArtworkTextFormatter.format(titleView, productInfo)

        //规格销量
        if(productInfo.isArtLifeCategory){
            specView.visibility= View.GONE
            supplierView.visibility= View.GONE
            if (productInfo.salesCount > 0) {
                saleView.visibility= View.VISIBLE
                saleView.text = "已售${productInfo.salesCount}件"
            } else {
                saleView.visibility= View.GONE
            }
        }else{
            saleView.visibility= View.GONE
            if (StringUtils.isEmpty(productInfo.productAttributesStr)) {
                specView.visibility= View.GONE
            } else {
                specView.visibility= View.VISIBLE
                specView.text = productInfo.productAttributesStr
            }
            if (StringUtils.isEmpty(productInfo.supplierName)) {
                supplierView.visibility= View.GONE
            } else {
                supplierView.visibility= View.VISIBLE
                supplierView.text = productInfo.supplierName
            }
        }
        //价格
        if ("normal" == productInfo.saleType) {
            if (StringUtils.isEmpty(productInfo.priceStr)) {
                priceLayout.visibility = GONE
            } else {
                priceLayout.visibility= VISIBLE
                priceDotView.visibility= GONE
                priceView.text = productInfo.priceStr
                val underlinePriceStr = productInfo.underlinePriceStr
                if (underlinePriceStr.isNullOrEmpty()) {
                    priceView.setTextColor(ThemeColors.defaultPriceText)
                    priceDeleteView.visibility= View.GONE
                } else {
                    priceView.setTextColor(ThemeColors.discountPriceText)
                    priceDeleteView.visibility= View.VISIBLE
                    // The strike-through marks the underline price as the old price, and the main
                    // price switches to the discount color.
                    priceDeleteView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                    priceDeleteView.text = underlinePriceStr
                    // A range such as "100~200" is taken as too wide to sit beside the main price,
                    // so the old price is stacked below it. The orientation is only changed in
                    // this branch.
                    if (underlinePriceStr.contains("~")) {
                        priceLayout.orientation = VERTICAL
                    } else {
                        priceLayout.orientation = HORIZONTAL
                    }
                }
            }
        } else {
            priceLayout.visibility= View.VISIBLE
            priceDotView.visibility= View.VISIBLE
            priceView.setTextColor(ThemeColors.defaultPriceText)
            priceView.setText("已售出")
            priceDeleteView.visibility= View.GONE
        }
        //活动和排名只存在一个
        val activityType = productInfo.activityInfo?.activityStatus
        if ("WARM" == activityType || "START" == activityType) {
            rankLayout.visibility= View.GONE
            limitLayout.visibility= View.VISIBLE
            if ("WARM" == activityType) {
                // parseColorOr falls back to the given hex color when the server color is missing
                // or cannot be parsed.
                limitLayout.setBackgroundColor(StringUtils.parseColorOr(productInfo.activityInfo.warmBgColor, "#FF58B38E"))
            } else {
                limitLayout.setBackgroundColor(StringUtils.parseColorOr(productInfo.activityInfo.startBgColor, "#FFD87672"))
            }
            val activityTag = productInfo.activityInfo.activityTag
            // Without a tag image the label box is hidden and the countdown text is centered in
            // the whole banner.
            if (activityTag == null || activityTag.url.isNullOrEmpty()) {
                limitView.gravity = Gravity.CENTER
                limitLabelLayout.visibility= View.GONE
            } else {
                limitView.gravity = Gravity.CENTER_VERTICAL
                limitLabelLayout.visibility= View.VISIBLE
                val radius: Float = Dimens.cornerRadius.toFloat()
                // RoundRectShape takes x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left. Here only the right-hand corners are rounded.
                val oval = ShapeDrawable(RoundRectShape(floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), null, null))
                oval.paint.style=Paint.Style.FILL
                oval.paint.color=if ("WARM" == productInfo.activityInfo.activityStatus) {
                    (StringUtils.parseColorOr(activityTag.warmBgColor, "#FF2BA276") )
                } else {
                    (StringUtils.parseColorOr(activityTag.startBgColor, "#FFCA4744") )
                }
                limitLabelLayout.background=oval
                ImageLoader.load(limitLabelView, activityTag.url)
            }
            // Starts the countdown for the status just shown. updateActivityState may change the
            // status and call bind again.
            updateActivityState()
        } else {
            limitLayout.visibility= View.GONE
            // The view may be recycled from a product that had a running timer, so it is stopped
            // even though this product has no activity.
            stopCountDown()

            // getOrNull avoids an index error on an empty list; a missing or empty introduction
            // hides the rank row.
            val rankManagerArtworkInfo = productInfo.rankInfos?.getOrNull(0)
            if (!rankManagerArtworkInfo?.introduction.isNullOrEmpty()) {
                rankLayout.visibility= View.VISIBLE
                rankView.text = rankManagerArtworkInfo?.introduction
            } else {
                rankLayout.visibility= View.GONE
            }
        }
        //分享
        val shareStr = productInfo.commissionDesc
        if (shareStr.isNullOrEmpty()) {
            shareLayout.visibility= View.GONE
        } else {
            shareLayout.visibility= View.VISIBLE
            shareView.text = productInfo.commissionDesc
        }
        //标签
        if (tagText.isNullOrEmpty()) {
            tagView.visibility= View.GONE
        } else {
            tagView.visibility= View.VISIBLE
            tagView.text = tagText
        }
    }

    /**
     * Cancels any running timer first, so at most one timer is active. It does nothing when the
     * banner is hidden, which is also how onShown avoids starting timers for items without an
     * activity.
     */
    private fun updateActivityState() {
        stopCountDown()
        if (limitLayout.visibility != View.VISIBLE) {
            return
        }
        val activityType = productInfo?.activityInfo?.activityStatus

        if ("WARM" == activityType) {
            val start = productInfo!!.activityInfo.startTime
            // Example: start at 10:00:00 and now at 09:59:30 gives remain 30000 ms, a 30-second
            // countdown ticking once per second.
            val remain = start.time - TimeUtils.now()
            if (remain > 0) {
                showCountDownText(remain, "距开售 ")
                countDownTimer = object : CountDownTimer(remain, 1000) {
                    override fun onFinish() {
                        // The new status is written into the bound product object itself, so it
                        // persists if the same object is bound again. ART_FIRST_EPISODE skips
                        // START and goes straight to END.
                        productInfo!!.activityInfo.activityStatus =
                                if ("ART_FIRST_EPISODE" == productInfo!!.activityInfo.activityPromotionType) "END" else "START"
                        // Rebinding with START reruns the banner setup and calls this method
                        // again, which then starts the end-time countdown.
                        bind(productInfo!!,position)
                    }
                    override fun onTick(millisUntilFinished: Long) {
                        showCountDownText(millisUntilFinished, "距开售 ")
                    }
                }.start()
            } else {
                // Start time already passed when shown, so the status advances at once and the
                // view is rebound without a timer.
                productInfo!!.activityInfo.activityStatus =
                        if ("ART_FIRST_EPISODE" == productInfo!!.activityInfo.activityPromotionType) "END" else "START"
                bind(productInfo!!,position)
            }
        } else if ("START" == activityType) {
            val end = productInfo!!.activityInfo.endTime
            val remain = end.time - TimeUtils.now()
            // ART_FIRST_EPISODE activities never count down to their end. In START they go
            // straight to END, which rebinds with the banner hidden.
            if (remain > 0 && "ART_FIRST_EPISODE" != productInfo!!.activityInfo.activityPromotionType) {
                showCountDownText(remain, "距结束 ")
                countDownTimer = object : CountDownTimer(remain, 1000) {
                    override fun onFinish() {
                        productInfo!!.activityInfo.activityStatus = "END"
                        bind(productInfo!!,position)
                    }
                    override fun onTick(millisUntilFinished: Long) {
                        showCountDownText(millisUntilFinished, "距结束 ")
                    }
                }.start()
            } else {
                // Reaching END hides the banner on rebind, and the rank row is then shown if
                // available.
                productInfo!!.activityInfo.activityStatus = "END"
                bind(productInfo!!,position)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCountDownText(remain: Long, prefix: String) {
        // When at least one whole day remains, only the day count is shown, e.g. "距开售 2天".
        // Otherwise the text is zero-padded HH:MM:SS.
        val countDownModel = CountDownModel.create(remain, false, true)
        val countDownText: String
        if (countDownModel.days >= 1) {
            countDownText = prefix + countDownModel.days + "天"
        } else {
            val countDownTextBuilder = StringBuilder()
            countDownTextBuilder.append(prefix)
            // Example: 1 h 5 min 9 s with prefix "距结束 " builds "距结束 01:05:09".
            if (countDownModel.hours < 10) {
                countDownTextBuilder.append(0)
            }
            countDownTextBuilder.append(countDownModel.hours)
            countDownTextBuilder.append(":")
            if (countDownModel.minutes < 10) {
                countDownTextBuilder.append(0)
            }
            countDownTextBuilder.append(countDownModel.minutes)
            countDownTextBuilder.append(":")
            if (countDownModel.seconds < 10) {
                countDownTextBuilder.append(0)
            }
            countDownTextBuilder.append(countDownModel.seconds)
            countDownText = countDownTextBuilder.toString()
        }
        limitView.text = countDownText
    }
}
