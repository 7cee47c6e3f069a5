/*
 * Draws an open-ring deposit dashboard. It has a faint 220° track with its gap at the bottom, a
 * gold arc for mineValue followed by a blue arc for othersValue, and 41 ticks centred on the top.
 * After an animated update it also draws a gradient arc with a knob and a triangular pointer.
 * onMeasure derives the radius and height from the width, and onSizeChanged then builds the centre
 * and bounds from that radius. showProgress stores the values and precomputes the sweeps, then
 * either invalidates once or starts an animator that feeds animatedProgress to onDraw each frame.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.milania.utils.DensityUtils
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class MyDepositDashBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * Track centreline radius, set in onMeasure from the width; every other position is derived
     * from it.
     */
    private var radius = 0f
    /**
     * Radius of the gradient arc's centreline, set in onSizeChanged so that the arc sits inside
     * the track.
     */
    private var innerRadius = 0f

    private val topOffset = DensityUtils.dpToPx(40F).toFloat()
    val marginHorizontal = DensityUtils.dpToPx(59F).toFloat()
    private val bottomPadding = DensityUtils.dpToPx(15F)
    private val strokeWidth = DensityUtils.dpToPx(3F).toFloat()
    /**
     * Used only in the measured height, as extra room below the arc ends.
     */
    private val innerGap = strokeWidth

    private val center = PointF()

    private val arcPath = Path()

    /**
     * Canvas angles run clockwise from 3 o'clock, so 90° points down. The track starts at 90 + 70
     * = 160° and sweeps 220°, ending at 20°, which leaves the gap centred at the bottom.
     */
    private val gapAngle: Int = 140
    private val arcStartAngle: Float = 90 + (gapAngle / 2f)
    private val arcSweepAngle: Float = (360 - gapAngle).toFloat()

    /**
     * The track and both value arcs stroke at twice strokeWidth, so each reaches strokeWidth to
     * either side of radius.
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@MyDepositDashBoardView.strokeWidth * 2
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#1AFFFFFF")
    }
    private val arcBounds = RectF()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@MyDepositDashBoardView.strokeWidth * 2
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#B69565")
    }

    private val secondaryProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@MyDepositDashBoardView.strokeWidth * 2
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#5490EC")
    }

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = DensityUtils.dpToPx(2F).toFloat()
        style = Paint.Style.STROKE
        color = Color.parseColor("#1AFFFFFF")
    }
    /**
     * Current animated value in units of progressValue; it climbs from 0 to progressValue while
     * the animator runs.
     */
    private var animatedProgress = 0f

    private val tickOffset: Float = DensityUtils.dpToPx(2F).toFloat()

    private val tickLength: Float = DensityUtils.dpToPx(18F).toFloat()
    private val tickCount: Int = 40

    /**
     * Ticks, the gradient arc and the knob use a 138° gap, so they start at 159° and sweep 222°,
     * one degree wider on each side than the track.
     */
    private val dialGapAngle: Int = 138

    private val dialStartAngle: Float = 90 + (dialGapAngle / 2f)
    private val dialSweepAngle: Float = (360 - dialGapAngle).toFloat()
    private var maxValue: Int = 2000
    private var progressValue: Int = 1000
    private var animate = false
    /**
     * Degrees of track covered by mineValue and othersValue; the others arc begins where the mine
     * arc ends.
     */
    private var progressSweep = 0f
    private var secondarySweep = 0f
    private var mineValue = 0
    private var othersValue = 0

    private val knobRadius: Int = DensityUtils.dpToPx(6F)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
    }
    private val indicatorLength: Int = DensityUtils.dpToPx(18F)
    /**
     * Measured in degrees, not pixels: the pointer's base spans angle ± 1.5°.
     */
    private val indicatorWidth: Int = 3
    private val indicatorInset: Int = DensityUtils.dpToPx(2F)
    private val indicatorPath = Path()

    private val progressPath = Path()
    private val progressHalfWidth: Int = DensityUtils.dpToPx(9F)
    private val ringPadding: Int = DensityUtils.dpToPx(2F)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = progressHalfWidth.toFloat() * 2
        style = Paint.Style.STROKE
    }
    private val progressBounds = RectF()
    private val gradientColors = intArrayOf(
        Color.parseColor("#333333"),
        Color.parseColor("#888888"),
    )

    /**
     * The software layer lets the knob's setShadowLayer render, because hardware rendering on
     * older Android versions draws shadow layers only for text.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun showProgress(
        maxValue: Int,
        progressValue: Int,
        mineValue: Int,
        othersValue: Int,
        animate: Boolean,
        duration: Long,
        listener: AnimatorListenerAdapter
    ) {
        this.maxValue = maxValue
        this.progressValue = progressValue
        this.mineValue = mineValue
        this.othersValue = othersValue
        this.animate = animate
        // When maxValue is not positive, the previous sweeps are kept. Example: maxValue 2000,
        // mineValue 500 and othersValue 1000 give 500/2000 * 220 = 55° and 110°.
        if (maxValue > 0) {
            progressSweep = mineValue.toFloat() / maxValue * arcSweepAngle
            secondarySweep = othersValue.toFloat() / maxValue * arcSweepAngle
        }
        if (animate) {
            // The animator runs from 0 to 1 and passes each value to setCurrentProgress.
            ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration
                addUpdateListener { setCurrentProgress(it.animatedValue as Float) }
                // The caller's listener is added before start(), so it also receives the start
                // callback.
                addListener(listener)
                start()
            }
        } else {
            invalidate()
        }
    }

    private fun setCurrentProgress(progress: Float) {
        // Scales the animator fraction to the target: fraction 0.5 with progressValue 1000 gives
        // 500.
        animatedProgress = progress * this.progressValue.toFloat()
        invalidate()
    }

    private fun angleForProgress(progress: Float): Float {
        // Maps a value onto the dial: with maxValue 2000, a value of 1000 gives 159 + 222 * 0.5 =
        // 270°, straight up.
        return dialStartAngle + dialSweepAngle * (progress / maxValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        canvas.drawPath(arcPath, trackPaint)

        if (mineValue > 0) {
            // The cap is reset to ROUND each frame because the overlap step below leaves the paint
            // on BUTT.
            progressPaint.strokeCap = Paint.Cap.ROUND
            canvas.drawArc(arcBounds, arcStartAngle, progressSweep, false, progressPaint)
        }

        if (othersValue > 0) {
            // The others arc's round start cap overlaps the end of the mine arc. Redrawing the
            // mine arc with BUTT caps covers that cap and leaves a flat seam, while the first draw
            // keeps the round start cap.
            canvas.drawArc(arcBounds, arcStartAngle + progressSweep, secondarySweep, false, secondaryProgressPaint)
            if (mineValue > 0) {
                progressPaint.strokeCap = Paint.Cap.BUTT
                canvas.drawArc(arcBounds, arcStartAngle, progressSweep, false, progressPaint)
            }
        }


        drawTicks(canvas)

        // The gradient and knob appear only after an animated showProgress; the ticks and value
        // arcs are drawn in both modes.
        if (animate) {
            drawProgress(canvas)
            drawKnob(canvas)
        }
    }

    private fun drawProgress(canvas: Canvas) {
        // Example: animatedProgress 1000 with maxValue 2000 gives 222 * 0.5 = 111°.
        val progressSweep = dialSweepAngle * (animatedProgress / maxValue)
        // A SweepGradient starts at 0°, so the arc is built from 0° and the canvas is rotated by
        // dialStartAngle. This turns the gradient and the path together, and the dark-to-light
        // ramp ends at the arc tip (111/360 ≈ 0.31 in the example).
        gradientPaint.shader = SweepGradient(
            center.x,
            center.y,
            gradientColors,
            floatArrayOf(0f, progressSweep / 360f)
        )
        progressPath.reset()
        progressPath.addArc(progressBounds, 0f, progressSweep)
        val startAngle = dialStartAngle
        // restoreToCount in finally keeps the rotation from carrying over into drawKnob.
        val saveCount = canvas.save()
        canvas.rotate(startAngle, center.x, center.y)
        try {
            canvas.drawPath(progressPath, gradientPaint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private fun drawKnob(canvas: Canvas) {
        val angle = angleForProgress(animatedProgress)
        val knobX = center.x + radius * cos(Math.toRadians(angle.toDouble()))
        val knobY = center.y + radius * sin(Math.toRadians(angle.toDouble()))
        drawIndicator(angle, canvas)
        // The pointer is drawn before the shadow is set, so it gets no shadow; clearing the shadow
        // afterwards keeps it off the next frame's pointer as well.
        knobPaint.setShadowLayer(DensityUtils.dpToPx(5F).toFloat(), 0f, 0f, Color.parseColor("#88000000"))
        canvas.drawCircle(knobX.toFloat(), knobY.toFloat(), knobRadius.toFloat(), knobPaint)
        knobPaint.clearShadowLayer()
    }

    private fun drawIndicator(angle: Float, canvas: Canvas) {
        val fromAngle = angle
        val toAngle = angle
        // The apex lies indicatorLength further inward than the base, so the triangle points
        // toward the centre.
        val p1X = center.x + (radius - strokeWidth - indicatorLength - indicatorInset) * cos(Math.toRadians(fromAngle.toDouble()))
        val p1Y = center.y + (radius - strokeWidth - indicatorLength - indicatorInset) * sin(Math.toRadians(fromAngle.toDouble()))
        indicatorPath.reset()
        indicatorPath.moveTo(p1X.toFloat(), p1Y.toFloat())
        // The base corners sit indicatorInset inside the track's inner edge, at angle minus and
        // plus half of indicatorWidth.
        var a1 = fromAngle - indicatorWidth / 2f
        val p2X = center.x + (radius - strokeWidth - indicatorInset) * cos(Math.toRadians(a1.toDouble()))
        val p2Y = center.y + (radius - strokeWidth - indicatorInset) * sin(Math.toRadians(a1.toDouble()))
        indicatorPath.lineTo(p2X.toFloat(), p2Y.toFloat())
        a1 = toAngle + indicatorWidth / 2f
        val p3X = center.x + (radius - strokeWidth - indicatorInset) * cos(Math.toRadians(a1.toDouble()))
        val p3Y = center.y + (radius - strokeWidth - indicatorInset) * sin(Math.toRadians(a1.toDouble()))
        indicatorPath.lineTo(p3X.toFloat(), p3Y.toFloat())
        indicatorPath.close()
        canvas.drawPath(indicatorPath, knobPaint)
    }

    private fun drawTicks(canvas: Canvas) {

        val x = center.x
        // The track's inner edge at the top lies at center.y - radius + strokeWidth = topOffset +
        // 2 * strokeWidth, and ticks start tickOffset below it.
        val startY = topOffset + strokeWidth * 2 + tickOffset
        val endY = startY + tickLength

        canvas.drawLine(x, startY, x, endY, tickPaint)

        canvas.save()
        // angleStep is 222 / 40 = 5.55°. Rotations accumulate, so 20 steps each way reach ±111°
        // and the outermost ticks land on the dial ends at 159° and 21°. save/restore returns the
        // canvas upright between the two sides.
        val angleStep = dialSweepAngle / tickCount
        for (i in 0 until tickCount / 2) {
            canvas.rotate(-angleStep, center.x, center.y)
            canvas.drawLine(x, startY, x, endY, tickPaint)
        }
        canvas.restore()

        canvas.save()
        for (i in 0 until tickCount / 2) {
            canvas.rotate(angleStep, center.x, center.y)
            canvas.drawLine(x, startY, x, endY, tickPaint)
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 1080, marginHorizontal 177 and strokeWidth 9 give radius 540 - 177 - 9 =
        // 354.
        radius = width / 2f - marginHorizontal - strokeWidth

        // The arc ends at 160° and 20° lie radius * sin(20°) ≈ 0.342 * radius below the centre.
        // With radius 354, strokeWidth 9, topOffset 120, innerGap 9 and bottomPadding 45, the
        // height is 354 + 121 + 9 + 120 + 9 + 45 ≈ 658.
        val calculateHeight = (
                radius +
                        (radius * sin(Math.toRadians((90 + gapAngle / 2f).toDouble()))) +
                        strokeWidth +
                        topOffset +
                        innerGap +
                        bottomPadding
                ).roundToInt()
        setMeasuredDimension(width, calculateHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center.x = this.width / 2f
        // Puts the track's outer edge at topOffset: the centreline is strokeWidth lower, and the
        // stroke reaches strokeWidth to either side of it.
        center.y = topOffset + strokeWidth + radius

        arcPath.reset()
        arcBounds.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius)
        arcPath.addArc(
            arcBounds,
            arcStartAngle,
            arcSweepAngle
        )

        // Leaves ringPadding between the track's inner edge (radius - strokeWidth) and the
        // gradient stroke's outer edge (innerRadius + progressHalfWidth).
        innerRadius = radius - strokeWidth - ringPadding - progressHalfWidth
        progressBounds.set(
            center.x - innerRadius,
            center.y - innerRadius,
            center.x + innerRadius,
            center.y + innerRadius
        )
    }
}
