/*
 * A horizontal scroll view with two resting states, the left edge and the right edge. toggle()
 * switches between them and reset() returns to the left. scrollPosition records the current state:
 * it is set before each fullScroll and is also updated on every scroll change, so after a user
 * swipe, toggle() still matches what is on screen.
 */
package com.dorsavex.modules.shop.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ShopFollowMenuView extends HorizontalScrollView {

    // 0: scrolled to the left, 1: scrolled to the right (menu shown)
    private int scrollPosition;

    public ShopFollowMenuView(Context context) {
        super(context);
    }

    public ShopFollowMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopFollowMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void scrollToLeft() {
        if (scrollPosition == 0) {
            return;
        }
        scrollPosition = 0;
        this.fullScroll(View.FOCUS_LEFT);
    }

    private void scrollToRight() {
        if (scrollPosition == 1) {
            return;
        }
        scrollPosition = 1;
        this.fullScroll(View.FOCUS_RIGHT);
    }

    public void reset() {
        scrollToLeft();
    }

    public void toggle() {
        if (scrollPosition == 0) {
            scrollToRight();
        } else {
            scrollToLeft();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Any offset past 0 counts as the right state, so toggling a partly swiped row sends it
        // back to the left.
        if (l > 0) {
            scrollPosition = 1;
        } else {
            scrollPosition = 0;
        }
    }

}
