/*
 * Drives the cashier page under Robolectric against a StubServer. A session is signed in as USER,
 * and Navigator resolves a cashier link into an Intent. The activity built from that Intent must
 * show the formatted amount and the expected pay rows. Tapping "确认支付" must then show two new
 * dialogs. The order, read back from the server through foodOrderStatus, must still be in status
 * "new", and the latest toast must not be "支付成功". The @After hook drains GatewayDrain and clears
 * the login so the next test starts signed out.
 */
package com.dorsavex.lib.modules.order.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.google.gson.JsonElement;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A food order's pay link opens the cashier with its amount and the pay methods; paying with Alipay leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CashierActivityTest {

    /**
     * The one user id shared by the login, the issued token and the order query in
     * foodOrderStatus, so all three refer to the same account.
     */
    private static final long USER = 930;

    @After
    public void signOut() throws Exception {
        // Pending gateway work is drained while the login is still set; only then is the session
        // cleared.
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void payLinkShowsTheAmountAndPayingEndsUnpaid() throws Exception {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = USER;
        login.utk = server.issueToken(USER);
        AppSession.getInstance().setUserLoginInfo(login);
        Application app = RuntimeEnvironment.getApplication();
        // Navigator only starts an activity on the application, and Robolectric records that start
        // instead of running it. The recorded Intent is then taken from the shadow and built by
        // hand.
        Navigator.build("https://h5app.shop.example/cashier.html?orderNum=F20261214001&&amount=48.0").navigate(app);
        Intent intent = shadowOf(app).getNextStartedActivity();

        CashierActivity activity = Robolectric.buildActivity(CashierActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The link's amount=48.0 is expected to show with two decimals and a currency sign, as
        // "¥48.00"; awaitText waits until it appears.
        assertNotNull(awaitText(root, "¥48.00"));
        assertNotNull(findText(root, "支付宝支付"));
        assertNull(findText(root, "微信支付")); // no WeChat app: its row is hidden

        // 加载中 while the order is signed, then 启动支付宝 while Alipay runs (the stand-in answers unpaid)
        int before = ShadowDialog.getShownDialogs().size();
        findText(root, "确认支付").performClick();
        // Polls for up to 3000 rounds of 10 ms, about 30 seconds, idling the main looper each
        // round so posted callbacks run. The loop stops as soon as two new dialogs have been
        // shown.
        for (int i = 0; i < 3000 && ShadowDialog.getShownDialogs().size() < before + 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 2, ShadowDialog.getShownDialogs().size());
        // Draining lets the payment's gateway calls finish before the toast and the server's order
        // status are read.
        GatewayDrain.drain();
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new", foodOrderStatus(server, "F20261214001"));
    }

    /**
     * Asks the server for USER's orders in every catering status, at most 100 of them, and scans
     * the "list" array for a matching "orderNumber". It returns that order's "orderStatus", or
     * null when no order matches, so the caller's assertEquals("new", ...) also fails when the
     * order is missing.
     */
    private static String foodOrderStatus(StubServer server, String number) throws Exception {
        Map<String, String> p = new HashMap<>();
        p.put("cateringStatus", "ALL");
        p.put("limit", "100");
        for (JsonElement e : server.invoke("catering.getUserOrders", p, USER).getAsJsonArray("list")) {
            if (number.equals(e.getAsJsonObject().get("orderNumber").getAsString())) {
                return e.getAsJsonObject().get("orderStatus").getAsString();
            }
        }
        return null;
    }
}
