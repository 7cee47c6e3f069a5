/*
 * Shows one art product as a portrait card built from an ArtProductVM and keeps a timed activity
 * banner on it up to date. bind fills the image, status badge, title, subtitles, price row, first
 * tag and click handling, and stores the product in a field that updateActivityLimit and
 * resumeActivityCountDown read later. The banner shows only while the activity status is WARM or
 * START, with a countdown driven by a CountDownTimer. When the countdown finishes, the status is
 * moved forward and the banner is redrawn. A zero-size WindowStateView child cancels the timer
 * when it is hidden and restarts it when it is shown.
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
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.milania.common.R
import com.milania.common.theme.Dimens
import com.milania.common.databinding.YitBaseLayoutArtProductPortraitViewBinding
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ArtworkStatusUtils
import com.milania.common.utils.ContextUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.WindowStateView
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

/**
 * Runs at most one countdown at a time, because every restart cancels the previous timer first;
 * the countdown methods do nothing useful until bind has set productInfo.
 */
class ArtProductPortraitView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {
    /**
     * The generated layout is inflated straight into this ConstraintLayout, so binding.root refers
     * to the card's own content.
     */
    private val binding = YitBaseLayoutArtProductPortraitViewBinding.inflate(LayoutInflater.from(mContext), this)

    /**
     * Replaced on every resumeActivityCountDown call that starts a new countdown; cancelCountDown
     * stops it but keeps the reference.
     */
    private var countDownTimer: CountDownTimer? = null

    // 用户管理界面显示和隐藏状态
    private val windowStateView = WindowStateView(context)

    /**
     * The visibility listener is set before the helper view is added, so its first hidden or shown
     * callback already reaches the countdown methods.
     */
    init {
        windowStateView.onViewVisibilityChangeListener =
                object : WindowStateView.VisibilityChangeListener {

                    override fun onHidden() {
                        cancelCountDown()
                    }

                    override fun onShown() {
                        resumeActivityCountDown()
                    }
                }
        // Zero width and height keep the helper out of the visible layout; it is there only to
        // report visibility changes.
        addView(windowStateView, LinearLayout.LayoutParams(0, 0))
    }

    /**
     * Every section sets its views' visibility in both branches, so calling bind again with other
     * data fully overwrites the previous state.
     */
    fun bind(
            artProductVM: ArtProductVM,
            position: Int,
            itemListener: ArtworkItemListener?,
            itemClickListener: OnClickListener?
    ) {
        artProductVM.resetState()
        val productInfo = artProductVM.productInfo()
        artProductVM.loadTags()
        val tagList = artProductVM.tagList()
        val status = artProductVM.status()
        // The field is set before the null check, so a null product also clears what the countdown
        // methods read.
        this.productInfo = productInfo
        if (productInfo == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        // itemListener is notified only for non-null products, after the card has been made
        // visible.
        itemListener?.onBind(artProductVM, position)

        val carouselImage = productInfo.carouselImage
        ImageLoader.loadWithPlaceholder(binding.srivArtThumbnail, carouselImage?.url, R.drawable.ic_loading_default)

        val context = binding.root.context

        if (status != null) {
            binding.tvStatus.apply {
                visibility = VISIBLE
                setBackgroundColor(status.bgColor)
                setTextColor(status.textColor)
                text = status.text
            }
        } else {
            binding.tvStatus.visibility = GONE
        }

        binding.tvArtworkProductTitle.apply {
            text = ArtworkTextFormatter.formatTitle(this, productInfo)
            paint.isFakeBoldText = true
        }

        if (productInfo.productAttributesStr.isNullOrEmpty()) {
            binding.tvArtworkProductSubtitle1.visibility = GONE
        } else {
            binding.tvArtworkProductSubtitle1.apply {
                visibility = VISIBLE
                text = productInfo.productAttributesStr
            }
        }

        if (productInfo.supplierName.isNullOrEmpty()) {
            binding.tvArtworkProductSubtitle2.visibility = GONE
        } else {
            binding.tvArtworkProductSubtitle2.apply {
                visibility = VISIBLE
                text = productInfo.supplierName
            }
        }

        // The whole price row is hidden when the product is not buyable or its countdown has
        // ended, even if price strings exist.
        val notBuyable = ArtworkStatusUtils.isNotBuyable(productInfo)
        if (notBuyable || ArtworkStatusUtils.isCountDownEnd(productInfo)) {
            binding.flArtPrice.visibility = GONE
        } else {
            binding.flArtPrice.apply {
                visibility = VISIBLE
                setDividerDrawableHorizontal(ContextUtils.horizontalDivider(DensityUtils.dp2px(2f)))
                setDividerDrawableVertical(ContextUtils.verticalDivider(DensityUtils.dp2px(5f)))
            }
            // Price views from an earlier bind are removed first; otherwise each rebind would add
            // more text views.
            binding.flArtPrice.removeAllViews()
            val priceStr = productInfo.priceStr
            val underlinePriceStr = productInfo.underlinePriceStr
            if (!priceStr.isNullOrEmpty()) {
                val tv1 = androidx.appcompat.widget.AppCompatTextView(context)
                // The current price is drawn in the highlight color only when an underline price
                // is there to compare against; otherwise it uses the grey used for the struck
                // price.
                if (underlinePriceStr.isNullOrEmpty()) {
                    tv1.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                } else {
                    tv1.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
                }
                tv1.textSize = 12f
                tv1.text = priceStr
                binding.flArtPrice.addView(tv1)
            }
            if (!underlinePriceStr.isNullOrEmpty()) {
                val tv2 = androidx.appcompat.widget.AppCompatTextView(context)
                // Assigning flags replaces every existing paint flag, leaving only strike-through
                // and anti-alias.
                tv2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tv2.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                tv2.textSize = 10f
                tv2.text = underlinePriceStr
                binding.flArtPrice.addView(tv2)
            }
        }

        // This must run after this.productInfo is assigned above, because updateActivityLimit
        // reads the field and not the local value.
        updateActivityLimit()

        // INVISIBLE rather than GONE keeps the tag's space in the layout. Only the first entry of
        // tagList is ever shown, and a null first entry leaves it hidden.
        binding.rtvArtworkProductTag.visibility = INVISIBLE
        if (!tagList.isNullOrEmpty()) {
            val tag = tagList[0]
            if (tag != null) {
                if (!tag.label.isNullOrEmpty()) {
                    binding.rtvArtworkProductTag.apply {
                        if (tag.color.isNullOrEmpty()) {
                            setSolidColor(ContextCompat.getColor(this.context, R.color.color_333333))
                        } else {
                            // A malformed color string makes Color.parseColor throw
                            // IllegalArgumentException, and the tag then falls back to the default
                            // dark color.
                            try {
                                setSolidColor(Color.parseColor(tag.color))
                            } catch (e: IllegalArgumentException) {
                                setSolidColor(ContextCompat.getColor(this.context, R.color.color_333333))
                            }
                        }
                        visibility = VISIBLE
                        text = tag.label
                    }
                } else {
                    binding.rtvArtworkProductTag.visibility = INVISIBLE
                }
            }
        }

        // itemListener always hears about the click first. Then either the caller's listener runs
        // or, when none was given, the product's pageLink is opened.
        binding.root.setOnClickListener(object : SafeClickListener() {
            override fun onItemClick(v: View) {
                itemListener?.onItemClick(artProductVM, position)
                if (itemClickListener != null) {
                    itemClickListener.onClick(v)
                } else {
                    Navigator.build(productInfo.pageLink).navigate(context)
                }
            }
        })
    }

    private var productInfo: Api_NodeSOCIAL_ArtProductInfo? = null

    /**
     * Called both from bind and from the countdown's own transitions, so it has to rebuild the
     * banner completely from the current activityStatus.
     */
    private fun updateActivityLimit() {
        val activityInfo = productInfo?.activityInfo
        if (activityInfo == null) {
            binding.llArtProductLimit.visibility = GONE
            return
        }

        // Any status other than WARM or START, including END, hides the banner and ends the
        // countdown chain.
        val visibility = if ("WARM" == activityInfo.activityStatus || "START" == activityInfo.activityStatus) {
            VISIBLE
        } else {
            GONE
        }
        binding.llArtProductLimit.visibility = visibility

        if (visibility == VISIBLE) {
            if ("WARM" == activityInfo.activityStatus) {
                binding.llArtProductLimit.setBackgroundColor(
                        StringUtils.parseColor(
                                activityInfo.warmBgColor,
                                "#FF58B38E"
                        )
                )
            } else {
                binding.llArtProductLimit.setBackgroundColor(
                        StringUtils.parseColor(
                                activityInfo.startBgColor,
                                "#FFD87672"
                        )
                )
            }

            // Without a tag image the text is centered and the label box is hidden; with one, the
            // text aligns vertically to make room beside the label.
            if (activityInfo.activityTag?.url.isNullOrEmpty()) {
                binding.tvArtProductLimit.gravity = Gravity.CENTER
                binding.flArtProductLimitLabel.visibility = GONE
            } else {
                binding.tvArtProductLimit.gravity = Gravity.CENTER_VERTICAL
                binding.flArtProductLimitLabel.visibility = VISIBLE

                val radius = Dimens.cornerRadius
                // RoundRectShape takes x/y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners, so only the two right-hand corners are rounded here.
                val shapeDrawable = ShapeDrawable(
                        RoundRectShape(
                                floatArrayOf(
                                        0f,
                                        0f,
                                        radius,
                                        radius,
                                        radius,
                                        radius,
                                        0f,
                                        0f
                                ),
                                null,
                                null
                        )
                )
                shapeDrawable.paint.style = Paint.Style.FILL
                // The label takes the activityTag color that matches the banner's current status,
                // so it changes along with the banner when WARM turns into START.
                shapeDrawable.paint.color =
                        if ("WARM" == activityInfo.activityStatus) StringUtils.parseColor(
                                activityInfo.activityTag.warmBgColor,
                                "#FF2BA276"
                        ) else StringUtils.parseColor(
                                activityInfo.activityTag.startBgColor,
                                "#FFCA4744"
                        )
                binding.flArtProductLimitLabel.background = shapeDrawable

                ImageLoader.load(binding.ivArtProductLimitLabel, activityInfo.activityTag.url)
            }

            // The countdown is restarted each time the banner is redrawn in a visible state.
            resumeActivityCountDown()
        }
    }

    /**
     * Shows whole days when the model reports at least one day. Otherwise it shows zero-padded
     * hours, minutes and seconds: with hours 1, minutes 2 and seconds 3, the text is the prefix
     * followed by 01:02:03.
     */
    @SuppressLint("SetTextI18n")
    private fun showCountDownText(duration: Long, prefix: String) {
        val model = CountDownModel.create(duration, false, true)
        binding.tvArtProductLimit.text = if (model.days >= 1) {
            "$prefix${model.days}天"
        } else {
            StringBuilder().run {
                append(prefix)
                if (model.hours < 10) append(0)
                append(model.hours).append(":")
                if (model.minutes < 10) append(0)
                append(model.minutes).append(":")
                if (model.seconds < 10) append(0)
                append(model.seconds)
                toString()
            }
        }
    }

    /**
     * It may call updateActivityLimit after changing the status, and that calls back here. The
     * chain stops because the status only moves from WARM to START or END, and from START to END,
     * and END hides the banner so the check below returns.
     */
    private fun resumeActivityCountDown() {
        cancelCountDown()

        val activityInfo = productInfo?.activityInfo
        activityInfo ?: return

        // A hidden banner means the status is not WARM or START, so no timer is started.
        if (binding.llArtProductLimit.visibility != VISIBLE) {
            return
        }

        // In WARM the countdown runs to startTime. For example, a startTime 5,000 ms ahead gives a
        // 5,000 ms timer ticking about once per second.
        if ("WARM" == activityInfo.activityStatus) {
            val startTime = activityInfo.startTime.time
            val countDown = startTime - TimeUtils.currentTimeMillis()
            if (countDown > 0) {
                showCountDownText(countDown, "距开售 ")

                countDownTimer =
                        object : CountDownTimer(countDown, 1000) {

                            override fun onFinish() {
                                if ("ART_FIRST_EPISODE" == activityInfo.activityPromotionType) {
                                    // The new status is written onto the activityInfo object
                                    // itself, so later redraws read the changed value.
                                    activityInfo.activityStatus = "END"
                                    updateActivityLimit()
                                } else {
                                    activityInfo.activityStatus = "START"
                                    updateActivityLimit()
                                }
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                showCountDownText(millisUntilFinished, "距开售 ")
                            }
                        }
                countDownTimer!!.start()
            } else {
                // The start time has already passed: ART_FIRST_EPISODE activities go straight to
                // END, all others switch to START and redraw, which starts the end countdown.
                if ("ART_FIRST_EPISODE" == activityInfo.activityPromotionType) {
                    activityInfo.activityStatus = "END"
                    updateActivityLimit()
                } else {
                    activityInfo.activityStatus = "START"
                    updateActivityLimit()
                }
            }
        } else if ("START" == activityInfo.activityStatus) {
            val endTime = activityInfo.endTime.time
            val countDown = endTime - TimeUtils.currentTimeMillis()
            // ART_FIRST_EPISODE activities in START get no end countdown and are moved to END at
            // once, the same as any activity whose endTime has passed.
            if (countDown > 0 && "ART_FIRST_EPISODE" != activityInfo.activityPromotionType) {
                showCountDownText(countDown, "距结束 ")

                countDownTimer =
                        object : CountDownTimer(countDown, 1000) {

                            override fun onFinish() {
                                activityInfo.activityStatus = "END"
                                updateActivityLimit()
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                showCountDownText(millisUntilFinished, "距结束 ")
                            }
                        }
                countDownTimer!!.start()
            } else {
                activityInfo.activityStatus = "END"
                updateActivityLimit()
            }
        }
    }

    /**
     * Called on hide and before every restart. The stale reference it leaves behind is harmless
     * because the next start overwrites it.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }

}
