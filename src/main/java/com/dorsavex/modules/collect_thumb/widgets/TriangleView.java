/*
 * Draws a filled triangle in one fixed anti-aliased colour. Its top edge spans the full width and
 * its tip sits at the bottom centre. onMeasure records the size only when both dimensions are
 * exact, and onDraw rebuilds the path from that size on every draw.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.milania.utils.ListUtils;

public class TriangleView extends View {

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private Paint paint;
    private Path path;

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ListUtils.parseColor("#ED6650"));
        path = new Path();
    }

    /**
     * These stay 0 unless both measure specs are EXACTLY, and then onDraw draws nothing.
     */
    private int width;
    private int height;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        /**
         * MeasureSpec.EXACTLY是精确尺寸，
         * 当我们将控件的layout_width或layout_height指定为具体数值时如andorid:layout_width="50dip"，
         * 或者为FILL_PARENT是，都是控件大小已经确定的情况，都是精确尺寸。
         */
        if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
            height = heightSpecSize;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (width <= 0 || height <= 0) {
            return;
        }

        // The path is reused across draws, so it is cleared before the new outline is added.
        path.reset();

        path.moveTo(0, 0);
        path.lineTo(width, 0);
        // Example: 20 by 10 gives corners (0,0), (20,0) and (10,10). The float division keeps the
        // tip centred for odd widths, so 21 gives 10.5.
        path.lineTo(width / 2f, height);
        path.close();

        canvas.drawPath(path, paint);
    }
}
