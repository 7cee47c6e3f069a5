/*
 * Custom view that fills a triangle spanning its whole measured box, pointing toward the side
 * named by its gravity attribute. The constructor reads the fill colour and gravity from XML into
 * the paint and a field. Every onDraw rebuilds the path from the current measured size and then
 * fills it, so a size change needs no extra step.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.utils.StringUtils;

/**
 * 箭头视图
 */
public class ArrowView extends View {

    int fillColor;
    /**
     * Passed to StringUtils.parseColor as the fallback for the fill_color attribute.
     */
    String defaultFillColor = "#F2E9E9";
    Paint paint = new Paint();
    Path arrowPath = new Path();
    /**
     * Read from android:gravity, BOTTOM when the attribute is absent; buildArrowPath compares it
     * by exact value.
     */
    private int gravity;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.ArrowView);
        this.fillColor = StringUtils.parseColor(ta.getString(R.styleable.ArrowView_fill_color), this.defaultFillColor);
        this.gravity = ta.getInteger(R.styleable.ArrowView_android_gravity, Gravity.BOTTOM);
        this.paint.setColor(this.fillColor);

        // Every attribute is read before recycle, since the array must not be used after it is
        // returned.
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.buildArrowPath();
        this.drawArrow(canvas);
    }

    private void buildArrowPath() {
        this.arrowPath.reset();
        // Only the exact LEFT, RIGHT and TOP values choose those shapes; any other value,
        // including combined flags such as LEFT with CENTER_VERTICAL, draws the downward arrow.
        switch (this.gravity) {
            case android.view.Gravity.LEFT:
                // Tip at the midpoint of the left edge, base along the whole right edge.
                this.arrowPath.moveTo(0.0F, (float) this.getMeasuredHeight() / 2.0F);
                this.arrowPath.lineTo((float) this.getMeasuredWidth(), 0.0F);
                this.arrowPath.lineTo((float) this.getMeasuredWidth(), (float) this.getMeasuredHeight());
                break;
            case Gravity.RIGHT:
                // Tip at the midpoint of the right edge, base along the whole left edge.
                this.arrowPath.moveTo((float) this.getMeasuredWidth(), (float) this.getMeasuredHeight() / 2.0F);
                this.arrowPath.lineTo(0.0F, 0.0F);
                this.arrowPath.lineTo(0.0F, (float) this.getMeasuredHeight());
                break;
            case Gravity.TOP:
                // Base along the bottom edge, tip at top centre; a 20x10 view gives the points
                // (0,10), (20,10) and (10,0).
                this.arrowPath.moveTo(0.0F, (float) this.getMeasuredHeight());
                this.arrowPath.lineTo((float) this.getMeasuredWidth(), (float) this.getMeasuredHeight());
                this.arrowPath.lineTo((float) this.getMeasuredWidth() / 2.0F, 0.0F);
                break;
            case Gravity.BOTTOM:
            default:
                // Base along the top edge, tip at bottom centre.
                this.arrowPath.moveTo(0.0F, 0.0F);
                this.arrowPath.lineTo((float) this.getMeasuredWidth(), 0.0F);
                this.arrowPath.lineTo((float) this.getMeasuredWidth() / 2.0F, (float) this.getMeasuredHeight());
        }

        // Joins the last point back to the first so the fill covers the whole triangle.
        this.arrowPath.close();
    }

    private void drawArrow(Canvas canvas) {
        canvas.drawPath(this.arrowPath, this.paint);
    }
}
