/*
 * Draws a ticket-style label: centered 12-unit text on a rounded, tinted background, with a white
 * circle cut into the middle of each side edge. initView does the setup once, and onDraw paints
 * the text and then the two circles.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorsavex.modules.productinfo.R;
import com.milania.utils.DisplayUtils;

public class TicketView extends AppCompatTextView {

    /**
     * Radius in pixels; 0 turns the notches off.
     */
    private int circleRadius;
    private Paint circlePaint;

    public TicketView(Context context) {
        this(context, null, 0);
    }

    public TicketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.yit_product_corners_3_solid_fef5f6));

        int px = DisplayUtils.dp2px(8f);
        // Horizontal padding is 8dp on both sides; the bottom padding of 6dp is larger than the
        // 4dp top.
        setPadding(px, DisplayUtils.dp2px(4f), px, DisplayUtils.dp2px(6f));
        setGravity(Gravity.CENTER);
        circleRadius = DisplayUtils.dp2px(3f);
        setTextSize(12);
        setTextColor(ContextCompat.getColor(getContext(), R.color.color_c13b38));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleRadius == 0) return;
        // White half circles on the left and right edges give the ticket notches
        int y = getHeight() / 2;
        // Each circle is centered on an edge, so only its inner half falls inside the view.
        canvas.drawCircle(0, y, circleRadius, circlePaint);
        canvas.drawCircle(getWidth(), y, circleRadius, circlePaint);
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
        // invalidate makes the new radius appear on the next draw.
        invalidate();
    }

    public int getCircleRadius() {
        return circleRadius;
    }
}
