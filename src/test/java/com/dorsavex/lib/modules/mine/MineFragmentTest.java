/*
 * Opens HomeActivity under AppContext, switches tabs with an EventBus ChangeHomeTabEvent, and
 * reads texts from the window's view tree with awaitText and findText. The session is set either
 * directly from an Api_USER_LoginInfoResp holding a token StubServer issued for user 20001, or
 * from a real User_Login response for a new number. The signed-in test logs out and back in on the
 * same page, so the tab must follow session changes without being rebuilt.
 */
package com.dorsavex.lib.modules.mine;

import com.dorsavex.modules.cms.GatewayDrain;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorsavex.auction.modules.deposit.ui.MyDepositAccountActivity;

import com.dorsavex.m.app.client.api.request.User_DownSmsCode;
import com.dorsavex.m.app.client.api.request.User_Login;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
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
import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab 我的 shows the signed-in user (a new one too) and the entries of the user's orders and wallet (拍卖保证金 opening the deposit account), and nothing of them while signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MineFragmentTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        // Lets the tab's last gateway answers land in this test, not in the next one.
        for (int i = 0; i < 40; i++) {
            // Sleeping first and idling after gives each of the 40 rounds 50 ms, about 2 seconds
            // in all, whether or not replies are pending.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null login info leaves the next test signed out.
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void mineTabShowsTheSignedInUserAndNothingOfThemWhileSignedOut() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        // The token is issued by the server for the same id that is set on the response, so the
        // page's requests are made as user 20001.
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab index 3 is the tab whose texts are asserted below, and awaitText waits for each to
        // render.
        EventBus.getDefault().post(new ChangeHomeTabEvent(3));
        View root = home.getWindow().getDecorView();
        assertNotNull(awaitText(root, "木木"));
        assertNotNull(awaitText(root, "待付款"));
        assertNotNull(awaitText(root, "查看全部订单"));
        assertNotNull(awaitText(root, "快件已到达杭州转运中心"));
        assertNotNull(awaitText(root, "3"));

        AppSession.getInstance().logout(home);
        // Drained before the signed-out checks, so gateway work set off around the logout has
        // finished first.
        GatewayDrain.drain();
        assertNotNull(awaitText(root, "注册/登录"));
        // findText checks immediately, without waiting, because the signed-out label has already
        // been awaited.
        assertNull(findText(root, "木木"));
        assertNull(findText(root, "快件已到达杭州转运中心"));
        assertNull(findText(root, "3"));

        // Setting the same login again, with no new page, must bring the user's name back.
        AppSession.getInstance().setUserLoginInfo(login);
        assertNotNull(awaitText(root, "木木"));
    }

    @Test
    public void walletsAuctionDepositOpensTheDepositAccount() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventBus.getDefault().post(new ChangeHomeTabEvent(3));
        ((View) awaitText(home.getWindow().getDecorView(), "拍卖保证金").getParent()).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyDepositAccountActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newUsersMineTabOpens() throws Exception {
        StubServer.startForApp();
        // A code is requested before User_Login for the same number. executeSync returns with the
        // reply, so getResponse can be read at once without pumping the looper.
        ApiClient.executeSync(new User_DownSmsCode("13900000009", "LOGORREGI"));
        User_Login login = new User_Login("13900000009", "MOBILE", "246810");
        ApiClient.executeSync(login);
        AppSession.getInstance().setUserLoginInfo(login.getResponse());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventBus.getDefault().post(new ChangeHomeTabEvent(3));
        // The new user's default name ends in the number's last four digits, 0009.
        assertNotNull(awaitText(home.getWindow().getDecorView(), "用户0009"));
    }
}
