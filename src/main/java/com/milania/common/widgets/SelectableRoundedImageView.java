/*
 * Clips the image to the full view rectangle with its own radius per corner. The public setters
 * convert to px and go through one private setter, which fills radii in the order
 * Path.addRoundRect expects and invalidates; onDraw builds the path from that array on each draw.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners; 4dp unless set.
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    private static final float DEFAULT_RADIUS_DP = 4f;

    /** Top-left, top-right, bottom-right, bottom-left, each as x and y, in px. */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp at density 2.5 gives 10px per corner.
        float radius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setCornerRadius(radius, radius, radius, radius);
    }

    /** All four corners, in px. */
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    /** Each corner, in dp. */
    public void setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        float density = getResources().getDisplayMetrics().density;
        // Takes dp, unlike setCornerRadius(float), which takes px.
        setCornerRadius(topLeft * density, topRight * density, bottomLeft * density, bottomRight * density);
    }

    /** Each corner, in px. */
    private void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Each corner gets the same x and y radius, so every corner is a circular arc.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view not yet measured draws without clipping.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Rebuilt on each draw, so a size change reshapes the clip.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        // Restoring after super.onDraw limits the clip to this view's own drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
