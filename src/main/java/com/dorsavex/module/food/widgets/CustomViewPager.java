/*
 * ViewPager subclass whose swiping can be turned off with setScanScroll; it is on by default.
 */
package com.dorsavex.module.food.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomViewPager extends com.milania.common.widgets.CustomViewPager {

    private boolean mScanScroll = true;

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, both intercept and touch handling return false, so the pager neither
        // takes gestures from its children nor consumes its own, and no swipe starts.
        if (mScanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mScanScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    /**
     * 设置是否可以进行滑动
     */
    public void setScanScroll(boolean mScanScroll) {
        this.mScanScroll = mScanScroll;
    }
}
