/*
 * Draws a row of ImageViews as page dots. setConfig stores the config, rebuilds the optional
 * colour drawables and converts dp sizes to pixels. createIndicators builds one dot per page with
 * the first one selected, and updateSelection repaints and resizes the dots as the page changes.
 * When a colour drawable is set, it replaces the resource image. When an unselected width is set,
 * the selected dot can be wider than the others.
 */
package com.milania.common.widgets.looper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import kotlin.math.min

class IndicatorImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private var config = IndicatorConfig()
    private var unselectedDrawable: GradientDrawable? = null
    private var selectedDrawable: GradientDrawable? = null
    private var count = 0
    private var selectedWidth = 0
    /**
     * Null means every dot uses selectedWidth. When set, only the selected dot uses selectedWidth.
     */
    private var unselectedWidth: Int? = null

    fun setConfig(config: IndicatorConfig) {
        this.config = config
        updateDrawables()
        selectedWidth = DisplayUtils.dp2px(this.config.mWidth)
        unselectedWidth = config.mUnSelectWidth?.let { width ->
            DisplayUtils.dp2px(width.toFloat())
        }
        // Rebuilds existing dots so new sizes and drawables take effect. count stays 0 until
        // createIndicators has run.
        if (count > 0) {
            createIndicators(count)
        }
    }

    fun updateSelection(selectPosition: Int) {
        if (visibility != View.VISIBLE) {
            return
        }
        // Negative positions and positions past count are ignored.
        if (selectPosition < 0 || selectPosition > count) {
            return
        }
        for (i in 0 until childCount) {
            val imageView = getChildAt(i) as ImageView
            val selected = i == selectPosition
            // The resource is set first, and any configured colour drawable then replaces it, so
            // colours take priority.
            imageView.setImageResource(if (selected) config.mSelectResId else config.mNormalResId)
            if (selectedDrawable != null && selected) {
                imageView.setImageDrawable(selectedDrawable)
            }
            if (unselectedDrawable != null && !selected) {
                imageView.setImageDrawable(unselectedDrawable)
            }
            // Widths change only when an unselected width is configured. Otherwise each dot keeps
            // the width set in createIndicators.
            unselectedWidth?.run {
                imageView.layoutParams = imageView.layoutParams.apply {
                    if (selected) {
                        width = selectedWidth
                    } else {
                        width = unselectedWidth!!
                    }
                }
            }
        }
    }

    fun createIndicators(count: Int) {
        removeAllViews()
        // Old dots are removed first, so a negative count leaves the row empty but keeps the
        // previous count.
        if (count < 0) return
        this.count = count
        for (i in 0 until count) {
            val height = DisplayUtils.dp2px(config.mHeight)
            // The margin is split between the two sides, so neighbouring dots sit mMargin apart.
            // For example, 8dp gives 4dp on each side.
            val margin = DisplayUtils.dp2px(config.mMargin / 2)
            // In the apply block below, layoutParams resolves to this local value, because locals
            // win over the ImageView's own property. Width changes therefore land on the params
            // passed to addView.
            val layoutParams = LayoutParams(selectedWidth, height).apply {
                marginStart = margin
                marginEnd = margin
            }
            val imageView = ImageView(context).apply {
                // Dot 0 starts selected, matching bindView's start page, which maps to item 0.
                setImageResource(if (i == 0) config.mSelectResId else config.mNormalResId)
                scaleType = ImageView.ScaleType.FIT_XY
                selectedDrawable?.let {
                    if (i == 0) {
                        setImageDrawable(it)
                    }
                }
                unselectedDrawable?.let {
                    if (i != 0) {
                        setImageDrawable(it)
                    }
                }
                unselectedWidth?.let { width ->
                    if (i == 0) {
                        layoutParams.width = selectedWidth
                    } else {
                        layoutParams.width = width
                    }
                }
            }
            addView(imageView, layoutParams)
        }
    }

    private fun updateDrawables() {
        selectedDrawable = null
        // A null colour string means no drawable, and updateSelection then falls back to resource
        // images.
        config.mSelectColor?.let { colors ->
            val color = StringUtils.parseColor(colors, "#C13B38")
            selectedDrawable = GradientDrawable().apply {
                setColor(color)
                if (config.mColorHaveCorner) {
                    // Both corners of each axis use the smaller of mHeight and mWidth, giving
                    // eight equal radius values.
                    val radius = min(config.mHeight, config.mWidth)
                    cornerRadii = floatArrayOf(
                        radius, radius, radius, radius, radius, radius, radius, radius
                    )
                }
            }
        }
        unselectedDrawable = null
        config.mUnSelectColor?.let { colors ->
            val color = StringUtils.parseColor(colors, "#FFFFFF")
            unselectedDrawable = GradientDrawable().apply {
                setColor(color)
                if (config.mColorHaveCorner) {
                    val radius = min(config.mHeight, config.mWidth)
                    cornerRadii = floatArrayOf(
                        radius, radius, radius, radius, radius, radius, radius, radius
                    )
                }
            }
        }
    }

    /**
     * Lays the dots out left to right and sizes the row to its content.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }
}
