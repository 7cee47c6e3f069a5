/*
 * Fills in white the area below a quadratic curve that spans the display width, with its ends at
 * pathOffset and its control point at moveY. It also reports the curve's height at the centre so a
 * parent can place content on it. The first height seen fixes pathOffset and drawHeight.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.milania.utils.DisplayUtils;

public class CurveView extends View {
    int topOffset = 0;
    private int moveY;
    private boolean moveYSet;
    private int pathOffset;
    private float screenWidth;
    private int drawHeight;

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The display's width is used, not this view's, so the curve spans the full display.
        screenWidth = (float) DisplayUtils.getDisplayWidth();
    }

    private void updateControlPoints() {
        if (topOffset == 0) {
            // For a 600 px high view, topOffset is 500, so moveY = (600 - 500) * 1.8 = 180, which
            // lies above the curve's ends.
            topOffset = (int) (getHeight() / 1.2);
        }

        moveY = (int) ((getHeight() - topOffset) * 1.8);
    }

    private int computeOffset(int height) {
        if (pathOffset == 0) {
            // Kept after the first call, so later calls return that value whatever height they
            // pass; a height of 600 gives 450.
            pathOffset = (int) (height * 0.75);
        }
        return pathOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawHeight == 0) {
            drawHeight = getHeight();
        }

        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(2f);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        Path path = new Path();

        // Once setMoveY has been called, its value is kept rather than recomputed from the height.
        if (!moveYSet) {
            updateControlPoints();
        }
        // 第一个点p1
        path.moveTo(0, computeOffset(drawHeight));
        // 第二个点p3,x,y为控制点坐标值，第三个点p4（终点）
        path.quadTo(screenWidth / 2, moveY, screenWidth, computeOffset(drawHeight));
        // 移动到终点后，划成一条线
        path.lineTo(screenWidth, getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, mPaint);
    }

    public void setMoveY(int moveY) {
        this.moveY = moveY;
        moveYSet = true;
        invalidate();
    }

    public int getCurveY(int layoutBottom) {
        if (moveY == 0) {
            updateControlPoints();
        }
        // Equals the curve's midpoint y, (end + 2 * control + end) / 4: for the 600 px example,
        // 450 / 2 + 180 / 2 = 315.
        return computeOffset(layoutBottom) / 2 + moveY / 2;
    }
}
