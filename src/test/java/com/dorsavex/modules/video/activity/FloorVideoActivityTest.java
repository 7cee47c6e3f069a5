/*
 * Launches FloorVideoActivity against the stub server, polls the visible texts until a known video
 * title appears, and checks that the two titles appear in the expected order. texts() collects
 * visible TextView text depth-first, in view order, so comparing list indexes compares where the
 * titles sit in the view tree.
 */
package com.dorsavex.modules.video.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The floor video list shows the stand-in's videos a day each, newest day first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h3000dp")
public class FloorVideoActivityTest {

    /**
     * Depth-first collection of visible TextView text. A hidden ViewGroup is skipped together with
     * everything below it.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void theDaysAreListedNewestFirst() throws Exception {
        StubServer.startForApp();
        Activity activity = Robolectric.buildActivity(FloorVideoActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // Stops as soon as the later title is visible, or after about 30 s of 10 ms passes. Each
        // pass sleeps, runs the main looper and reads the tree again.
        for (int i = 0; i < 3000 && !shown.contains("一把紫砂壶的七天"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        // The first check needs "窑火里的青" to be present. The second needs it to come before
        // "一把紫砂壶的七天". If the second title is missing, its index is -1, so the less-than check
        // fails too.
        assertTrue(shown.toString(), shown.indexOf("窑火里的青") >= 0
                && shown.indexOf("窑火里的青") < shown.indexOf("一把紫砂壶的七天"));
    }
}
