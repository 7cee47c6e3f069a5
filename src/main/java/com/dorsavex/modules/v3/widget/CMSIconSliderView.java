/*
 * A horizontal scroller whose left and right overscroll limit comes from Dimens.MAX_OVER_SCROLL
 * instead of the value passed in, whenever the content is wider than the view. overScrollBy
 * re-implements the platform clamping and reports the clamped offsets through onOverScrolled.
 * onScrollChanged forwards every scroll change to an optional ScrollListener.
 */
package com.dorsavex.modules.v3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.milania.common.theme.Dimens;

public class CMSIconSliderView extends HorizontalScrollView {

    private ScrollListener scrollListener;

    public CMSIconSliderView(Context context) {
        super(context);
    }

    public CMSIconSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CMSIconSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // 自定义过度滚动距离，主要是：支持左右滚动 修改maxOverScrollX 变量  正常都是0
        int newScrollX = Dimens.MAX_OVER_SCROLL;

        // 以下屏蔽模仿父类ScrollView原本的滚动逻辑
        final int overScrollMode = getOverScrollMode();
        final int scrollRange = computeHorizontalScrollRange();
        final int scrollExtent = computeHorizontalScrollExtent();
        final boolean canScrollHorizontal = scrollRange > scrollExtent;
        final int scrollRangeVertical = computeVerticalScrollRange();
        final int scrollExtentVertical = computeVerticalScrollExtent();
        final boolean scrollVert = scrollRangeVertical > scrollExtentVertical;
        final boolean overScrollVertical = overScrollMode == View.OVER_SCROLL_ALWAYS ||
                (overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS && scrollVert);
        // The horizontal limit ignores getOverScrollMode and the maxOverScrollX argument; only
        // canScrollHorizontal decides whether the allowance applies.
        int newScrollX2 = scrollX + deltaX;
        // 水平方向只要内容可滚动就允许过度滚动，不受overScrollMode限制
        if (!canScrollHorizontal) {
            newScrollX = 0;
        }
        int newScrollY2 = scrollY + deltaY;
        int cT = 0;
        // Vertical overscroll keeps the caller's maxOverScrollY only when the mode is ALWAYS, or
        // IF_CONTENT_SCROLLS with vertical content that scrolls; otherwise it is zero.
        if (!overScrollVertical) {
            maxOverScrollY = cT;
        }
        // The allowed range is from minus the allowance to scrollRangeX plus the allowance; with
        // an allowance of 40 and a scrollRangeX of 500, a target of 560 becomes 540 and sets
        // clampedX.
        int left = -newScrollX;
        int right = newScrollX + scrollRangeX;
        int top = -maxOverScrollY;
        int bottom = maxOverScrollY + scrollRangeY;

        boolean clampedX = false;
        if (newScrollX2 > right) {
            newScrollX2 = right;
            clampedX = true;
        } else if (newScrollX2 < left) {
            newScrollX2 = left;
            clampedX = true;
        }

        boolean clampedY = false;
        if (newScrollY2 > bottom) {
            newScrollY2 = bottom;
            clampedY = true;
        } else if (newScrollY2 < top) {
            newScrollY2 = top;
            clampedY = true;
        }

        onOverScrolled(newScrollX2, newScrollY2, clampedX, clampedY);
        // Returns true when either axis was clamped, matching the contract of the platform
        // overScrollBy.
        return clampedX || clampedY;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so the view's own scroll handling is done before the listener
        // sees the new offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public interface ScrollListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
