/*
 * Places up to four dot labels and one bubble marker over a presale price line, at coordinates
 * given by PricePoint. setPoints stores the points, looks up the child views and grows dotBounds
 * to one entry per point, then requests layout. onMeasure turns each point into bounds: a dot's
 * view hangs below its point, centred on it, and the marker sits above the third point. onLayout
 * then places the children from those bounds. The children must already be inflated inside this
 * layout before setPoints runs.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.chart.model.PricePoint;
import com.milania.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预售折线图
 */
public class ProductPreSaleLineChart extends FrameLayout {

    private Paint paint;

    private LayoutBounds markerBounds = new LayoutBounds();
    private TextView markerView;

    private TextView dot1View, dot2View, dot3View, dot4View;
    private List<LayoutBounds> dotBounds;

    private List<PricePoint> points;

    public ProductPreSaleLineChart(Context context) {
        this(context, null);
    }

    public ProductPreSaleLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductPreSaleLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setPoints(List<PricePoint> points, int width, int height, int w, int h) {
        this.points = points;

        // The views are found here rather than in a constructor, so the child layout must exist by
        // the first call.
        markerView = findViewById(R.id.tv_marker);
        dot1View = findViewById(R.id.tv_dot1);
        dot2View = findViewById(R.id.tv_dot2);
        dot3View = findViewById(R.id.tv_dot3);
        dot4View = findViewById(R.id.tv_dot4);

        // With a null or empty list the new points are still stored, but the bounds are left as
        // they were and no layout is requested.
        if (CollectionUtils.isEmpty(points)) {
            return;
        }

        // There is at least one LayoutBounds per point, and onMeasure reads it by point position.
        // Earlier bounds are zeroed so views without a point are not left at old positions.
        if (CollectionUtils.isEmpty(dotBounds)) {
            dotBounds = new ArrayList<>(points.size());
        }
        for (LayoutBounds bounds : dotBounds) {
            bounds.reset();
        }
        markerBounds.reset();
        for (int i = dotBounds.size(); i < points.size(); i++) {
            dotBounds.add(new LayoutBounds());
        }

        // Triggers onMeasure and onLayout, which compute and then apply the positions.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both checks are needed because measuring can happen before any setPoints call.
        if (CollectionUtils.isEmpty(points) || CollectionUtils.isEmpty(dotBounds)) {
            return;
        }

        int i = 0;
        // i indexes dotBounds in step with points. Only indices 0 to 3 have a view, so a fifth or
        // later point gets zeroed bounds and nothing is drawn for it.
        for (PricePoint point : points) {
            LayoutBounds bounds = dotBounds.get(i);
            TextView view = null;
            // Reset first, so a point without a view is left with zero bounds.
            bounds.reset();

            switch (i) {
                case 0: {
                    view = dot1View;
                    break;
                }
                case 1: {
                    view = dot2View;
                    break;
                }
                case 2: {
                    view = dot3View;

                    // 气泡标签位于第三个点上方
                    markerView.measure(0, 0);
                    markerBounds.reset();
                    markerBounds.bottom = (int) point.y;
                    // Example: point (200, 80) and a 60 x 30 marker give left 170, right 230, top
                    // 50 and bottom 80. The half width uses integer division, so a 61-pixel width
                    // also uses 30.
                    markerBounds.left = (int) (point.x - markerView.getMeasuredWidth() / 2);
                    markerBounds.top = markerBounds.bottom - markerView.getMeasuredHeight();
                    markerBounds.right = (int) (point.x + markerView.getMeasuredWidth() / 2);

                    // 兼容margin
                    if (markerView.getLayoutParams() instanceof MarginLayoutParams) {
                        // The bottom margin lifts the whole bubble. A margin of 8 moves the
                        // example above to top 42 and bottom 72.
                        int margin = ((MarginLayoutParams) markerView.getLayoutParams()).bottomMargin;
                        markerBounds.bottom -= margin;
                        markerBounds.top -= margin;
                    }
                    break;
                }
                case 3: {
                    view = dot4View;
                    break;
                }
            }

            if (view != null) {
                view.measure(0, 0);
                // The top edge is the point's y, so the label hangs below the point. Example:
                // point (200, 80) with a 40 x 20 view gives (180, 80, 220, 100).
                bounds.bottom = (int) (point.y) + view.getMeasuredHeight();
                bounds.left = (int) (point.x - view.getMeasuredWidth() / 2);
                bounds.top = (int) (point.y);
                bounds.right = (int) (point.x + view.getMeasuredWidth() / 2);
            }

            i++;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Replaces FrameLayout's layout entirely, so children not handled here are never
        // positioned. With fewer than three points, the marker gets zero bounds.
        if (getChildCount() <= 0) {
            return;
        }

        if (CollectionUtils.isEmpty(dotBounds)) {
            return;
        }

        int i = 0;
        // Loops over bounds, not points. Entries left from a longer earlier list are laid out with
        // the zero bounds setPoints gave them.
        for (LayoutBounds bounds : dotBounds) {
            switch (i) {
                case 0: {
                    dot1View.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    break;
                }
                case 1: {
                    dot2View.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    break;
                }
                case 2: {
                    dot3View.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    break;
                }
                case 3: {
                    dot4View.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    break;
                }
            }
            i++;
        }

        // 气泡标签
        markerView.layout(markerBounds.left, markerBounds.top, markerBounds.right, markerBounds.bottom);
    }

    /**
     * A mutable rectangle in this view's coordinates. It is reused across measure passes instead
     * of being allocated each time.
     */
    private class LayoutBounds {
        int left;
        int top;
        int right;
        int bottom;

        void reset() {
            left = top = right = bottom = 0;
        }
    }
}
