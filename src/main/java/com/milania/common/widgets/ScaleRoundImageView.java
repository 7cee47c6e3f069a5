/*
 * Draws the scaled image clipped to a rectangle with four rounded corners, with an optional
 * stroked outline along the same curve. The clip path is built in onSizeChanged, and rebuilt
 * lazily in onDraw after setCorner clears it. It stays null while corner is zero or the view is
 * not larger than twice the corner in both directions, and then the image draws unclipped and with
 * no outline.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.milania.common.R;

/**
 * 带圆角和描边的ImageView
 *
 */
public class ScaleRoundImageView extends ScaleImageView {
    /**
     * Anti-aliased 3-pixel stroke, coloured from bg_lightgray until setRimColor changes it.
     */
    private Paint rimPaint;
    /**
     * Radius in pixels; zero until setCorner, so no rounding by default.
     */
    private int corner;
    private boolean showRim = true;
    /**
     * Cached outline; null means rebuild it on the next draw, or that no rounding applies.
     */
    private Path clipPath;

    public ScaleRoundImageView(Context context) {
        this(context, null);
    }

    public ScaleRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The path clipping in onDraw runs on this software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        rimPaint = new Paint();
        rimPaint.setAntiAlias(true);
        rimPaint.setColor(context.getResources().getColor(R.color.bg_lightgray));
        rimPaint.setStrokeWidth((float) 3.0);
        rimPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath = null;
        int width = getWidth();
        int height = getHeight();
        // Each corner is a quadratic curve whose control point is the rectangle's real corner.
        // With corner 10 on a 100 by 60 view the path starts at (10,0), runs to (90,0), curves to
        // (100,10), and continues clockwise back to (10,0).
        if (corner > 0 && width > corner * 2 && height > corner * 2) {
            clipPath = new Path();
            clipPath.moveTo(corner, 0);
            clipPath.lineTo(width - corner, 0);
            clipPath.quadTo(width, 0, width, corner);
            clipPath.lineTo(width, height - corner);
            clipPath.quadTo(width, height, width - corner, height);
            clipPath.lineTo(corner, height);
            clipPath.quadTo(0, height, 0, height - corner);
            clipPath.lineTo(0, corner);
            clipPath.quadTo(0, 0, corner, 0);
        }
    }

    /**
     * Drops the built path, so the new radius shows on the next draw.
     */
    public void setCorner(int corner) {
        this.corner = corner;
        clipPath = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Same path as in onSizeChanged; the size is read here because setCorner can clear the
        // path at any time.
        if (clipPath == null && (corner > 0 && width > corner * 2 && height > corner * 2)) {
            clipPath = new Path();
            clipPath.moveTo(corner, 0);
            clipPath.lineTo(width - corner, 0);
            clipPath.quadTo(width, 0, width, corner);
            clipPath.lineTo(width, height - corner);
            clipPath.quadTo(width, height, width - corner, height);
            clipPath.lineTo(corner, height);
            clipPath.quadTo(0, height, 0, height - corner);
            clipPath.lineTo(0, corner);
            clipPath.quadTo(0, 0, corner, 0);
        }
        // The clip is set before super.onDraw, so image pixels outside the curve are never
        // painted.
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);

        // The outline is drawn over the image while the clip is still active, so only the inner
        // half of the 3-pixel stroke shows.
        if (clipPath != null && showRim) {
            clipPath.close();
            canvas.drawPath(clipPath, rimPaint);
        }
    }

    public void setRimColor(int color) {
        // The new colour appears at the next draw; no redraw is requested here.
        rimPaint.setColor(color);
    }

    public void setShowRim(boolean showRim) {
        this.showRim = showRim;
    }
}
