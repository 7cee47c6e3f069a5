/*
 * Horizontal scroll strip that jumps between its two ends. scrollState is 0 at the left and 1
 * otherwise; toggleScroll flips it and resetScroll returns to the left.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ShopFollowMenuView extends HorizontalScrollView {

    private int scrollState;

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
        // Skips the jump when the state already says left.
        if (scrollState == 0) {
            return;
        }
        scrollState = 0;
        fullScroll(View.FOCUS_LEFT);
    }

    private void scrollToRight() {
        if (scrollState == 1) {
            return;
        }
        scrollState = 1;
        fullScroll(View.FOCUS_RIGHT);
    }

    public void resetScroll() {
        scrollToLeft();
    }

    public void toggleScroll() {
        if (scrollState == 0) {
            scrollToRight();
        } else {
            scrollToLeft();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Any offset past 0 counts as right, so after a partial drag toggleScroll goes back to the
        // left end.
        if (l > 0) {
            scrollState = 1;
        } else {
            scrollState = 0;
        }
    }

}
