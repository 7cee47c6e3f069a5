/*
 * Draws a view-sized triangle in a single fill colour. The colour is read once at construction
 * from the fill_color attribute and set on the paint. Each onDraw rebuilds the path from the
 * current measured size and fills it.
 */
package com.dorsavex.lib.modules.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dorsavex.lib.modules.post.R;
import com.milania.utils.ListUtils;

public class ArrowView extends View {
    /**
     * initAttributes replaces this instance, so only the anti-aliased paint set there is used for
     * drawing.
     */
    Paint paint = new Paint();
    Path path = new Path();
    String defaultColor = "#F2E9E9";
    int fillColor;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArrowView);
        String color = typedArray.getString(R.styleable.ArrowView_fill_color);
        // Both the raw attribute string and the hex default go to ListUtils.parseColor, and its
        // result becomes the fill colour.
        fillColor = ListUtils.parseColor(color, defaultColor);
        paint.setColor(fillColor);
        // The TypedArray must be recycled once all attributes have been read from it.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is rebuilt on every draw so size changes take effect, e.g. a 40x20 view gives
        // points (0,0), (40,0), (20,20).
        buildPath();
        drawArrow(canvas);
    }

    // Downward-pointing triangle filling the view bounds
    private void buildPath() {
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getMeasuredWidth(), 0);
        path.lineTo(getMeasuredWidth() / 2.f, getMeasuredHeight());
        path.close();
    }

    private void drawArrow(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
