// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller, not served by any registry): only the members the app calls.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stacks its children one after another, as the library's scroller does; the stand-in is a vertical
 * LinearLayout that keeps the sticky offset and reports scroll changes to its listener.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {

    /** Called with the layout, the new and old scroll positions and the scroll state. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private OnScrollChangeListener onScrollChangeListener;
    private int stickyOffset;

    public ConsecutiveScrollerLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Children take the height they want (the library scrolls them one after another), the layout the height it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    public void setStickyOffset(int offset) {
        stickyOffset = offset;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        onScrollChangeListener = listener;
    }

    public int getOwnScrollY() {
        return getScrollY();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, t, oldt, 0);
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
