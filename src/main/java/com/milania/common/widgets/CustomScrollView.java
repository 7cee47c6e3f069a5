/*
 * A ScrollView whose touch scrolling can be switched off at run time through setScrollable; the
 * flag is read on every touch event, so changes apply from the next event on.
 */
package com.milania.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private boolean scrollable = true;

    public void setScrollable(boolean enable) {
        scrollable = enable;
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the event is still reported as consumed, so it does not pass to views
        // behind. onInterceptTouchEvent is not overridden, so interception still follows the
        // parent class.
        return scrollable ? super.onTouchEvent(ev) : true;
    }
}
