/*
 * Draws a filled triangle pointing down: the top edge spans the full width and the tip sits at the
 * bottom center. onMeasure records the size only when both dimensions are exact, and onDraw draws
 * nothing until then.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.milania.utils.StringUtils;

public class TriangleView extends View {

    /**
     * These stay 0 unless both measure specs are EXACTLY. With wrap_content, for example, nothing
     * is drawn.
     */
    private int width;
    private int height;
    private Paint paint;
    private Path path;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        //画笔
        paint = new Paint();
        //消除锯齿
        paint.setAntiAlias(true);
        paint.setColor(StringUtils.parseColor("#ED6650"));
        //三角形路径
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width > 0 && height > 0) {
            //清空
            path.reset();
            //起点
            path.moveTo(0, 0);
            //按照顺时针方向画三角形
            path.lineTo(width, 0);
            // Example: a 20 by 10 view gives the points (0,0), (20,0) and (10,10).
            path.lineTo(width / 2f, height);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super still sets the measured size; width and height are cached only for drawing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        if (widthModel == MeasureSpec.EXACTLY && heightModel == MeasureSpec.EXACTLY) {
            width = widthSize;
            height = heightSize;
        }
    }

    /**
     * Redraws with the new color. The default color is set in initPaint.
     */
    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

}
