package com.dorsavex.lib.modules.mine;

import com.dorsavex.modules.cms.GatewayDrain;
import android.os.Looper;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.v1.home.activity.HomeActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.event.ChangeHomeTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab 我的 shows the signed-in user and the entries of the user's orders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MineFragmentTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        // Lets the tab's last gateway answers land in this test, not in the next one.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void mineTabShowsTheSignedInUserAndOrderEntries() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventBus.getDefault().post(new ChangeHomeTabEvent(3));
        View root = home.getWindow().getDecorView();
        assertNotNull(awaitText(root, "木木"));
        assertNotNull(awaitText(root, "待付款"));
        assertNotNull(awaitText(root, "查看全部订单"));
    }
}
