/*
 * Tests the footprints list for user 20001. The test checks that the route path maps to
 * FootPrintActivity, then opens the page. It waits for two day headers, each with one viewed
 * product. The @After drains the gateway and idles the looper before clearing the session.
 */
package com.dorsavex.lib.modules.mine.footprint;

import com.dorsavex.modules.cms.GatewayDrain;
import android.os.Looper;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.RouteTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Footprints: 我的's 足迹 link opens the native list, which shows the user's viewed products under their view days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class FootPrintActivityTest {

    @Before
    public void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void listsViewedProductsByDay() throws Exception {
        // The path must map to this native activity, so the link from the profile page opens it.
        assertEquals(FootPrintActivity.class, RouteTable.targetOf("/footmark.html"));
        FootPrintActivity activity = Robolectric.buildActivity(FootPrintActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Each awaitText waits for its own text, so the headers and products may arrive in any
        // order within the wait.
        assertNotNull(awaitText(root, "12月15日"));
        assertNotNull(awaitText(root, "胡桃木茶盘"));
        assertNotNull(awaitText(root, "12月14日"));
        assertNotNull(awaitText(root, "青瓷茶壶"));
    }
}
