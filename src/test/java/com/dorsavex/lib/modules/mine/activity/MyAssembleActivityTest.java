/*
 * Signs in as user 20001 with a server-issued token, opens MyAssembleActivity, and checks that
 * both tabs' group buys from StubServer are shown. It then deletes the row whose status is "拼团成功".
 * The removal is checked twice: in the view tree by polling, and on the server by fetching the
 * user's group buys synchronously. The teardown drains the gateway, idles the looper and clears
 * the login so the next test starts signed out.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.request.GroupBuy_GetMyGroupBuy;
import com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My group buys: the stand-in's group buys and super group in their two tabs; a finished group buy is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MyAssembleActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void listsGroupBuysAndDeletesAFinishedOne() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);

        MyAssembleActivity activity = Robolectric.buildActivity(MyAssembleActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "拼团中"));
        assertNotNull(awaitText(root, "超级团"));
        assertNotNull(awaitText(root, "超级团进行中，已有5人参团"));

        // the finished group buy's row: its delete button removes it on the stand-in and from the list
        TextView success = awaitText(root, "拼团成功");
        ((ViewGroup) success.getParent()).findViewById(R.id.tv_delect).performClick();
        // Polls for up to 3000 rounds of 10 ms, about 30 seconds, idling the looper each round so
        // the delete reply can update the list. The assertion after the loop is what reports a
        // timeout.
        boolean gone = false;
        for (int i = 0; i < 3000 && !gone; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            gone = findText(root, "拼团成功") == null;
        }
        assertNull(findText(root, "拼团成功"));
        // With a limit of 20, a size of 1 means exactly one group buy is left on the server, not
        // one page of several.
        Api_GROUPBUY_PageParameter page = new Api_GROUPBUY_PageParameter();
        page.limit = 20;
        GroupBuy_GetMyGroupBuy request = new GroupBuy_GetMyGroupBuy(page);
        ApiClient.executeSync(request);
        assertEquals(1, request.getResponse().value.size());
    }
}
