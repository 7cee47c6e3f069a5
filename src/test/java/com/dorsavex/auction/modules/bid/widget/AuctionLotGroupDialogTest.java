/*
 * Opens AuctionLotGroupDialog on a bare Activity for auction 101 against the stub server. It waits
 * for the session header and a lot title, taps that lot's row, checks that the started lot page
 * carries skuId 6001, and then closes the sheet.
 */
package com.dorsavex.auction.modules.bid.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The lot-group sheet lists an auction's lots under their sessions from the stand-in; a lot opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionLotGroupDialogTest {

    @After
    public void drain() throws Exception {
        // GatewayDrain.drain runs after each test.
        GatewayDrain.drain();
    }

    @Test
    public void listsLotsBySessionAndOpensALot() throws Exception {
        StubServer.startForApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuctionLotGroupDialog dialog = new AuctionLotGroupDialog(activity);
        dialog.showGroup(101, null);
        View root = dialog.getWindow().getDecorView();
        // The header reads "本场共3个拍品" ("3 lots in this session"). The next step taps the view two
        // levels above the lot's title, the row that takes the click.
        assertNotNull(awaitText(root, "本场共3个拍品"));
        ((View) awaitText(root, "青花缠枝莲纹瓶").getParent().getParent()).performClick();
        // The tap starts an Activity, which Robolectric records rather than opens. It is read back
        // here.
        Intent lot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("6001", lot.getStringExtra("skuId"));
        // The sheet's close text dismisses it, so isShowing turns false.
        dialog.getMView().getTv_auction_lotgroup_close().performClick();
        assertEquals(false, dialog.isShowing());
    }
}
