/*
 * Draws a filled circle centered in the view, in the color from setFillColor, with a radius set in
 * onSizeChanged. A color value of 0 draws nothing, and onDraw never calls super, so the image
 * drawable is not painted.
 */
package com.dorsavex.modules.filter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()
    private var radius = 0f

    private var fillColor = 0

    fun setFillColor(color: Int) {
        // Setting the same color again returns early, with no invalidate.
        if (fillColor == color) {
            return
        }
        fillColor = color
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        if (fillColor != 0 && canvas != null) {
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // Half the shorter side, for example 40×30 px gives a radius of 15.
        radius = Math.min(bounds.height() / 2f, bounds.width() / 2f)
    }
}
