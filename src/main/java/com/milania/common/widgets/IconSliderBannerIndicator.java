/*
 * Reports each scroll change to an optional ScrollListener after the superclass handles it, and
 * replaces the over-scroll clamp. Horizontally, the view can go Dimens.overScrollDistance past
 * each end when the content is wider than the view, and not at all otherwise. That ignores both
 * the passed maxOverScrollX and the over-scroll mode. Vertically, the passed limit is kept and the
 * mode is honoured.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.milania.common.theme.Dimens;

public class IconSliderBannerIndicator extends HorizontalScrollView {
    public interface ScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private ScrollListener scrollListener;

    public IconSliderBannerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 水平越界滑动的范围由 Dimens 中的值限定
     */
    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        int delta = Dimens.overScrollDistance;
        int overScrollMode = getOverScrollMode();
        boolean canScrollHorizontal = computeHorizontalScrollRange() > computeHorizontalScrollExtent();
        boolean canScrollVertical = computeVerticalScrollRange() > computeVerticalScrollExtent();
        boolean overScrollVertical = (overScrollMode == OVER_SCROLL_ALWAYS ||
                (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollVertical));


        // Example: with overScrollDistance 40 and scrollRangeX 300, x may range from -40 to 340. A
        // scrollX of 330 plus a deltaX of 20 gives 350, which is clamped to 340 with clampedX
        // true.
        int newScrollX = scrollX + deltaX;
        if (!canScrollHorizontal) {
            delta = 0;
        }
        int newScrollY = scrollY + deltaY;
        if (!overScrollVertical) {
            maxOverScrollY = 0;
        }

        int left = -delta;
        int right = delta + scrollRangeX;
        int top = -maxOverScrollY;
        int bottom = maxOverScrollY + scrollRangeY;

        boolean clampedX = false;
        if (newScrollX > right) {
            newScrollX = right;
            clampedX = true;
        } else if (newScrollX < left) {
            newScrollX = left;
            clampedX = true;
        }

        boolean clampedY = false;
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clampedY = true;
        } else if (newScrollY < top) {
            newScrollY = top;
            clampedY = true;
        }


        // As in the framework version, the clamped position is applied through onOverScrolled, and
        // the return value reports whether either axis hit a bound.
        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);

        return clampedX || clampedY;
    }

    public IconSliderBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconSliderBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
