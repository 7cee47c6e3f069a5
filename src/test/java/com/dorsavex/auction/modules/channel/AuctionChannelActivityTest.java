/*
 * Provides text lookup helpers that other tests import. It also checks that the auction channel
 * lists the stub's auctions, and that a recreated channel holds one list rather than two.
 */
package com.dorsavex.auction.modules.channel;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.auction.R;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The auction channel lists the stand-in's running and coming auctions with their lots. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionChannelActivityTest {

    /** The first shown text view whose text is the given one, or null. */
    public static TextView findText(View view, String text) {
        // A match needs the exact text and isShown, so views that are hidden, or that sit under a
        // hidden ancestor, are skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        // The search is depth first in child order, so the first match in that order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls up to 3000 times, sleeping 10 ms each time and then idling the main looper so posted
     * results reach the views. That is about 30 seconds of sleep at most. Null means the text
     * never appeared.
     */
    public static TextView awaitText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 3000 && findText(root, text) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return findText(root, text);
    }

    @Test
    public void listsAuctionsAndTheirLots() throws Exception {
        StubServer.startForApp();
        AuctionChannelActivity activity = Robolectric.buildActivity(AuctionChannelActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "冬季艺术品拍卖专场"));
        assertNotNull(awaitText(root, "新春书画预展专场"));
        // Reads "热度1280 | 3件拍品" (heat 1280, 3 lots), a line built from an auction's data.
        assertNotNull(awaitText(root, "热度1280 | 3件拍品"));
    }

    @Test
    public void aRecreatedChannelShowsOneList() throws Exception {
        StubServer.startForApp();
        // recreate() destroys the activity and builds it again from saved state.
        AuctionChannelActivity activity = Robolectric.buildActivity(AuctionChannelActivity.class).setup().recreate().get();
        // Idling runs any pending work before the container's children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // One child means the recreated activity did not add a second list on top of a restored
        // one.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildCount());
    }
}
