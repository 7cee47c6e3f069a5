/*
 * Draws a text view over a GradientDrawable background whose fill, stroke and per-corner radii
 * come from RectangleLayout attributes and can be changed later. All values live in private
 * backing fields. updateDrawable reads those fields and rebuilds the whole drawable, while the
 * property setters patch only the stroke or call updateDrawable for the corners. init installs the
 * drawable once as the background, so later changes edit that same instance and only need
 * invalidate.
 */
package com.milania.common.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.milania.common.R

open class RectangleTextView @JvmOverloads constructor(var mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(mContext, attrs, defStyleAttr) {
    /**
     * Single drawable instance shared by every setter; it becomes the background in init and is
     * then edited in place.
     */
    private val backgroundDrawable = GradientDrawable()

    // 属性值，初始化和setStyle时直接写入，不经过setter
    private var solidColorValue = 0
    private var strokeColorValue = 0
    private var strokeWidthValue = 0f
    private var radiusValue = 0f

    @get:ColorInt
    var strokeColor: Int
        get() = strokeColorValue
        set(@ColorInt value) {
            strokeColorValue = value
            // The stroke is applied only when both width and color are non-zero; setting either to
            // zero just stores it and leaves the current stroke on the drawable. Width is
            // truncated to whole pixels, so 2.7f becomes 2.
            if (strokeWidth != 0f && value != 0) {
                backgroundDrawable.setStroke(strokeWidth.toInt(), value)
                invalidate()
            }
        }

    var strokeWidth: Float
        get() = strokeWidthValue
        set(value) {
            strokeWidthValue = value
            // Same rule as strokeColor: the value is always stored but applied only when width and
            // color are both non-zero.
            if (value != 0f && strokeColor != 0) {
                backgroundDrawable.setStroke(value.toInt(), strokeColor)
                invalidate()
            }
        }

    var radius: Float
        get() = radiusValue
        set(value) {
            radiusValue = value
            // A non-zero radius overwrites all four corner radii and rebuilds the drawable; zero
            // only updates the stored radius.
            if (value != 0f) {
                topLeftRadius = value
                topRightRadius = value
                bottomLeftRadius = value
                bottomRightRadius = value
                updateDrawable()
                invalidate()
            }
        }

    var topLeftRadius= 0f
        private set
    var topRightRadius = 0f
        private set
    var bottomLeftRadius = 0f
        private set
    var bottomRightRadius = 0f
        private set

    init {
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.RectangleLayout)
        solidColorValue = array.getColor(R.styleable.RectangleLayout_solidColor, 0)
        strokeColorValue = array.getColor(R.styleable.RectangleLayout_strokeColor, 0)
        strokeWidthValue = array.getDimension(R.styleable.RectangleLayout_strokeWidth, 0f)
        radiusValue = array.getDimension(R.styleable.RectangleLayout_radius, 0f)
        topLeftRadius = array.getDimension(R.styleable.RectangleLayout_topLeftRadius, 0f)
        topRightRadius = array.getDimension(R.styleable.RectangleLayout_topRightRadius, 0f)
        bottomLeftRadius = array.getDimension(R.styleable.RectangleLayout_bottomLeftRadius, 0f)
        bottomRightRadius = array.getDimension(R.styleable.RectangleLayout_bottomRightRadius, 0f)
        array.recycle()

        // A non-zero radius attribute wins over the per-corner ones: radius 8dp with topLeftRadius
        // 4dp gives 8dp on every corner.
        if (radiusValue != 0f) {
            topLeftRadius = radiusValue
            topRightRadius = radiusValue
            bottomLeftRadius = radiusValue
            bottomRightRadius = radiusValue
        }

        updateDrawable()

        background = backgroundDrawable
    }

    @ColorInt
    override fun getSolidColor(): Int {
        return solidColorValue
    }

    fun setSolidColor(@ColorInt solidColor: Int) {
        solidColorValue = solidColor
        backgroundDrawable.setColor(solidColor)
        invalidate()
    }

    /**
     * Writes every backing field directly, skipping the setters' partial updates, then rebuilds
     * the drawable once; radius itself is left unchanged, and strokeWidth arrives as an Int here.
     */
    fun setStyle(@ColorInt solidColor: Int, @ColorInt strokeColor: Int, strokeWidth: Int, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float) {
        this.solidColorValue = solidColor
        this.strokeColorValue = strokeColor
        this.strokeWidthValue = strokeWidth.toFloat()
        this.topLeftRadius = topLeftRadius
        this.topRightRadius = topRightRadius
        this.bottomRightRadius = bottomRightRadius
        this.bottomLeftRadius = bottomLeftRadius
        updateDrawable()
        invalidate()
    }

    private fun updateDrawable() {
        backgroundDrawable.gradientType = GradientDrawable.RECTANGLE
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        backgroundDrawable.setColor(solidColorValue)

        // The else branch resets the stroke to zero width, so a style without a stroke drops any
        // earlier one.
        if (strokeWidth != 0f && strokeColor != 0) {
            backgroundDrawable.setStroke(strokeWidth.toInt(), strokeColor)
        } else {
            backgroundDrawable.setStroke(0, 0)
        }

        // When all four corners are zero, any radii already on the drawable are cleared.
        if (topLeftRadius != 0f || topRightRadius != 0f || bottomRightRadius != 0f || bottomLeftRadius != 0f) {
            // cornerRadii takes an x/y pair per corner in the order top-left, top-right,
            // bottom-right, bottom-left, so each value appears twice.
            backgroundDrawable.cornerRadii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
        } else {
            backgroundDrawable.setCornerRadius(0f)
        }
    }
}
