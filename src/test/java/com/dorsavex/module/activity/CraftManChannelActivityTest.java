/*
 * Robolectric tests that open CraftManChannelActivity from its route link and check the module
 * rows of its RecyclerView against the shared StubServer's channel answer. Rows further down are
 * reached with scrollToPosition and then polling, because a RecyclerView creates views only for
 * rows it lays out. One test wraps the channel method to drop an item from the flash-sale module,
 * and @After registers the original handler again.
 */
package com.dorsavex.module.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.craftman.R;
import com.google.gson.JsonObject;
import com.milania.common.base.app.AppContext;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The craftsmen channel's link lists the stand-in's modules as rows; the artisan the link names comes first; its banner shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CraftManChannelActivityTest {

    /**
     * Gateway method whose handler the flash-sale test wraps.
     */
    private static final String CHANNEL = "node_artisan.getArtisanSelectionInfo";
    private GatewayMethod channel;

    @After
    public void restoreTheChannelAnswer() {
        if (channel != null) {
            StubServer.startForApp().register(CHANNEL, channel);
        }
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, whether visible or
     * not; returns null when there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Up to 300 rounds of a 10 ms sleep and a main-looper drain before each search, about three
     * seconds in all, then asserts that the text was found.
     */
    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            found = find(root, text);
        }
        assertNotNull(text, found);
        return found;
    }

    @Test
    public void channelLinkListsModulesWithTheAskedArtisanFirst() throws Exception {
        StubServer.startForApp();
        // topArtisanId=903 travels in the Intent, and that artisan's card must come first in its
        // row.
        Navigator.build("/r/craftsChannel?topArtisanId=903").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CraftManChannelActivity> controller = Robolectric.buildActivity(CraftManChannelActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(root, "木作");
        // 126 backers raised 57708 of 100000: the first crowdfunding card is 57% along.
        waitFor(root, "126人支持");
        // 57708 / 100000 is 57.708%, so the shown figure drops the fraction instead of rounding up
        // to 58.
        waitFor(root, "57%");

        RecyclerView list = root.findViewById(R.id.mRvContent);
        // Brings the third row into layout so its views exist for the search.
        list.scrollToPosition(2);
        waitFor(root, "匠人大师");
        // The artisan's name sits directly in its card, so its parent must be card0, the first
        // slot.
        View first = ((View) waitFor(root, "苏州王绣娘").getParent());
        assertEquals(R.id.card0, first.getId());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void channelShowsItsBanner() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/craftsChannel").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CraftManChannelActivity> controller = Robolectric.buildActivity(CraftManChannelActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(root, "木作");
        // The banner row's pages must fill its pager: ViewPager2 throws on laying out one that doesn't.
        RecyclerView list = root.findViewById(R.id.mRvContent);
        list.scrollToPosition(4);
        // One drain after scrolling lays the banner row out; findViewById then returns the first
        // pagerImage in the tree.
        shadowOf(Looper.getMainLooper()).idle();
        View page = root.findViewById(R.id.pagerImage);
        assertNotNull(page);
        assertTrue(page.getWidth() > 0);
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void flashSaleOfTwoProductsLeavesTheThirdCardHidden() throws Exception {
        // Wraps the shared answer and removes index 2 from craftFlashSaleModule.list, leaving two
        // products.
        channel = StubServer.startForApp().register(CHANNEL, call -> {
            JsonObject answer = channel.call(call);
            answer.getAsJsonObject("craftFlashSaleModule").getAsJsonArray("list").remove(2);
            return answer;
        });
        Navigator.build("/r/craftsChannel").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CraftManChannelActivity> controller = Robolectric.buildActivity(CraftManChannelActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(root, "木作");
        RecyclerView list = root.findViewById(R.id.mRvContent);
        list.scrollToPosition(5);
        // The row is the parent of its title text. card1 still shows the second product, while
        // card2 must be INVISIBLE rather than GONE, so it keeps its space in the row.
        View row = (View) waitFor(root, "限时精选").getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.card1).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.card2).getVisibility());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
