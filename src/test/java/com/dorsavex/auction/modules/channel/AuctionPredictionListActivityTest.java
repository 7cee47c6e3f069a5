package com.dorsavex.auction.modules.channel;

import android.os.Looper;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.findText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The prediction list shows the coming venue; its start reminder is set on the stand-in and shows set when the list opens again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionPredictionListActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private static View open() {
        return Robolectric.buildActivity(AuctionPredictionListActivity.class).setup().get().getWindow().getDecorView();
    }

    @Test
    public void comingVenueIsReminded() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20071;
        login.utk = StubServer.startForApp().issueToken(20071);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = open();
        assertNotNull(awaitText(root, "新春书画预展专场"));
        ((View) awaitText(root, "提醒我").getParent()).performClick();
        assertNotNull(awaitText(root, "已设提醒"));
        // Opened again, the list reads the reminder back from the stand-in; a tap cancels it there.
        View again = open();
        ((View) awaitText(again, "已设提醒").getParent()).performClick();
        // (The coming live auction below it shows its own 提醒我.)
        for (int i = 0; i < 3000 && findText(again, "已设提醒") != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(findText(again, "已设提醒"));
        View fresh = open();
        assertNotNull(awaitText(fresh, "新春书画预展专场"));
        assertNull(findText(fresh, "已设提醒"));
    }
}
