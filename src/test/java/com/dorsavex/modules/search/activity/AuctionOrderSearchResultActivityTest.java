/*
 * Signs in user 761 with a token from the stub server and has that server record notify
 * subscriptions for SKUs 6001 and 6002 as that user. It then opens the order-mode auction search
 * by link with a keyword. It checks that the started activity is AuctionOrderSearchResultActivity
 * and that the page shows one lot but not another. After each test the gateway is drained and the
 * session login is cleared.
 */
package com.dorsavex.modules.search.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My auctions' search (order mode) lists the user's own lots whose name has the keyword. */
@RunWith(RobolectricTestRunner.class)
public class AuctionOrderSearchResultActivityTest {

    /**
     * Runs after every test, passing or failing, so the login placed on the AppSession instance
     * does not carry into later tests in the same process.
     */
    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void listsTheUsersLotsMatchingTheKeyword() throws Exception {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 761;
        // The token is issued by the same server instance that later receives the calls, and its
        // user id matches login.userId and the 761L given to invoke, so every request in the test
        // names one user.
        login.utk = server.issueToken(761);
        AppSession.getInstance().setUserLoginInfo(login);
        for (int skuId : new int[]{6001, 6002}) {
            Map<String, String> params = new HashMap<>();
            // The request body is built by string concatenation; for skuId 6001 it reads
            // {"addNotify":true,"skuId":6001}.
            params.put("notifySettingRequest", "{\"addNotify\":true,\"skuId\":" + skuId + "}");
            server.invoke("auctionClient.addOrCancelNotify", params, 761L);
        }

        Application app = RuntimeEnvironment.getApplication();
        Navigator.build("https://h5.shop.example/auction/order_search_result?q=山水").navigate(app);
        // In Robolectric navigate only records the started intent; the test reads that intent,
        // checks its target class, and builds the activity from it so the q extra reaches the
        // page.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AuctionOrderSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        View page = Robolectric.buildActivity(AuctionOrderSearchResultActivity.class, intent).setup().get().getWindow().getDecorView();
        assertNotNull(awaitText(page, "山水立轴（纸本设色）"));
        // The second name does not contain the keyword 山水, so it must not be found on the same
        // page once the match is shown.
        assertNull(findText(page, "青花缠枝莲纹瓶"));
    }
}
