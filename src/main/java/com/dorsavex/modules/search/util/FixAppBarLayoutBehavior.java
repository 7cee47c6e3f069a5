/*
 * Stops a fling of the app bar once the bar has reached an edge, by extending the standard app bar
 * coordinator behavior. Both nested-scroll callbacks first let the standard behavior move the bar.
 * They then pass a vertical delta to handleEdgeScroll: the pre-scroll dy, or after the scroll the
 * leftover dyUnconsumed.
 */
package com.dorsavex.modules.search.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        handleEdgeScroll(dy, appBarLayout, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        handleEdgeScroll(dyUnconsumed, child, target, type);
    }

    // Stops a fling once the app bar has reached its top or bottom edge.
    private void handleEdgeScroll(int dy, AppBarLayout appBarLayout, View target, int type) {
        // Touch scrolls are never stopped; only the TYPE_NON_TOUCH (fling) phase is checked.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = getTopAndBottomOffset();
            // Offset 0 is fully expanded and minus the total scroll range is fully collapsed; with
            // a range of 200, a negative dy at offset 0 or a positive dy at -200 stops the fling.
            if (dy < 0 && topAndBottomOffset == 0
                    || dy > 0 && topAndBottomOffset == -appBarLayout.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
