/*
 * A horizontal, wrap-content LinearLayout with helpers that build filled oval ShapeDrawables. The
 * drawables take the normal and selected colours from a private IndicatorDotConfig.
 */
package com.milania.common.widgets.looper

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.widget.LinearLayout

class IndicatorDotView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Created with defaults and never replaced here, so the colours always come from
     * IndicatorDotConfig's defaults.
     */
    private val config = IndicatorDotConfig()

    /**
     * Each call returns a new filled oval painted with mNormalColor.
     */
    private fun createNormalDrawable(): Drawable {
        val drawable = ShapeDrawable(OvalShape())
        drawable.paint.run {
            style = Paint.Style.FILL
            color = config.mNormalColor
        }
        return drawable
    }

    /**
     * Same shape as the normal drawable, painted with mSelectColor instead.
     */
    private fun createSelectedDrawable(): Drawable {
        val drawable = ShapeDrawable(OvalShape())
        drawable.paint.run {
            style = Paint.Style.FILL
            color = config.mSelectColor
        }
        return drawable
    }

    init {
        createNormalDrawable()
        createSelectedDrawable()
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }
}
