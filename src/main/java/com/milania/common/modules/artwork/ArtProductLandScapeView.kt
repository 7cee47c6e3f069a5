/*
 * Renders one art product as a landscape card: image, status tag, title, attributes, supplier,
 * price row and a limited-sale or sold-out bar. bindProduct fills the views from an ArtProductVM
 * and stores the product info in artProductInfo, which updateLimitView and startActivityCountDown
 * read afterwards. updateLimitView picks how the bar looks from the activity status and, when
 * countdowns are enabled, starts a one-second CountDownTimer. When that timer finishes it rewrites
 * activityInfo.activityStatus on the shared data object and calls updateLimitView again, so the
 * bar moves from WARM to START to END. A zero-size child view starts the timer when the card is
 * shown and cancels it when hidden.
 */
package com.milania.common.modules.artwork

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.milania.common.R
import com.milania.common.databinding.YitBaseLayoutArtProductLandscapeViewBinding
import com.milania.common.image.ImageLoader
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ArtworkStatusUtils
import com.milania.common.utils.ContextUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RectangleLayout
import com.milania.common.widgets.WindowStateView
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

/**
 * The layout can be replaced with the layoutResId attribute, but it must still have every view the
 * binding expects, because the inflated root is bound with
 * YitBaseLayoutArtProductLandscapeViewBinding.
 */
class ArtProductLandScapeView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RectangleLayout(mContext, attrs, defStyle) {

    private val binding: YitBaseLayoutArtProductLandscapeViewBinding
    private var artProductInfo: Api_NodeSOCIAL_ArtProductInfo? = null
    /**
     * Holds the single running timer; each start path cancels the previous one first, so only one
     * timer updates the text at a time.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read once from the showCountDown attribute, which defaults to true; it decides whether the
     * visibility watcher is added and which branch updateLimitView takes.
     */
    private val showCountDown: Boolean

    init {
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ArtProductLandScapeView)
        val layoutResId = typedArray.getResourceId(R.styleable.ArtProductLandScapeView_layoutResId, R.layout.yit_base_layout_art_product_landscape_view)
        // Inflating with this as the parent attaches the layout to the card before bind looks up
        // its views.
        binding = YitBaseLayoutArtProductLandscapeViewBinding.bind(LayoutInflater.from(mContext).inflate(layoutResId, this))
        showCountDown = typedArray.getBoolean(R.styleable.ArtProductLandScapeView_showCountDown, true)
        typedArray.recycle()

        // 监听显示隐藏，以启停倒计时
        if (showCountDown) {
            // Added only when countdowns are enabled; at 0 by 0 size it takes no space and only
            // reports show and hide events, so a card that is off screen runs no timer.
            val stateView = WindowStateView(context)
            stateView.setOnViewVisibilityChangeListener(object : WindowStateView.VisibilityChangeListener {
                override fun onShown() {
                    startActivityCountDown()
                }

                override fun onHidden() {
                    cancelCountDown()
                }
            })
            addView(stateView, LinearLayout.LayoutParams(0, 0))
        }
    }

    /**
     * Restarts the countdown from the current time and the stored activity data; cancelling first
     * prevents two timers from writing the same text view.
     */
    private fun startActivityCountDown() {
        cancelCountDown()
        val productInfo = artProductInfo ?: return
        val activityInfo = productInfo.activityInfo ?: return

        // The timer runs only while the limit bar is showing; updateLimitView makes the bar
        // visible before it calls this method, so this check passes on that path.
        if (binding.llArtProductLimit.visibility != View.VISIBLE) {
            return
        }

        if ("WARM" == activityInfo.activityStatus) {
            val date = activityInfo.startTime
            // Milliseconds left until the sale starts; for example, a start 90 s away gives 90000,
            // and the first text shows right away instead of waiting one tick.
            val start = date.time - TimeUtils.now()
            if (start > 0) {
                showCountDownText(start, "距开售 ")
                countDownTimer = object : CountDownTimer(start, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        showCountDownText(millisUntilFinished, "距开售 ")
                    }

                    // When the warm-up ends, ART_FIRST_EPISODE goes straight to END and any other
                    // type goes to START; updateLimitView then redraws the bar and, for START,
                    // starts the end countdown.
                    override fun onFinish() {
                        if ("ART_FIRST_EPISODE" == activityInfo.activityPromotionType) {
                            activityInfo.activityStatus = "END"
                            updateLimitView()
                        } else {
                            activityInfo.activityStatus = "START"
                            updateLimitView()
                        }
                    }
                }.start()
            } else {
                // The start time has already passed, so the same status change happens immediately
                // without a timer.
                if ("ART_FIRST_EPISODE" == activityInfo.activityPromotionType) {
                    activityInfo.activityStatus = "END"
                    updateLimitView()
                } else {
                    activityInfo.activityStatus = "START"
                    updateLimitView()
                }
            }
        } else if ("START" == activityInfo.activityStatus) {
            val date = activityInfo.endTime
            val end = date.time - TimeUtils.now()
            // ART_FIRST_EPISODE never shows an end countdown while started; like an expired end
            // time, it is marked END at once.
            if (end > 0 && "ART_FIRST_EPISODE" != activityInfo.activityPromotionType) {
                showCountDownText(end, "距结束 ")
                countDownTimer = object : CountDownTimer(end, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        showCountDownText(millisUntilFinished, "距结束 ")
                    }

                    override fun onFinish() {
                        activityInfo.activityStatus = "END"
                        updateLimitView()
                    }
                }.start()
            } else {
                activityInfo.activityStatus = "END"
                updateLimitView()
            }
        }
    }

    /**
     * Stops the timer but keeps the reference; the next start replaces it.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * 显示艺术品到当前区域
     *
     * @param productVM    vm
     * @param position     位置
     * @param itemListener listener
     */
    fun bindProduct(productVM: ArtProductVM, position: Int, itemListener: ArtworkItemListener?) {
        // Loading steps run before status() is read, so the status tag is computed from loaded
        // data.
        productVM.load()
        val productInfo = productVM.productInfo()
        productVM.loadActivity()
        productVM.loadPrice()
        val statusTagVM = productVM.status()
        // Stored before the null check, so a null product also clears the info used by later timer
        // callbacks and updateLimitView.
        artProductInfo = productInfo

        if (productInfo == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        itemListener?.onBind(productVM, position)

        // 图片
        val url = productInfo.carouselImage?.url
        ImageLoader.loadWithPlaceholder(binding.ivArtLotProImg, url, R.drawable.ic_loading_default)

        val root = binding.root
        val context = root.context

        // 显示状态
        if (statusTagVM != null) {
            binding.tvArtworkProductStatus.apply {
                visibility = VISIBLE
                setBackgroundColor(statusTagVM.bgColor)
                setTextColor(statusTagVM.textColor)
                text = statusTagVM.text
            }
        } else {
            binding.tvArtworkProductStatus.visibility = View.GONE
        }

        // 标题
        binding.tvArtLotProTitle.apply {
            text = ArtworkTextFormatter.format(this, productInfo)
        }

        // 作品属性描述
        val productAttributesStr = productInfo.productAttributesStr
        if (productAttributesStr.isNullOrEmpty()) {
            binding.tvArtLotProDesc.visibility = View.GONE
        } else {
            binding.tvArtLotProDesc.apply {
                visibility = VISIBLE
                text = productInfo.productAttributesStr
            }
        }

        // 作品描述2
        val supplierName = productInfo.supplierName
        if (supplierName.isNullOrEmpty()) {
            binding.tvArtLotProDesc2.visibility = View.GONE
        } else {
            binding.tvArtLotProDesc2.apply {
                visibility = View.VISIBLE
                text = productInfo.supplierName
            }
        }

        // 价格
        if (ArtworkStatusUtils.isSoldOut(productInfo) || ArtworkStatusUtils.isNotForSale(productInfo)) {
            binding.flArtLotPro.visibility = View.GONE
        } else {
            // Divider drawables set the gaps in the price row: 2 dp horizontally and 5 dp
            // vertically.
            binding.flArtLotPro.let {
                it.setDividerDrawableHorizontal(ContextUtils.getVerticalDivider(DensityUtils.dpToPx(2f)))
                it.setDividerDrawableVertical(ContextUtils.getHorizontalDivider(DensityUtils.dpToPx(5f)))
            }
            // 先移除下以前添加的
            binding.flArtLotPro.removeAllViews()
            val priceStr = productInfo.priceStr
            val underlinePriceStr = productInfo.underlinePriceStr
            if (!priceStr.isNullOrEmpty()) {
                val textView = AppCompatTextView(context)
                // A price with no struck-through price uses the normal price colour; if there is
                // an original price, the current price uses the discount colour.
                if (underlinePriceStr.isNullOrEmpty()) {
                    textView.setTextColor(ThemeColors.priceColor)
                } else {
                    textView.setTextColor(ThemeColors.discountPriceColor)
                }
                textView.textSize = 12f
                textView.text = priceStr
                ContextUtils.setTypefaceDinRegular(textView)
                binding.flArtLotPro.addView(textView)
            }
            if (!underlinePriceStr.isNullOrEmpty()) {
                val textView = AppCompatTextView(context)
                textView.paint.apply {
                    // Setting flags replaces the paint's existing flags, so anti-aliasing is set
                    // again along with the strike-through.
                    flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                textView.setTextColor(ThemeColors.mutedTextColor)
                textView.textSize = 10f
                textView.text = underlinePriceStr
                binding.flArtLotPro.addView(textView)
            }
        }

        // 限时售和售罄标签
        updateLimitView()

        // 事件回调
        binding.root.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                itemListener?.onItemClick(productVM, position)
                // The listener captures this binding's productVM, position and pageLink; a later
                // bindProduct replaces the listener.
                Navigator.create(productInfo.pageLink).start(context)
            }
        })
    }

    /**
     * 根据数据更新限时售以及售罄标签
     */
    private fun updateLimitView() {
        // The result is set only through view state and never returned: one of three branches, no
        // activity, an active WARM/START bar, or hidden unless sold out.
        val productInfo = artProductInfo
        val activityInfo = productInfo?.activityInfo
        val llArtProductLimit = binding.llArtProductLimit
        // With no activity, no timer may keep running; the bar reappears only as a sold-out or
        // not-for-sale label, which is the same output as the last branch.
        if (activityInfo == null) {
            cancelCountDown()
            llArtProductLimit.visibility = View.GONE
            if (productInfo != null) {
                if (ArtworkStatusUtils.isSoldOut(productInfo) || ArtworkStatusUtils.isNotForSale(productInfo)) {
                    val limitProTextView = binding.tvArtProductLimit
                    val limitProLabelFlexboxLayout = binding.flArtProductLimitLabel
                    limitProLabelFlexboxLayout.visibility = View.GONE
                    llArtProductLimit.visibility = View.VISIBLE
                    llArtProductLimit.setBackgroundColor(ThemeColors.soldOutBackground)
                    limitProTextView.gravity = Gravity.CENTER
                    limitProTextView.visibility = View.VISIBLE
                    limitProTextView.setTextColor(ThemeColors.mutedTextColor)
                    // 不可售标签显示
                    limitProTextView.text = if (ArtworkStatusUtils.isNotForSale(productInfo)) {
                        context.getString(R.string.not_for_sale)
                    } else {
                        context.getString(R.string.already_sold)
                    }
                }
            }
            return
        }

        val limitProTextView = binding.tvArtProductLimit
        val limitProLabelFlexboxLayout = binding.flArtProductLimitLabel
        val limitProLabelSdv = binding.ivArtProductLimitLabel
        val tagImageEmpty = activityInfo.activityTag?.url.isNullOrEmpty()
        // The bar shows only for WARM or START, and only if there is a tag image or countdown text
        // to show in it; END or any other status falls through to the sold-out check.
        if ((!tagImageEmpty || showCountDown) && ("WARM" == activityInfo.activityStatus || "START" == activityInfo.activityStatus)) {
            llArtProductLimit.visibility = View.VISIBLE
            // 设置活动背景颜色，如果没有给默认颜色
            if ("WARM" == activityInfo.activityStatus) {
                // Falls back to a fixed colour when warmBgColor or startBgColor is missing or
                // cannot be parsed.
                llArtProductLimit.setBackgroundColor(StringUtils.parseColor(activityInfo.warmBgColor, "#FF58B38E"))
            } else {
                llArtProductLimit.setBackgroundColor(StringUtils.parseColor(activityInfo.startBgColor, "#FFD87672"))
            }
            // 没有配置活动标签图，则隐藏
            if (tagImageEmpty) {
                limitProTextView.gravity = Gravity.CENTER
                limitProLabelFlexboxLayout.visibility = View.GONE
            } else {
                limitProTextView.gravity = Gravity.CENTER_VERTICAL
                limitProLabelFlexboxLayout.visibility = View.VISIBLE
                // 设置标签背景颜色和圆角
                val shapeDrawable = ShapeDrawable(RoundRectShape(Dimens.cornerRadius.toFloat().let { floatArrayOf(0f, 0f, it, it, it, it, 0f, 0f) }, null, null))
                shapeDrawable.paint.color = if ("WARM" == activityInfo.activityStatus) {
                    StringUtils.parseColor(activityInfo.activityTag.warmBgColor, "#2BA276")
                } else {
                    StringUtils.parseColor(activityInfo.activityTag.startBgColor, "#CA4744")
                }
                shapeDrawable.paint.style = Paint.Style.FILL
                // Copies the container's alpha onto the paint; for example, alpha 1.0 gives 255
                // and 0.5 gives 127.
                shapeDrawable.paint.alpha = (limitProLabelFlexboxLayout.alpha * 0xff).toInt()
                limitProLabelFlexboxLayout.background = shapeDrawable
                ImageLoader.loadUrl(limitProLabelSdv, activityInfo.activityTag.url)
            }
            val layoutParams = limitProLabelFlexboxLayout.layoutParams
            val imageLayoutParams = limitProLabelSdv.layoutParams as FrameLayout.LayoutParams
            if (showCountDown) {
                limitProTextView.visibility = View.VISIBLE
                limitProTextView.setTextColor(ThemeColors.countDownTextColor)
                // The bar was made visible above, so the visibility check in
                // startActivityCountDown passes and the timer starts with text for WARM or START.
                startActivityCountDown()
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                imageLayoutParams.gravity = Gravity.CENTER_VERTICAL
            } else {
                // INVISIBLE hides the countdown text but keeps its space in the layout, and the
                // tag image takes the full width, centred.
                limitProTextView.visibility = View.INVISIBLE
                cancelCountDown()
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                imageLayoutParams.gravity = Gravity.CENTER
                llArtProductLimit.setBackgroundColor(Color.TRANSPARENT)
                if ("START" == activityInfo.activityStatus) {
                    // Without a countdown, a started ART_FIRST_EPISODE is treated as ended; the
                    // second call sees END and stops in the last branch, so the recursion goes
                    // only one level deep.
                    if ("ART_FIRST_EPISODE" == activityInfo.activityPromotionType) {
                        activityInfo.activityStatus = "END"
                        // 还需要再更新下标签
                        updateLimitView()
                    }
                }
            }
            // 重新设置
            limitProLabelFlexboxLayout.layoutParams = layoutParams
            limitProLabelSdv.layoutParams = imageLayoutParams
        } else {
            // Covers END, other statuses, and the case where there is neither a tag image nor a
            // countdown; the bar stays hidden unless the product is sold out or not for sale.
            llArtProductLimit.visibility = View.GONE
            if (productInfo != null) {
                if (ArtworkStatusUtils.isSoldOut(productInfo) || ArtworkStatusUtils.isNotForSale(productInfo)) {
                    cancelCountDown()
                    llArtProductLimit.visibility = View.VISIBLE
                    llArtProductLimit.setBackgroundColor(ThemeColors.soldOutBackground)
                    limitProTextView.gravity = Gravity.CENTER
                    limitProTextView.visibility = View.VISIBLE
                    limitProTextView.setTextColor(ThemeColors.mutedTextColor)
                    // 不可售标签显示
                    limitProTextView.text = if (ArtworkStatusUtils.isNotForSale(productInfo)) {
                        context.getString(R.string.not_for_sale)
                    } else {
                        context.getString(R.string.already_sold)
                    }
                }
            }
        }
    }

    /**
     * 显示倒数时间
     *
     * @param millisUntilFinished 剩余毫秒数
     * @param prefix 倒计时文字前缀
     */
    @SuppressLint("SetTextI18n")
    private fun showCountDownText(millisUntilFinished: Long, prefix: String) {
        // Both branches read the days, hours, minutes and seconds from CountDownModel.create; its
        // two boolean arguments are passed as given.
        val countDownModel = CountDownModel.create(millisUntilFinished, false, true)
        // One day or more shows only the whole number of days with the prefix; below one day the
        // text becomes hh:mm:ss with each part padded to two digits. For example, hours 1, minutes
        // 2 and seconds 5 give the prefix followed by 01:02:05.
        binding.tvArtProductLimit.text = if (countDownModel.days >= 1) {
            // 当天数大于0，则显示天
            prefix + countDownModel.days + "天"
        } else {
            val countDownBuf = StringBuilder()
            countDownBuf.append(prefix)
            // Only values below 10 get a leading zero, so any value with two or more digits is
            // added as is.
            if (countDownModel.hours < 10) {
                countDownBuf.append(0)
            }
            countDownBuf.append(countDownModel.hours)
            countDownBuf.append(":")
            if (countDownModel.minutes < 10) {
                countDownBuf.append(0)
            }
            countDownBuf.append(countDownModel.minutes)
            countDownBuf.append(":")
            if (countDownModel.seconds < 10) {
                countDownBuf.append(0)
            }
            countDownBuf.append(countDownModel.seconds)
            countDownBuf.toString()
        }
    }
}
