/*
 * LinearLayout that clips its own drawing and its children's to a rounded rectangle the size of
 * the view whenever the radius is positive.
 */
package com.dorsavex.modules.cms.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角容器
 */
public class RoundLayout extends LinearLayout {
    private Path path;
    private RectF rect;
    private float radius = 0;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Lets the framework call draw on this container, so the clip applied in draw takes
        // effect.
        setWillNotDraw(false);
        path = new Path();
        rect = new RectF();
    }

    private void updatePath(){
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // With radius 0, the default, nothing is clipped.
        if (radius > 0){
            canvas.clipPath(path);
        }
        super.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The clip follows the measured size and is rebuilt after every layout pass.
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        updatePath();
    }

    public void setRoundLayoutRadius(float radius) {
        this.radius = radius;
        updatePath();
        invalidate();
    }
}
