/*
 * Opens the lot search page by link against the stub server and polls until one hot word is shown,
 * then taps it. It checks that the started intent targets AuctionSearchResultActivity and carries
 * the word as its q extra. It builds the result activity from that intent and polls its
 * RecyclerView until items arrive, expecting exactly one. The @After step idles the main looper so
 * queued work does not run into the next test.
 */
package com.dorsavex.modules.search.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.search.R;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The lot search opens with the stand-in's hot words; a hot word opens the results with the lots that match it. */
@RunWith(RobolectricTestRunner.class)
public class AuctionSearchActivityTest {

    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a shown TextView whose text equals the argument exactly, returning
     * the first match in child order or null. isShown also checks ancestors, so nothing under a
     * hidden group matches even though the walk still visits it.
     */
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void hotWordSearchesTheLots() throws Exception {
        StubServer.startForApp();
        Navigator.build("https://h5app.shop.example/auction/searchPre").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(AuctionSearchActivity.class, intent).setup().get().getWindow().getDecorView();
        View word = null;
        // Up to 300 polls, each sleeping 10 ms of real time for background threads and advancing
        // the paused main looper by 10 ms, so about 3 seconds before word stays null and the
        // assertion fails.
        for (int i = 0; i < 300 && word == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            word = find(page, "紫砂石瓢壶");
        }
        assertNotNull(word);
        // The matched text view may have no click listener of its own, so the loop climbs to the
        // nearest ancestor that has one; it relies on some ancestor having one.
        while (!word.hasOnClickListeners()) {
            word = (View) word.getParent();
        }
        word.performClick();

        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuctionSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("紫砂石瓢壶", results.getStringExtra("q"));
        AuctionSearchResultActivity resultPage = Robolectric.buildActivity(AuctionSearchResultActivity.class, results).setup().get();
        RecyclerView list = resultPage.findViewById(R.id.recyclerView);
        // The same polling budget is used here, stopping as soon as the adapter is non-empty; the
        // exact count of 1 then checks that only one lot matches the word.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
