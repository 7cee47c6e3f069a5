/*
 * Shows a floating live hint button that is inflated into this FrameLayout, reads margin and
 * starting-height attributes, and hands touch handling to HintDragHelper. reset makes the button
 * visible and positions it after the next layout pass. When autoHide is on, reset also hides it
 * after AUTO_HIDE_DELAY milliseconds. updateLayoutPosition derives the starting position from the
 * display size and the margins.
 */
package com.milania.common.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.milania.common.R
import com.milania.common.image.HintDragHelper
import com.milania.common.image.ImageLoader
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

class YitLiveHintView @JvmOverloads constructor(var mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr) {
    private var marginX = 0
    private var marginTop = 0
    private var marginBottom = 0
    private var initMarginTopPercent = 0

    private val hintHelper = HintDragHelper()

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.yit_base_wgt_live_hint_btn, this, false)
        addView(view)
        ImageLoader.loadResource(view.findViewById<AppCompatImageView>(R.id.iv_live_hint_gif), R.drawable.ic_living_white)

        // Without attrs, every margin and the top percent stay 0.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.YitLiveHintView)
            marginX = typedArray.getDimensionPixelSize(R.styleable.YitLiveHintView_live_hint_margin_x, 0)
            marginTop = typedArray.getDimensionPixelSize(R.styleable.YitLiveHintView_live_hint_margin_top, 0)
            marginBottom = typedArray.getDimensionPixelSize(R.styleable.YitLiveHintView_live_hint_margin_bottom, 0)
            initMarginTopPercent = typedArray.getInteger(R.styleable.YitLiveHintView_live_hint_init_margin_top_percent, 0)
            typedArray.recycle()
        }
    }

    fun showHint(isLeft: Boolean) {
        context?.let {
            hintHelper.show(it, marginX, marginTop, marginBottom, isLeft)
        }
    }

    private var autoHide = true
    /**
     * Kept as one shared instance so removeCallbacks can find and cancel the pending hide.
     */
    private val hideRunnable = Runnable { visibility = GONE }

    /** Whether the hint goes away on its own a while after [reset] shows it. */
    fun setAutoHide(autoHide: Boolean) {
        this.autoHide = autoHide
        // Turning autoHide back on schedules nothing until the next reset.
        if (!autoHide) {
            removeCallbacks(hideRunnable)
        }
    }

    /** Puts the hint back at its first place (once laid out). */
    fun reset() {
        // Cancelling first means repeated resets restart the 5 second timer instead of stacking
        // several hides.
        removeCallbacks(hideRunnable)
        visibility = VISIBLE
        // Posted because the view's width is only known after layout, and updateLayoutPosition
        // uses it.
        post { updateLayoutPosition() }
        if (autoHide) {
            postDelayed(hideRunnable, AUTO_HIDE_DELAY)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event == null) {
            super.onTouchEvent(event)
        } else {
            // Non-null events go to HintDragHelper, and its return value decides whether the event
            // is consumed.
            hintHelper.onTouchEvent(event, this)
        }
    }

    fun updateLayoutPosition() {
        val displayHeight = DisplayUtils.getDisplayHeight()
        // 内容区第二个子View占满屏幕高度时，不加状态栏高度
        var isContentFullHeight = false
        if (context is Activity) {
            val contentView = (context as Activity).findViewById<ViewGroup>(android.R.id.content)
            if (contentView.getChildAt(1) != null && contentView.getChildAt(1).height == displayHeight) {
                isContentFullHeight = true
            }
        }
        // The top margin is a percent of the display height, plus the status bar unless the
        // content's second child spans the full display height. Example: height 2000 and percent
        // 30 give 600, or 660 with a 60px status bar.
        val height = if (isContentFullHeight) {
            displayHeight * (this.initMarginTopPercent.toDouble() / 100)
        } else {
            displayHeight * (this.initMarginTopPercent.toDouble() / 100) + DisplayUtils.getStatusBarHeight(context)
        }
        // Places the right edge marginX from the display's right edge: display width 1080, view
        // width 150 and marginX 20 give left 910.
        val left = DisplayUtils.getDisplayWidth() - width - marginX
        // Requires the parent to supply MarginLayoutParams; reassigning layoutParams makes the new
        // margins take effect.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, height.roundToInt(), params.rightMargin, params.bottomMargin)
        layoutParams = params
    }

    companion object {
        private const val AUTO_HIDE_DELAY = 5000L
    }
}
