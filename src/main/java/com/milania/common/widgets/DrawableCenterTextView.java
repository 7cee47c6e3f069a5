/*
 * Centres the text and its left compound drawable together by shifting the canvas horizontally
 * before the normal TextView drawing. Right, top and bottom drawables are not considered.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            // 左侧图标存在时平移画布，使文本与图标整体居中
            if (drawableLeft != null) {        // 获得文本的宽度
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();

                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Example: width 300, text 100, icon 24 and padding 8 give a body of 132 and a
                // shift of (300 - 132) / 2 = 84 px. The shift adds to wherever the parent class
                // places the content, and measureText measures the text as a single line.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);

            }
        }
        super.onDraw(canvas);
    }
}
