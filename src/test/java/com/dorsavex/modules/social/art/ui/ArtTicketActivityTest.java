/*
 * Opens ArtTicketActivity for spu 6001 with the stub server running and waits up to 8 s for the
 * content list to hold two rows. It reads the shown text of each row by scrolling to it, since
 * only rows near the viewport are laid out, then adds the bottom bar's text. It checks that the
 * exhibition's title, introduction and ticket button label appear. The @After hook idles the main
 * looper so queued callbacks finish inside this test.
 */
package com.dorsavex.modules.social.art.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.social.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArtTicketActivityTest {

    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Appends each shown TextView depth-first; rows still on screen after a scroll are read again,
     * which only adds duplicates to a substring check.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theExhibitionShowsItsTitleIntroductionAndTicketButton() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtTicketActivity.class).putExtra("spuId", "6001");
        ArtTicketActivity activity = Robolectric.buildActivity(ArtTicketActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_art_ticket_content);
        long end = System.currentTimeMillis() + 8000;
        // Stops once the adapter holds two rows or 8 s of wall time pass, alternating 50 ms of
        // looper time with 20 ms of sleep.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idles after each scroll so the newly bound row is laid out before its text is read.
            shadowOf(Looper.getMainLooper()).idle();
            texts(list, shown);
        }
        // The ticket button sits in the bottom bar outside the list, so that view is read on its
        // own.
        texts(activity.findViewById(R.id.rl_art_ticket_bottom), shown);
        // Joins with '|' so a failed check prints every collected string.
        String all = String.join("|", shown);
        assertTrue(all, all.contains("青瓷与山水：宋韵小展"));
        assertTrue(all, all.contains("展览以宋代审美为线"));
        assertTrue(all, all.contains("立即购票"));
    }
}
