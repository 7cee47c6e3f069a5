/*
 * Makes a ViewPager page on vertical drags by swapping each touch event's axes, scaled to the
 * view's size, before the standard horizontal paging logic sees it. Intercept checks swap the
 * event and swap it back, so children get the original coordinates. Touch handling passes the
 * swapped event on.
 */
package com.dorsavex.modules.cms.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    /**
     * Mutates and returns the same event: y scaled by width/height becomes x, and x scaled by
     * height/width becomes y. On a 1080x1920 view, (270, 960) becomes (540, 480). Applying it
     * twice restores the original point.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = (float) getWidth();
        float height = (float) getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        MotionEvent vertical = swapXY(ev);
        boolean intercept = super.onInterceptTouchEvent(vertical);
        swapXY(vertical);       // return touch coordinates to original reference frame for any child views
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
