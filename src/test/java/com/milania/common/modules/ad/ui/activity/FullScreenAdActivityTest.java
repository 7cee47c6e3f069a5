/*
 * Builds the full-screen ad's launch intent by navigating to its route with a JSON creative list,
 * then starts FullScreenAdActivity with that intent under Robolectric's paused looper. The
 * countdown tests read the skip label and advance the looper clock. The safety tests set up
 * SafetyActivity first and only create the ad. They then check that the ad is finishing, or that
 * it has no skip view. Tests that create a SafetyActivity destroy it before returning.
 */
package com.milania.common.modules.ad.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.common.base.app.AppContext;
import com.milania.module.shell.SafetyActivity;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen ad counts its creatives' seconds down on the skip button and closes at the end; it never shows over the safety page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class FullScreenAdActivityTest {
    /**
     * One ad entry with showDuration 3 and a creative measuring 750×1334. The skip label below
     * starts from that 3.
     */
    private static final String ADS = "[{\"adUnitId\":1,\"adId\":7,\"showDuration\":3,\"creative\":{\"id\":70,\"width\":750,\"height\":1334}}]";

    /**
     * navigate only records the start on the shadow application. getNextStartedActivity returns
     * that intent and removes it, so each call yields a fresh intent carrying ADS as
     * creativeModelList.
     */
    private static Intent adIntent() {
        Navigator.build("https://h5app.store.example/apponly_fullscreenad.html")
                .withString("creativeModelList", ADS).navigate(RuntimeEnvironment.getApplication());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void countsDownAndCloses() {
        FullScreenAdActivity ad = Robolectric.buildActivity(FullScreenAdActivity.class, adIntent()).setup().get();
        // Runs the messages already due without moving the clock, so the label still shows the
        // full 3 s.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("跳过 3s", ((TextView) ad.findViewById(R.id.tv_skip)).getText().toString());
        assertFalse(ad.isFinishing());
        // Advancing the clock 2 s runs the countdown's delayed messages, and by then the ad must
        // be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void closesAtOnceOverTheSafetyPage() {
        ActivityController<SafetyActivity> safety = Robolectric.buildActivity(SafetyActivity.class).setup();
        // Only create runs, so isFinishing is checked right after onCreate while the safety page
        // is open.
        FullScreenAdActivity ad = Robolectric.buildActivity(FullScreenAdActivity.class, adIntent()).create().get();
        assertTrue(ad.isFinishing());
        // Destroying the safety page at the end keeps it from staying alive once the test is over.
        safety.destroy();
    }

    @Test
    public void showsNoAdOverTheSafetyPage() {
        ActivityController<SafetyActivity> safety = Robolectric.buildActivity(SafetyActivity.class).setup();
        FullScreenAdActivity ad = Robolectric.buildActivity(FullScreenAdActivity.class, adIntent()).create().get();
        assertNull(ad.findViewById(R.id.tv_skip));
        safety.destroy();
    }

    @Test
    public void countsDownAnAdWithoutItsCreative() {
        // Uses the same route, but the entry has no creative. The label must still start from
        // showDuration 3.
        Navigator.build("https://h5app.store.example/apponly_fullscreenad.html")
                .withString("creativeModelList", "[{\"adUnitId\":1,\"adId\":7,\"showDuration\":3}]")
                .navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<FullScreenAdActivity> ad = Robolectric.buildActivity(FullScreenAdActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("跳过 3s", ((TextView) ad.get().findViewById(R.id.tv_skip)).getText().toString());
        assertFalse(ad.get().isFinishing());
        // Destroyed explicitly, because setup left the activity resumed.
        ad.destroy();
    }
}
