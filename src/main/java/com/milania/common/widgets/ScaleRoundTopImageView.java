/*
 * Shows the scaled image clipped so that only its two top corners are rounded, leaving a square
 * bottom edge. setCorner and size changes only clear the cached path. onDraw rebuilds it when
 * corner is positive and the view is more than twice the corner in both directions; otherwise the
 * image draws unclipped.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带圆角ImageView
 */
public class ScaleRoundTopImageView extends ScaleImageView {
    /**
     * Radius in pixels; zero until setCorner, and zero turns clipping off.
     */
    private int corner;
    private Path clipPath;

    public ScaleRoundTopImageView(Context context) {
        this(context, null);
    }

    public ScaleRoundTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRoundTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The path clipping in onDraw runs on this software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setCorner(int corner) {
        this.corner = corner;
        clipPath = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only clears the path; onDraw builds it again from the new size.
        clipPath = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Only the top corners are rounded; the bottom edge is square. The path is rebuilt after
        // a size or corner change.
        if (clipPath == null && (corner > 0 && width > corner * 2 && height > corner * 2)) {
            clipPath = new Path();
            clipPath.moveTo(corner, 0);
            clipPath.lineTo(width - corner, 0);
            clipPath.quadTo(width, 0, width, corner);
            clipPath.lineTo(width, height);
            clipPath.lineTo(0, height);
            clipPath.lineTo(0, corner);
            clipPath.quadTo(0, 0, corner, 0);
        }
        if (clipPath != null) {
            // The clip is set before super.onDraw, so the image is cut to the shape.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
