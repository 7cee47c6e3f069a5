/*
 * Image view that draws a filled circle centered in its bounds. The color comes from the
 * circleFillColor attribute or from setFillColor. onSizeChanged keeps the radius at half the
 * shorter side. onDraw does not call the superclass, so it draws only that circle and no image
 * content.
 */
package com.milania.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.milania.common.R
import kotlin.math.min

/**
 * 用于给背景色设置圆角
 */

class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    private var fillColor = 0
    private val rect = RectF()
    private var radius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CircleView).apply {
            fillColor = getColor(R.styleable.CircleView_circleFillColor, 0)
            paint.color=fillColor
        }.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        // A color of 0 skips drawing entirely and leaves the view blank.
        if (fillColor ==0){
            return
        }
        canvas?.run {
            drawCircle(width/2f, height/2f,radius, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // For a 100x60 view the radius is 30, so the circle touches the top and bottom edges.
        radius= min(rect.height() / 2f, rect.width() / 2f)
    }

    fun setFillColor(color: Int) {
        // An unchanged color returns early and skips invalidate.
        if (fillColor == color) {
            return
        }
        fillColor = color
        paint.color=fillColor
        invalidate()
    }
}
