/*
 * Paints a translucent black fill over the whole panel before drawing its children, with the alpha
 * taken from an XML attribute.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.milania.common.R;

public class TransparentPanel extends LinearLayout{

    /**
     * Alpha from 0 to 255 for the black background.
     */
    private int transparentValue;

    /**
     * Only the XML constructor exists, so this panel is created by layout inflation.
     */
    public TransparentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TransparentPanel);
        try {
            transparentValue = a.getInt(R.styleable.TransparentPanel_transparent_value, 153);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        RectF bgRect = new RectF();
        bgRect.set(0, 0, getWidth(), getHeight());

        Paint bgPaint = new Paint();
        // Alpha comes from transparent_value (default 153 of 255, 60% black). It is drawn before the
        // children so they appear on top of it.
        bgPaint.setARGB(transparentValue, 0, 0, 0);
        // Corner radii of 0 make this a plain rectangle covering the full bounds.
        canvas.drawRoundRect(bgRect, 0, 0, bgPaint);

        super.dispatchDraw(canvas);
    }
}
