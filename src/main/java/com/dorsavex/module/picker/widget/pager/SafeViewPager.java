/*
 * ViewPager whose paging by touch can be switched off with setScrollable, and whose touch handlers
 * swallow any exception thrown by the base ViewPager, reporting that event as not handled.
 */
package com.dorsavex.module.picker.widget.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SafeViewPager extends ViewPager {

    private boolean scrollable = true;

    public SafeViewPager(@NonNull Context context) {
        super(context);
    }

    public SafeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // When paging is off, returning false here and in onTouchEvent leaves the gesture to
            // child views, so the pager does not page by swipe.
            if(!scrollable) return false;
            return super.onInterceptTouchEvent(ev);
        } catch (Exception ignored) { }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if(!scrollable) return false;
            return super.onTouchEvent(ev);
        } catch (Exception ignored) { }
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
