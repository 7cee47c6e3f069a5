package com.dorsavex.lib.modules.mine.order;

import com.dorsavex.modules.cms.GatewayDrain;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The order list's link opens the order's detail: its items and total. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class OrderDetailActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void orderLinkShowsItsItemsAndTotal() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        Application app = RuntimeEnvironment.getApplication();
        Navigator.build("https://h5app.example/order_detail.html?ordId=5003").navigate(app);
        Intent intent = shadowOf(app).getNextStartedActivity();

        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "真丝围巾"));
        assertNotNull(awaitText(root, "¥299.00"));
        assertNotNull(awaitText(root, "确认收货"));
    }
}
