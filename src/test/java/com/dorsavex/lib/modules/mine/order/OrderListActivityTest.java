package com.dorsavex.lib.modules.mine.order;

import com.dorsavex.modules.cms.GatewayDrain;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a status tab lists its orders and an unpaid one is cancelled; a search finds orders by product name. */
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
    public void waitPayTabListsAndCancelsTheUnpaidOrder() throws Exception {
        Intent intent = new Intent().putExtra("type", "waitPay");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // The pager keeps every tab's page: look in the 待付款 tab's own page only.
        Fragment tab = null;
        for (int i = 0; i < 300 && (tab == null || tab.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            tab = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order_content + ":1");
        }
        View root = tab.getView();
        assertNotNull(awaitText(root, "手工陶瓷杯"));
        assertNull(awaitText(root, "亚麻餐垫"));

        awaitText(root, "取消订单").performClick();
        awaitText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        assertNotNull(awaitText(root, "暂无相关订单"));
    }

    @Test
    public void searchFindsOrdersByProductName() throws Exception {
        Intent intent = new Intent().putExtra("term", "围巾");
        OrderSearchResultActivity activity = Robolectric.buildActivity(OrderSearchResultActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "真丝围巾"));
        assertNull(awaitText(root, "香薰蜡烛"));
    }
}
