/*
 * Gives a ConstraintLayout a GradientDrawable background built from XML attributes: a solid fill
 * color, an optional stroke and per-corner radii. Every constructor ends in the three-argument
 * one, which reads the rcl_ attributes, resolves the radii and calls applyStyle. applyStyle can
 * also be called later to restyle the layout at runtime, and it records the radii in the protected
 * fields for subclasses.
 */
package com.milania.common.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.milania.common.R

open class RectangleConstraintLayout : ConstraintLayout {
    /** 左上角圆角  */
    protected var mTopLeftRadius = 0f
    /** 右上角圆角  */
    protected var mTopRightRadius = 0f
    /** 左下角圆角  */
    protected var mBottomLeftRadius = 0f
    /** 右下角圆角  */
    protected var mBottomRightRadius = 0f
    lateinit var mContext: Context

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        this.mContext = mContext
        // With null attrs every attribute falls back to its default of 0, which gives a
        // transparent, square background with no stroke.
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.RectangleConstraintLayout)
        val solidColor = array.getColor(R.styleable.RectangleConstraintLayout_rcl_solidColor, 0)
        val strokeColor = array.getColor(R.styleable.RectangleConstraintLayout_rcl_strokeColor, 0)
        val strokeWidth = array.getDimension(R.styleable.RectangleConstraintLayout_rcl_strokeWidth, 0f)
        var radius = array.getDimension(R.styleable.RectangleConstraintLayout_rcl_radius, 0f)
        var topLeftRadius = array.getDimension(R.styleable.RectangleConstraintLayout_rcl_topLeftRadius, 0f)
        var topRightRadius = array.getDimension(R.styleable.RectangleConstraintLayout_rcl_topRightRadius, 0f)
        var bottomLeftRadius = array.getDimension(R.styleable.RectangleConstraintLayout_rcl_bottomLeftRadius, 0f)
        var bottomRightRadius = array.getDimension(R.styleable.RectangleConstraintLayout_rcl_bottomRightRadius, 0f)
        // A non-zero rcl_radius overrides all four corner attributes: radius 12px with
        // topLeftRadius 4px gives 12px on every corner, while radius 0 with topLeftRadius 6px and
        // bottomRightRadius 4px gives corners 6, 0, 4, 0.
        if (radius != 0f) {
            topLeftRadius = radius
            topRightRadius = topLeftRadius
            bottomRightRadius = topRightRadius
            bottomLeftRadius = bottomRightRadius
        } else {
            // Lets the applyStyle call below pass radius as the top-left value in both branches.
            radius = topLeftRadius
        }
        applyStyle(solidColor, strokeColor, strokeWidth.toInt(), radius, topRightRadius, bottomRightRadius, bottomLeftRadius)
        // Recycled only after every value has been copied into locals; the TypedArray must not be
        // read after this.
        array.recycle()
    }

    fun applyStyle(solidColor: Int, strokeColor: Int, strokeWidth: Int,
                   topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float) {
        this.mTopLeftRadius = topLeftRadius
        this.mTopRightRadius = topRightRadius
        this.mBottomLeftRadius = bottomLeftRadius
        this.mBottomRightRadius = bottomRightRadius
        background = createDrawable(GradientDrawable.LINEAR_GRADIENT, solidColor, strokeColor, strokeWidth, topLeftRadius,
                topRightRadius, bottomRightRadius, bottomLeftRadius)
    }

    private fun createDrawable(gradientType: Int, solidColor: Int, strokeColor: Int,
                               strokeWidth: Int, topLeftRadius: Float, topRightRadius: Float,
                               bottomRightRadius: Float, bottomLeftRadius: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setGradientType(gradientType)
        // setColor gives a single solid fill, so the gradient type set above has no visible
        // effect.
        drawable.setColor(solidColor)
        // strokeWidth was truncated to an Int, so a 0.6px attribute becomes 0 and no stroke is
        // drawn; a color of 0 also skips the stroke.
        if (strokeWidth != 0 && strokeColor != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        if (topLeftRadius != 0f || topRightRadius != 0f || bottomRightRadius != 0f || bottomLeftRadius != 0f) {
            // Pairs are x and y radii in the order top-left, top-right, bottom-right, bottom-left;
            // when all four are 0 the corners stay square.
            drawable.cornerRadii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
        }
        return drawable
    }
}
