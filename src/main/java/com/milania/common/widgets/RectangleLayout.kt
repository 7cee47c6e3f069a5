/*
 * Gives a LinearLayout a GradientDrawable background built from XML attributes: a solid color, an
 * optional stroke and corner radii. The init block reads the attributes, lets a non-zero radius
 * override the four per-corner values, and passes the result to applyStyle. applyStyle stores the
 * radii in protected fields for subclasses and builds the drawable, and it can be called again at
 * runtime to restyle the layout.
 */
package com.milania.common.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.milania.common.R

open class RectangleLayout @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {
    /** 左上角圆角半径  */
    protected var mTopLeftRadius = 0f
    /** 右上角圆角半径  */
    protected var mTopRightRadius = 0f
    /** 左下角圆角半径  */
    protected var mBottomLeftRadius = 0f
    /** 右下角圆角半径  */
    protected var mBottomRightRadius = 0f
    var mContext: Context = mContext

    init {
        this.mContext = mContext
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.RectangleLayout)
        val solidColor = array.getColor(R.styleable.RectangleLayout_solidColor, 0)
        val strokeColor = array.getColor(R.styleable.RectangleLayout_strokeColor, 0)
        val strokeWidth = array.getDimension(R.styleable.RectangleLayout_strokeWidth, 0f)
        var radius = array.getDimension(R.styleable.RectangleLayout_radius, 0f)
        var topLeftRadius = array.getDimension(R.styleable.RectangleLayout_topLeftRadius, 0f)
        var topRightRadius = array.getDimension(R.styleable.RectangleLayout_topRightRadius, 0f)
        var bottomLeftRadius = array.getDimension(R.styleable.RectangleLayout_bottomLeftRadius, 0f)
        var bottomRightRadius = array.getDimension(R.styleable.RectangleLayout_bottomRightRadius, 0f)
        // radius 10px makes every corner 10px whatever the per-corner attributes say; with radius
        // 0, each corner takes its own attribute.
        if (radius != 0f) {
            topLeftRadius = radius
            topRightRadius = topLeftRadius
            bottomRightRadius = topRightRadius
            bottomLeftRadius = bottomRightRadius
        } else {
            radius = topLeftRadius
        }
        applyStyle(solidColor, strokeColor, strokeWidth.toInt(), radius, topRightRadius, bottomRightRadius, bottomLeftRadius)
        // Recycled only after every attribute has been read into locals.
        array.recycle()
    }

    /**
     * 配置整体样式
     *
     * @param solidColor  背景色
     * @param strokeColor 边框颜色
     * @param strokeWidth 边框厚度
     * @param topLeft     左上角圆角半径
     * @param topRight    右上交圆角半径
     * @param bottomLeft  左下角圆角半径
     * @param bottomRight 右下角圆角半径
     */
    fun applyStyle(solidColor: Int, strokeColor: Int, strokeWidth: Int,
                   topLeft: Float, topRight: Float = topLeft, bottomRight: Float = topLeft, bottomLeft: Float = topLeft) {
        // Omitted corner arguments default to topLeft, so applyStyle(color, 0, 0, 10f) rounds all
        // four corners by 10px and draws no stroke.
        mTopLeftRadius = topLeft
        mTopRightRadius = topRight
        mBottomLeftRadius = bottomLeft
        mBottomRightRadius = bottomRight
        background = createDrawable(GradientDrawable.LINEAR_GRADIENT, solidColor, strokeColor, strokeWidth,
                topLeft, topRight, bottomRight,
                bottomLeft)
    }

    private fun createDrawable(gradientType: Int, solidColor: Int, strokeColor: Int,
                               strokeWidth: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setGradientType(gradientType)
        // A single solid color, so the gradient type above does not change what is drawn.
        drawable.setColor(solidColor)
        // A stroke needs both a non-zero width and a non-zero color; the width was truncated to
        // whole pixels, so 1.8px draws as 1px.
        if (strokeWidth != 0 && strokeColor != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        if (topLeft != 0f || topRight != 0f || bottomRight != 0f || bottomLeft != 0f) {
            // Eight values as x and y radius pairs, clockwise from top-left; all-zero radii leave
            // the rectangle square.
            drawable.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }
        return drawable
    }
}
