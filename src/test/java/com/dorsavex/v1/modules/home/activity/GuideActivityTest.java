/*
 * Drives a new user's guide on Robolectric's paused main-looper clock and checks the moment it
 * hands over to the home screen.
 */
package com.dorsavex.v1.modules.home.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorsavex.v1.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A new user's guide turns its five pages on its own (7+7+7+5+5.5 s) and then opens home. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void pagesTurnOnTheirOwnThenHomeOpens() {
        Application app = RuntimeEnvironment.getApplication();
        // The isNewUser extra is passed as the string "true", not as a boolean.
        Intent intent = new Intent(app, GuideActivity.class).putExtra("isNewUser", "true");
        Robolectric.buildActivity(GuideActivity.class, intent).setup();

        // idleFor moves the looper clock ahead 25 s and runs each delayed message due by then. The
        // page delays add up to 31.5 s, so no activity start has been recorded yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Ten more seconds bring the clock to 35 s, past 31.5 s, so the start of home is recorded.
        // getNextStartedActivity returns that start and removes it from the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
