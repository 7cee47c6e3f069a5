/*
 * Attaches a CountDownLayout to a window and runs a 60-second countdown with a one-second interval
 * on the main looper. It counts onTick2 calls across a detach and a reattach: the count taken at
 * detach must stay fixed through five idle seconds and grow once the view is back.
 */
package com.milania.common.widgets.countdown;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A countdown started with startCountDown stops ticking while its view is off the window and goes on when it is back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CountDownLayoutTest {

    @Test
    public void startedCountdownStopsWhenDetachedAndGoesOnWhenAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        CountDownLayout layout = new CountDownLayout(activity);
        root.addView(layout);
        // A one-element array lets the anonymous listener change the count.
        int[] ticks = {0};
        layout.setCountDownListener(new CountDownLayout.CountDownListener() {
            @Override
            public void onTick2(long millisUntilFinished) {
                ticks[0]++;
            }

            @Override
            public void onFinish() {
            }
        });
        layout.startCountDown(60_000, 1000);
        // Two seconds of looper time let the countdown tick before the view is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Removing the view from its parent detaches it from the window, which is the state under
        // test.
        root.removeView(layout);
        int detached = ticks[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // With a 1000 ms interval, five seconds would give about five ticks if the countdown still
        // ran, so the count must not move at all.
        assertEquals(detached, ticks[0]);
        root.addView(layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Only growth is asserted here, not a number of ticks.
        assertTrue(ticks[0] > detached);
        // stop ends the countdown so no ticks stay scheduled after the test.
        layout.stop();
    }
}
