package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that intercepts a move only once it passes the touch slop along an axis the layout
 * manager can scroll, so a nested list leaves cross-axis swipes to its parent. Down events record
 * the start point and the pointer to follow. setScrollingTouchSlop keeps the local slop in step
 * with the one RecyclerView uses.
 */
public class NestedRecyclerView extends RecyclerView {
    private int downX;
    private int downY;
    private int touchSlop;
    /**
     * -1 until the first down event names a pointer to track.
     */
    private int activePointerId;

    public NestedRecyclerView(Context context) {
        this(context, null);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        activePointerId = -1;
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        final int actionIndex = ev.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                // Adding 0.5 before the int cast rounds the coordinate to the nearest pixel.
                downX = (int) (ev.getX() + 0.5f);
                downY = (int) (ev.getY() + 0.5f);
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new finger becomes the tracked pointer and resets the start point.
                activePointerId = ev.getPointerId(actionIndex);
                downX = (int) (ev.getX(actionIndex) + 0.5f);
                downY = (int) (ev.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(ev);
            }
            case MotionEvent.ACTION_MOVE: {
                final int index = ev.findPointerIndex(activePointerId);
                // The tracked pointer is missing from this event, so nothing is intercepted.
                if (index < 0) {
                    return false;
                }
                final LayoutManager layoutManager = getLayoutManager();
                // Once dragging has started, or when there is no layout manager, the default logic
                // decides.
                if (getScrollState() == SCROLL_STATE_DRAGGING
                        || layoutManager == null) {
                    return super.onInterceptTouchEvent(ev);
                }
                final int x = (int) (ev.getX(index) + 0.5f);
                final int y = (int) (ev.getY(index) + 0.5f);
                final int dx = x - downX;
                final int dy = y - downY;
                boolean startScroll = false;
                final boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
                final boolean canScrollVertically = layoutManager.canScrollVertically();
                // Example with touchSlop 8, dx 10 and dy 20: a horizontal-only list fails this
                // test because 10 < 20, fails the vertical one too, returns false and leaves the
                // swipe to the parent. A vertical list passes the second test. When both axes
                // scroll, passing the slop on either axis is enough.
                if (canScrollHorizontally && ((Math.abs(dx) > touchSlop) &&
                        (Math.abs(dx) >= Math.abs(dy) || canScrollVertically))) {
                    startScroll = true;
                }
                if (canScrollVertically && ((Math.abs(dy) > touchSlop) &&
                        (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally))) {
                    startScroll = true;
                }
                // super is called only when a scroll is warranted, so RecyclerView's own drag
                // start comes after the filter above.
                return startScroll && super.onInterceptTouchEvent(ev);
            }
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
        }
    }
}
