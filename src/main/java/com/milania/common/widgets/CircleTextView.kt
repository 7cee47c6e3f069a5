/*
 * Text view whose background is an oval ShapeDrawable filled with one color. The color comes from
 * the circleTextViewBgColor attribute and can be changed through setFillColor. The oval stretches
 * to the view's bounds, so it is a circle only when width equals height.
 */
package com.milania.common.widgets

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.milania.common.R

/**
 * des用于实现文字和背景色一块设置圆角时使用
 */

class CircleTextView @JvmOverloads constructor(var mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(mContext, attrs, defStyle) {
    private var fillColor = 0
    private val drawable = ShapeDrawable(OvalShape()).apply {
        paint.style = Paint.Style.FILL
    }

    init {
       context.obtainStyledAttributes(attrs, R.styleable.CircleTextView).apply {
            // When the attribute is absent the color defaults to 0, which is fully transparent.
            fillColor = getColor(R.styleable.CircleTextView_circleTextViewBgColor, 0)
        }.recycle()
        drawable.paint.color = fillColor
        background = drawable
    }

    fun setFillColor(colr: Int) {
        // An unchanged color returns early, avoiding a redundant redraw.
        if (this.fillColor == colr) {
            return
        }
        fillColor = colr
        drawable.paint.color=fillColor
        invalidate()
    }
}
