/*
 * Draws a single straight line, dashed or solid, from the view's top-left corner across its width
 * or down its height. Gap, dash length, orientation and color are read once from attributes in
 * init. onMeasure records the sizes offered by the parent, and onDraw builds the path from them
 * and strokes it.
 */
package com.dorsavex.lib.modules.mine.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.dorsavex.lib.modules.mine.R

class DashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    // 0 draws a horizontal line, 1 a vertical one
    private val orientation: Float

    var viewWidth = 0;
    var viewHeight = 0;

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView, defStyleAttr, 0)
        val dashGap = typedArray.getDimension(R.styleable.DashView_dashGap, 0f)
        val dashWidth = typedArray.getDimension(R.styleable.DashView_dashWidth, 0f)
        // The value is kept as a float and compared with 0f and 1f. Any other value leaves the
        // path empty, so nothing is drawn.
        orientation = typedArray.getInt(R.styleable.DashView_line_orientation, 0).toFloat()
        val colorStateList = typedArray.getColorStateList(R.styleable.DashView_color)
        typedArray.recycle()

        // The color is resolved once, against the state at construction. Later state changes do
        // not recolor the line, and a missing color attribute falls back to a fixed value.
        val color = (colorStateList ?: ColorStateList.valueOf(0x01000000)).getColorForState(drawableState, 0)
        paint.color = color
        paint.style = Paint.Style.STROKE
        // The intervals alternate on and off with phase 1, so a dash of 4 and a gap of 2 draw 4
        // px, skip 2 px, and repeat. A dash length of 0 gives a solid line.
        paint.pathEffect = if (dashWidth > 0) DashPathEffect(floatArrayOf(dashWidth, dashGap), 1f) else null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == 1f) {
            path.moveTo(0.toFloat(), 0.toFloat())
            path.lineTo(0.toFloat(), viewHeight.toFloat())
            paint.strokeWidth = viewHeight.toFloat()
        } else if (orientation == 0f) {
            path.moveTo(0.toFloat(), 0.toFloat())
            path.lineTo(viewWidth.toFloat(), 0.toFloat())
            paint.strokeWidth = viewWidth.toFloat()
        }
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These are the spec sizes offered by the parent, not the final measured dimensions.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

}
