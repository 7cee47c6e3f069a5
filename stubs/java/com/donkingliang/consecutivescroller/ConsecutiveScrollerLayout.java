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

    /** Told when the pinned child changes (the old and the new one, null for none). */
    public interface OnStickyChangeListener {
        void onStickyChange(View oldStickyView, View newStickyView);
    }

    private OnStickyChangeListener onStickyChangeListener;

    /** The stand-in never pins a child, so it never calls the listener. */
    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        onStickyChangeListener = listener;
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

    /** Scrolls so the child is at the top (the v3 CMS auction page). */
    public void scrollToChild(View child) {
        if (child != null && child.getParent() == this) {
            scrollTo(0, child.getTop());
        }
    }

    /** The stand-in scrolls at once. */
    public void smoothScrollToChild(View child) {
        scrollToChild(child);
    }

    /** Whether the layout is scrolled to its top. */
    public boolean isScrollTop() {
        return getScrollY() <= 0;
    }

    /** Whether the child is pinned at the top now; the stand-in never pins a child. */
    public boolean theChildIsStick(View child) {
        return false;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        /** The library pins such a child once scrolled past; the stand-in keeps it only. */
        public boolean isSticky;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
