/*
 * Robolectric test that opens the auction CMS page through Navigator and waits until the first
 * lot's title appears. It checks the title, entry and floor texts, then clicks the lot. texts
 * gathers the text of visible TextViews depth-first for the assertions, and lot finds the lot's
 * title by substring. The started intent is read from the application's shadow and must name the
 * lot page's activity.
 */
package com.dorsavex.modules.v3.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The auction CMS link opens the page with the stand-in's title and floors; a lot opens its lot page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w400dp-h2400dp")
public class CMSAuctionHomeActivityTest {

    /**
     * A view that is not VISIBLE hides its whole subtree, so only shown texts are collected.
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

    /** The first lot's title (the card adds its own marks after the name). */
    private static View lot(View view) {
        // Matches by contains, returns the first hit depth-first or null, and unlike texts does
        // not check visibility.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains("青花缠枝莲纹瓶")) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = lot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void thePageShowsItsFloorsAndALotOpensItsPage() throws Exception {
        StubServer.startForApp();
        Navigator.build("https://h5app.store.example/auction/cms").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = Robolectric.buildActivity(CMSAuctionHomeActivity.class, intent).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page loads 100 ms after it shows
        List<String> texts = texts(root, new ArrayList<>());
        // The wait ends when the lot title appears, and texts is refreshed each round so the
        // assertions see the same tree as the wait did.
        for (int i = 0; i < 3000 && lot(root) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("艺术拍卖"));
        assertTrue(texts.toString(), texts.contains("我的拍卖") && texts.contains("保证金"));
        // The venue floor must show its header, a session title and the 共3场 total.
        assertTrue(texts.toString(), texts.contains("拍卖专场") && texts.contains("冬季艺术品拍卖专场") && texts.contains("共3场"));
        assertTrue(texts.toString(), texts.contains("精选拍品") && lot(root) != null);

        View lot = lot(root);
        // Walks up from the title to the nearest ancestor with a click listener and clicks that
        // view.
        while (!lot.hasOnClickListeners()) {
            lot = (View) lot.getParent();
        }
        lot.performClick();
        // The lot page is started from the application context, so it is read from the
        // application's shadow; its component name must contain AuctionDetailsActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getComponent()).contains("AuctionDetailsActivity"));
    }
}
