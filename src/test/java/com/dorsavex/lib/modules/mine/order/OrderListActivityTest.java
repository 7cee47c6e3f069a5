/*
 * Tests the order list and order search with user 20001, or 20002 in one test. The @Before sets
 * the share-tip flag so the tip is not shown, and only the tip test clears it. The tests cancel an
 * unpaid order and then try to buy it again, buy a finished order again and compare cart counts
 * read straight from StubServer, and check that the tip is dismissed when the page is destroyed.
 * awaitDialogText waits for text in the most recent dialog, because the buy-again answers show in
 * dialogs.
 */
package com.dorsavex.lib.modules.mine.order;

import com.dorsavex.modules.cms.GatewayDrain;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a status tab lists its orders and an unpaid one is cancelled; a closed order is bought again into the cart; a search finds orders by product name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class OrderListActivityTest {

    @Before
    public void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        // The share tip is a PopupWindow that outlives the test and breaks the next one's window: count it as shown.
        SpUtils.putBoolean("IsSharePopupWindowShownInOrderListPage", true);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp") // a tall screen: the 全部 tab shows all four orders
    public void waitPayTabListsAndCancelsTheUnpaidOrder() throws Exception {
        // The "waitPay" type opens the list on the tab that the fragment lookup below finds at
        // pager position 1.
        Intent intent = new Intent().putExtra("type", "waitPay");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // The pager keeps every tab's page: look in the 待付款 tab's own page only.
        Fragment tab = null;
        // The tag follows the "android:switcher:<pager id>:<position>" form used for pager
        // fragments. Idles the looper up to 300 times, with no sleep, until the fragment and its
        // view exist.
        for (int i = 0; i < 300 && (tab == null || tab.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            tab = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order_content + ":1");
        }
        View root = tab.getView();
        assertNotNull(awaitText(root, "手工陶瓷杯"));
        // The other product belongs to an order of a different status, so this tab must not list
        // it.
        assertNull(awaitText(root, "亚麻餐垫"));

        awaitText(root, "取消订单").performClick();
        // Cancelling asks for confirmation in a dialog, and the confirm button is found in that
        // dialog's window.
        awaitText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // Once the only unpaid order is cancelled, the tab shows its empty-state text.
        assertNotNull(awaitText(root, "暂无相关订单"));

        // The cancelled order offers 再次购买; its product is in no catalogue, so the answer names it.
        View all = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get().getWindow().getDecorView();
        // An intent with no type opens the all-orders tab, where the cancelled order offers
        // buy-again.
        awaitText(all, "再次购买").performClick();
        assertNotNull(awaitDialogText("以下商品无法加入购物车"));
        assertNotNull(awaitDialogText("手工陶瓷杯"));
        assertNotNull(awaitDialogText("商品已下架"));
    }

    @Test
    public void aFinishedOrderIsBoughtAgainIntoTheCart() throws Exception {
        // User 20002's finished order holds a catalogue product (胡桃木茶盘).
        StubServer server = StubServer.startForApp();
        // Replaces the @Before login with user 20002, whose orders the test needs.
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20002;
        login.utk = server.issueToken(20002);
        AppSession.getInstance().setUserLoginInfo(login);
        // Reads the cart count for 20002 straight from the server and not through the app, so the
        // later comparison does not depend on any app-side count.
        int before = server.invoke("cart.getCartTotalQty", new HashMap<>(), 20002L).get("value").getAsInt();
        View root = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get().getWindow().getDecorView();
        awaitText(root, "再次购买").performClick();
        assertNotNull(awaitDialogText("商品已加入购物车"));
        assertEquals(before + 1, server.invoke("cart.getCartTotalQty", new HashMap<>(), 20002L).get("value").getAsInt());
    }

    @Test
    public void theShareTipClosesWithThePage() throws Exception {
        // Clears the flag the @Before set, so this page shows the tip.
        SpUtils.putBoolean("IsSharePopupWindowShownInOrderListPage", false);
        ActivityController<OrderListActivity> page = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup();
        PopupWindow tip = null;
        // Polls up to 3000 times with a 10 ms sleep until the application records a popup window.
        for (int i = 0; i < 3000 && tip == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertTrue(tip.isShowing());
        // Destroying the page must dismiss the tip; a tip still showing is the popup the @Before
        // comment describes.
        page.pause().stop().destroy();
        assertFalse(tip.isShowing());
    }

    /**
     * Reads ShadowDialog.getLatestDialog again on each pass, so a dialog opened during the wait is
     * seen. Waits up to 3000 × 10 ms and returns the final search, which is null if the text never
     * appeared.
     */
    private static View awaitDialogText(String text) throws InterruptedException {
        for (int i = 0; i < 3000 && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void searchFindsOrdersByProductName() throws Exception {
        // The "term" extra carries the search text, and only orders with a matching product name
        // are listed.
        Intent intent = new Intent().putExtra("term", "围巾");
        OrderSearchResultActivity activity = Robolectric.buildActivity(OrderSearchResultActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "真丝围巾"));
        // A product whose name lacks the term must not appear.
        assertNull(awaitText(root, "香薰蜡烛"));
    }
}
