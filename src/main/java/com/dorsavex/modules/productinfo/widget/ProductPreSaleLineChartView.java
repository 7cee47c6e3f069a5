/*
 * A frame for a pre-sale line chart that places up to four dot labels and one marker label at
 * given point coordinates. setData stores the points, looks up the child views by id, makes sure
 * there is a ChildBounds entry per point and requests layout. onMeasure then computes each child's
 * rectangle from its point and its own measured size. onLayout applies those rectangles, so
 * setData must run before measurement yields any positions.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情预售折线图
 */
public class ProductPreSaleLineChartView extends FrameLayout {

    private TextView markerView;
    private TextView dot1View;
    private TextView dot2View;
    private TextView dot3View;
    private TextView dot4View;
    /**
     * Rectangle for the marker label, computed only while handling the third point.
     */
    private ChildBounds markerBounds = new ChildBounds();

    /**
     * One rectangle per dot, in the same order as points; it may hold more entries than the
     * current point list.
     */
    private List<ChildBounds> bounds;
    private Paint paint;
    private List<Point> points;

    public ProductPreSaleLineChartView(Context context) {
        this(context, null);
    }

    public ProductPreSaleLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductPreSaleLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Without children, or before setData has filled bounds, nothing is placed and the dot
        // fields may still be null.
        if (getChildCount() <= 0) {
            return;
        }

        if (CollectionUtils.isEmpty(this.bounds)) {
            return;
        }

        int index = 0;
        for (ChildBounds bound : this.bounds) {
            // The list position picks the view: entries 0 to 3 go to dots 1 to 4, and any later
            // entries have no view.
            switch (index) {
                case 0:
                    dot1View.layout(bound.left, bound.top, bound.right, bound.bottom);
                    break;
                case 1:
                    dot2View.layout(bound.left, bound.top, bound.right, bound.bottom);
                    break;
                case 2:
                    dot3View.layout(bound.left, bound.top, bound.right, bound.bottom);
                    break;
                case 3:
                    dot4View.layout(bound.left, bound.top, bound.right, bound.bottom);
                    break;
                default:
                    break;
            }
            index++;
        }

        // mark View
        markerView.layout(markerBounds.left, markerBounds.top, markerBounds.right, markerBounds.bottom);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The frame's own size comes from the superclass; this override only computes child
        // rectangles for onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (CollectionUtils.isEmpty(this.points) || CollectionUtils.isEmpty(this.bounds)) {
            return;
        }

        // Every entry is zeroed first, so after fewer points are set, the dots past the new count
        // are laid out as empty rectangles and do not keep old positions.
        for (ChildBounds staleBounds : this.bounds) {
            staleBounds.reset();
        }
        markerBounds.reset();

        int index = 0;
        for (Point point : this.points) {
            // Needs at least as many bounds as points; setData keeps at least one per point.
            ChildBounds childBounds = this.bounds.get(index);
            childBounds.reset();

            View measuredView = null;
            switch (index) {
                case 0:
                    measuredView = dot1View;
                    break;
                case 1:
                    measuredView = dot2View;
                    break;
                case 2:
                    measuredView = dot3View;

                    // 文案
                    markerView.measure(0, 0);
                    markerBounds.reset();
                    // The marker sits above the point, centred on it: with a point at (100, 50)
                    // and a 60 by 24 marker, left is 70, right 130, top 26 and bottom 50.
                    markerBounds.bottom = (int) point.pointY;
                    markerBounds.left = (int) (point.pointX - markerView.getMeasuredWidth() / 2);
                    markerBounds.top = markerBounds.bottom - markerView.getMeasuredHeight();
                    markerBounds.right = (int) (point.pointX + markerView.getMeasuredWidth() / 2);

                    // A bottom margin lifts the marker further: a margin of 4 turns the example
                    // into top 22 and bottom 46.
                    if (markerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        int bottomMargin = ((ViewGroup.MarginLayoutParams) markerView.getLayoutParams()).bottomMargin;
                        markerBounds.bottom -= bottomMargin;
                        markerBounds.top -= bottomMargin;
                    }
                    break;
                case 3:
                    measuredView = dot4View;
                    break;
                default:
            }

            if (measuredView != null) {
                // The dot hangs below its point, centred on it: a 20 by 10 dot at (100, 50) gets
                // left 90, right 110, top 50 and bottom 60. The width is halved as an int, so an
                // odd width of 21 gives a half of 10.
                measuredView.measure(0, 0);
                childBounds.bottom = (int) point.pointY + measuredView.getMeasuredHeight();
                childBounds.left = (int) (point.pointX - measuredView.getMeasuredWidth() / 2);
                childBounds.top = (int) point.pointY;
                childBounds.right = (int) (point.pointX + measuredView.getMeasuredWidth() / 2);
            }

            index++;
        }

    }


    public void setData(List<Point> points, int top, int right, int left, int bottom) {
        this.points = points;

        // The children are looked up on every call, so they must already be inside this frame when
        // setData runs.
        markerView = findViewById(R.id.tv_marker);
        dot1View = findViewById(R.id.tv_dot1);
        dot2View = findViewById(R.id.tv_dot2);
        dot3View = findViewById(R.id.tv_dot3);
        dot4View = findViewById(R.id.tv_dot4);

        // Empty or null points stop here: the views are looked up, but neither bounds nor layout
        // changes.
        if (CollectionUtils.isEmpty(points)) {
            return;
        }

        // Existing entries are kept, and entries are appended until there is one per point.
        if (CollectionUtils.isEmpty(this.bounds)) {
            // Sized to the point count; a list that already has entries is kept and only extended
            // below.
            bounds = new ArrayList<>(points.size());
        }

        for (int i = bounds.size(); i < points.size(); i++) {
            bounds.add(new ChildBounds());
        }

        // Triggers onMeasure and onLayout, which turn the stored points into child positions.
        requestLayout();
    }

    /**
     * Mutable rectangle reused across passes to avoid allocating during measure.
     */
    private class ChildBounds {

        int left;
        int top;
        int right;
        int bottom;

        void reset() {
            bottom = right = top = left = 0;
        }
    }

    /**
     * A point in this frame's own coordinates: pointX is the horizontal centre of its labels, and
     * pointY is the top of the dot and the bottom of the marker.
     */
    public static class Point {

        public float pointX;
        public float pointY;

    }
}
