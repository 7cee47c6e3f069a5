/*
 * Robolectric test that drives XRefreshView with hand-built touch gestures and counts onRefresh
 * calls from its listener. A short drag must leave the count at zero. A long drag must raise it to
 * one and keep the view refreshing until stopRefresh, which must bring the custom header back to
 * zero height.
 */
package com.dorsavex.lib.xrefresh;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pulling the content down past the header reloads; a short pull does not. */
@RunWith(RobolectricTestRunner.class)
public class XRefreshViewTest {

    /**
     * Sends one gesture: down at y=10, moves to 10 + toY/2 and then 10 + toY, and up at the last
     * point. Every event shares downTime t, and event times step by 10 ms. For toY=2000 the moves
     * land at 1010 and 2010.
     */
    private static void drag(XRefreshView view, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 10 + toY / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 10 + toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 10 + toY, 0));
    }

    @Test
    public void pullPastTheHeaderRefreshes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRefreshView view = new XRefreshView(activity);
        view.addView(new TextView(activity));
        View header = new TextView(activity);
        view.setCustomHeaderView(header);
        activity.setContentView(view);
        // One-element array so the anonymous listener can raise a count that the test method
        // reads; a plain local int could not be changed from inside it.
        int[] refreshes = {0};
        view.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refreshes[0]++;
            }
        });

        drag(view, 40);
        assertEquals(0, refreshes[0]);
        // The same view takes a second gesture right after the short one, so the count must go
        // from 0 to exactly 1.
        drag(view, 2000);
        assertEquals(1, refreshes[0]);
        assertTrue(view.isRefreshing());
        view.stopRefresh();
        assertFalse(view.isRefreshing());
        // stopRefresh must collapse the header's own layout params, not only clear the refreshing
        // flag.
        assertEquals(0, header.getLayoutParams().height);
    }
}
