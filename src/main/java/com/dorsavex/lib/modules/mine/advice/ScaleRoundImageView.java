/*
 * Clips a scaled image view to a rounded rectangle and strokes a 3-pixel gray outline along the
 * same edge. The corner path is built lazily in onDraw and cached in clipPath. setCorner and
 * onSizeChanged drop the cached path, so the next draw rebuilds it from the current size and
 * corner.
 */
package com.dorsavex.lib.modules.mine.advice;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.milania.common.widgets.ScaleImageView;

public class ScaleRoundImageView extends ScaleImageView {

    /**
     * Corner radius in pixels. It defaults to 0, and any value of 0 or less leaves the image
     * unclipped and unoutlined.
     */
    private int corner;
    private Path clipPath;
    private Paint paint;

    public ScaleRoundImageView(Context context) {
        this(context, null);
    }

    public ScaleRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Forces software drawing, because Canvas.clipPath with a non-rectangular path is not
        // supported by hardware acceleration on older Android versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.bg_lightgray));
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Built on the first draw where corner is positive and both sides exceed twice the
        // corner. For example, corner 10 needs width and height over 20. It is rebuilt after the
        // size or the corner changes.
        if (clipPath == null && corner > 0 && width > corner *2 && height > corner *2) {
            clipPath = new Path();
            // Traces the shape clockwise from the top edge, using each rectangle corner as the
            // quadTo control point. For example, width 100 and corner 10 run the top edge from x
            // 10 to 90, then curve to (100, 10).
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

        // Clips before super.onDraw so that the image itself is cut to the rounded shape.
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);

        if (clipPath != null) {
            clipPath.close();
            // The clip is still active here, so only the inner half of the centered 3-pixel stroke
            // shows, about 1.5 pixels, drawn on top of the image.
            canvas.drawPath(clipPath, paint);
        }
    }

    public void setCorner(int corner) {
        this.corner = corner;
        // The shape is rebuilt on the next onDraw call; nothing here requests a redraw.
        clipPath = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath = null;
    }
}
