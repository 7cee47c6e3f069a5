/*
 * Tests the message center for user 20001. The test checks that an activity message is listed and
 * that a shipping message is not. It then clicks the parent of the logistics label and checks
 * which activity is started. It builds that activity from the recorded intent and waits for the
 * shipping message and the courier name.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import com.dorsavex.modules.cms.GatewayDrain;
import android.content.Intent;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Messages: "我的消息" lists the activities and its counter opens the logistics list of that kind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MessageBoxTest {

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
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void centerListsActivitiesAndOpensTheLogisticsList() throws Exception {
        MessageReminderActivity center = Robolectric.buildActivity(MessageReminderActivity.class).setup().get();
        View root = center.getWindow().getDecorView();
        assertNotNull(awaitText(root, "冬季上新：羊毛围巾限时8折"));
        // The shipping message belongs only to the logistics list, so the center must not show it.
        assertNull(awaitText(root, "您的订单已发货"));

        ((View) awaitText(root, "交易物流").getParent()).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        // Checks the target class before building the activity, so a wrong route fails here and
        // not later in the list.
        assertEquals(MessageLogisticsActivity.class.getName(), next.getComponent().getClassName());
        // Builds the list from the recorded intent, so any extras the center set reach it.
        View list = Robolectric.buildActivity(MessageLogisticsActivity.class, next).setup().get().getWindow().getDecorView();
        assertNotNull(awaitText(list, "您的订单已发货"));
        assertNotNull(awaitText(list, "顺丰速运"));
    }
}
