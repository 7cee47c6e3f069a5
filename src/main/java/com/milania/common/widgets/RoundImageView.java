/*
 * Draws the image clipped to the largest circle centred in the view, then, when set, a dark label
 * band across its bottom 30% and a ring. onDraw rebuilds the clip from the current size on each
 * draw; setLabel and setBorder store their values and invalidate, so the next draw uses them.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown in a circle (avatars): the drawing is clipped to the largest circle that fits
 * the view. A label (e.g. "审核中") shows on a band across the bottom of the circle.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    /**
     * Shared by the band and the label text, so onDraw sets its colour before each use.
     */
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In px; zero or less draws no ring.
     */
    private float borderWidth;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        // E.g. a 100x80 px view: centre (50, 40), radius 40.
        clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // The clip covers only the image and the label; the ring is drawn after restoring, so its
        // stroke is not cut.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        if (hasLabel()) {
            labelPaint.setColor(0x99000000);
            // The band falls under the circle's clip, so only the part inside the circle shows.
            canvas.drawRect(0, height * 0.7f, width, height, labelPaint);
            labelPaint.setColor(Color.WHITE);
            labelPaint.setTextSize(height * 0.16f);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, width / 2f, height * 0.9f, labelPaint);
        }
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // Inset by half the stroke so the ring stays inside the circle: 2dp at density 3 is
            // 6px, drawn at radius 37, covering 34 to 40.
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f - borderWidth / 2f, borderPaint);
        }
    }

    /** A ring of this width (dp) and colour ("#RRGGBB") round the circle. */
    public void setBorder(float widthDp, String color) {
        // Color.parseColor throws IllegalArgumentException for a colour it cannot read.
        borderWidth = widthDp * getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public boolean hasLabel() {
        return label != null && !label.isEmpty();
    }
}
