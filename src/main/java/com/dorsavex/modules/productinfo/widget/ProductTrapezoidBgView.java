/*
 * Draws an optional full-view background color and an optional filled trapezoid behind the
 * children of a LinearLayout. Callers set all drawing state through update, which stores it in
 * fields and invalidates the view, so the next onDraw reads that state. The trapezoid path is
 * rebuilt on every draw from the current width and height, so a resize needs no extra call.
 */
package com.dorsavex.modules.productinfo.widget;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;


public class ProductTrapezoidBgView extends LinearLayout {
    private boolean showTrapezoid;
    /**
     * Fractions of the view width where the trapezoid's top-left and bottom-left corners sit; 0
     * puts a corner on the left edge and 1 on the right edge.
     */
    private float topLeftRatio;
    private float bottomLeftRatio;
    private Paint paint;
    private Path path;
    private boolean fillBackground;
    private int backgroundColor;

    public ProductTrapezoidBgView(Context context) {
        this(context, null);
    }

    public ProductTrapezoidBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductTrapezoidBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Replaces all drawing state at once and requests a redraw; paintColor colors only the
     * trapezoid, and backgroundColor is used only when fillBackground is true.
     */
    public void update(boolean showTrapezoid, boolean fillBackground, int backgroundColor, int paintColor, float topLeftRatio, float bottomLeftRatio) {
        this.showTrapezoid = showTrapezoid;
        this.fillBackground = fillBackground;
        this.backgroundColor = backgroundColor;
        this.topLeftRatio = topLeftRatio;
        this.bottomLeftRatio = bottomLeftRatio;
        paint.setColor(paintColor);
        invalidate();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_0CFFEBBF));
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
        // A ViewGroup skips onDraw by default; clearing this flag makes onDraw run so the
        // background and trapezoid appear.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (fillBackground) {
            canvas.drawColor(backgroundColor);
        }
        if(showTrapezoid){
            // trapezoid attached to the right edge; left corners are given as fractions of the width
            path.reset();
            // Example: with width 400, topLeftRatio 0.25 and bottomLeftRatio 0.1, the corners are
            // (100,0), (400,0), (400,h) and (40,h); a filled path is closed back to its start.
            path.moveTo(getWidth() * topLeftRatio, 0);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth() * bottomLeftRatio, getHeight());
            canvas.drawPath(path, paint);
        }
        // Children are drawn after onDraw, so they appear on top of the background and trapezoid.
        super.onDraw(canvas);
    }
}
