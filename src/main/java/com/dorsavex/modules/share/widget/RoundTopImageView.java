/*
 * Draws an image clipped to a shape with rounded top corners and square bottom corners, with the
 * radius taken from the corner attribute. The clip path is cached, dropped on every size change
 * and rebuilt lazily in the next onDraw.
 */
package com.dorsavex.modules.share.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorsavex.modules.share.R;

public class RoundTopImageView extends AppCompatImageView {
    private int cornerRadius;
    private Path path;
    public RoundTopImageView(Context context) {
        this(context, null);
    }

    public RoundTopImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTopImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTopImageView);
        // The radius defaults to -1 when the attribute is absent, and onDraw skips clipping for
        // any radius not above zero.
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundTopImageView_corner, -1);
        typedArray.recycle();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the cached path makes the next draw rebuild it for the new width and height.
        path = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // clip path with rounded top corners and square bottom corners, built once per size
        if (path == null && cornerRadius > 0 && width > cornerRadius * 2 && height > cornerRadius * 2) {
            // Example with radius 10 on a 100 by 80 view: the path runs along the top from x 10 to
            // 90, curves to (100,10), squares off the bottom, and curves back from (0,10). A view
            // not wider and taller than twice the radius draws unclipped.
            path = new Path();
            path.moveTo(cornerRadius, 0);
            path.lineTo(width - cornerRadius, 0);
            path.quadTo(width, 0, width, cornerRadius);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);
        }
        if (path != null) {
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
