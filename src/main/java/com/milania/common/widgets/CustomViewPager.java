/*
 * A ViewPager with three switches: one turns touch paging on or off, one chooses animated or
 * instant jumps in setCurrentItem(int), and one blocks forward swipes while the second-to-last
 * page is showing. The blocking check keeps the last touch X and Y across intercept calls, and a
 * page-change listener clears the stored X on every scroll-state change. Visibility callbacks
 * arrive through a zero-size WindowStateView child, added the first time a non-null listener is
 * set.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Turns on the check in checkForbidLast; when it is true, getAdapter() must be non-null during
     * touch interception.
     */
    private boolean forbidLast = false;
    /**
     * Float.MIN_VALUE is the smallest positive float, so lastTouchX - x is never above 3 for any x
     * ≥ 0, and the first move is never blocked. lastTouchY starts at MAX_VALUE, so the first
     * vertical comparison always resets X.
     */
    private float lastTouchX = Float.MIN_VALUE;
    private float lastTouchY = Float.MAX_VALUE;
    /**
     * Affects only setCurrentItem(int); touch paging is governed by canScroll.
     */
    private boolean canScrollWhenClickTab = true;
    private boolean canScroll = true;//是否可滑动

    public CustomViewPager(Context context) {
        this(context, null);
    }

    private VisibleChangeListener listener;
    private WindowStateView windowState;

    public boolean getCanScroll() {
        return canScroll;
    }

    public VisibleChangeListener getListener() {
        return listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Because of the short-circuit order, checkForbidLast runs on every intercepted event
            // even when canScroll is false, so its touch tracking stays current. Exceptions from
            // the parent class are swallowed and treated as "not intercepted".
            return checkForbidLast(ev) && canScroll && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // forbidLast is applied only to interception, not here.
            return canScroll && super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollWhenClickTab(boolean canScrollWhenClickTab) {
        this.canScrollWhenClickTab = canScrollWhenClickTab;
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument setCurrentItem is not overridden, so calls to it ignore this flag.
        if (canScrollWhenClickTab) {
            super.setCurrentItem(item);
        } else {
            super.setCurrentItem(item, false);
        }
    }

    public void setForbidLast(boolean forbidLast) {
        this.forbidLast = forbidLast;
    }

    public interface VisibleChangeListener {
        void onVisible();

        void onInvisible();
    }

    public void setOnVisibleChangeListener(VisibleChangeListener listener) {
        this.listener = listener;

        // The helper child is created once. Later calls only replace the listener field, which the
        // callbacks read through getListener, so setting null silences them without removing the
        // child.
        if (listener != null && windowState == null) {
            windowState = new WindowStateView(getContext());
            addView(windowState, new ViewGroup.LayoutParams(0, 0));

            windowState.setOnViewVisibilityChangeListener(new WindowStateView.VisibilityChangeListener() {
                @Override
                public void onShown() {
                    if (getListener() != null) {
                        getListener().onVisible();
                    }
                }

                @Override
                public void onHidden() {
                    if (getListener() != null) {
                        getListener().onInvisible();
                    }
                }
            });
        }
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Clearing X on any scroll-state change means a new gesture after paging is not
                // compared with a stale position.
                lastTouchX = Float.MIN_VALUE;
            }
        });
    }

    /**
     * Returns false, which stops interception, only when forbidLast is on, the current item is
     * count - 2, and the finger moved left more than 3 px since the stored X. Example: count 5,
     * item 3, stored X 200, new X 190 gives 10 > 3, so it returns false and stores 190. A vertical
     * move of more than 5 px instead resets X and records the new Y.
     */
    private boolean checkForbidLast(MotionEvent event) {
        if (forbidLast) {
            int count = getAdapter().getCount();
            if (getCurrentItem() == count - 2) {
                if (lastTouchX - event.getX() > 3) {
                    lastTouchX = event.getX();
                    return false;
                } else {
                    if (Math.abs(event.getY() - lastTouchY) > 5) {
                        lastTouchX = Float.MIN_VALUE;
                        lastTouchY = event.getY();
                    } else {
                        lastTouchX = event.getX();
                    }
                }
            }
        }

        return true;
    }
}
