/*
 * Feeds a hand-built touch sequence to a PullView laid out at 400 by 1000 pixels. The finger drags
 * up and comes back to its start point, all within 230 ms. Afterwards the dismiss listener must
 * not have fired and the view must still be visible.
 */
package com.milania.common.widgets;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pull-up container: a quick pull back down leaves it in place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PullViewTest {

    @Test
    public void aQuickPullBackDownDoesNotDismiss() {
        PullView view = new PullView(RuntimeEnvironment.getApplication());
        List<String> dismissed = new ArrayList<>();
        view.setmListener(() -> dismissed.add("dismissed"));
        // Measuring and laying out gives the view its 1000-pixel height before any touch arrives.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 1000);

        long down = SystemClock.uptimeMillis();
        // Each pair is a time offset in ms from the down event and a y position. The finger goes
        // down at 600 and rises to 400 after 200 ms, then returns to 500 and 600 at 10 ms steps,
        // so the last moves are fast and downward.
        int[][] moves = {{0, 600}, {200, 400}, {210, 500}, {220, 600}};
        for (int i = 0; i < moves.length; i++) {
            view.onTouchEvent(MotionEvent.obtain(down, down + moves[i][0], i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 200, moves[i][1], 0));
        }
        // The finger lifts at y 600, where it started, 230 ms after the down.
        view.onTouchEvent(MotionEvent.obtain(down, down + 230, MotionEvent.ACTION_UP, 200, 600, 0));
        // Half a second of looper time lets any delayed or animated step posted by the release
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // computeScroll is called by hand to advance any scroll in progress, since no drawing pass
        // calls it in this test.
        view.computeScroll();
        view.computeScroll();

        assertTrue(dismissed.isEmpty());
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
