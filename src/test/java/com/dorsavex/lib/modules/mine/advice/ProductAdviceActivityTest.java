/*
 * Tests the feedback page with a signed-in user 20001. The test first checks that the page's route
 * path maps to ProductAdviceActivity. It then clicks the row for one feedback type and checks the
 * confirmation line. It checks that submit stays disabled until text is entered, then submits and
 * waits for the activity to finish before reading the success toast. The @After drains the gateway
 * and idles the looper before clearing the session.
 */
package com.dorsavex.lib.modules.mine.advice;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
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
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback (意见反馈, from the settings): a type is chosen, the submit waits for text, and the feedback is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ProductAdviceActivityTest {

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
        // Idling after the drain lets callbacks posted to the main thread run while the session is
        // still set.
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void sendsFeedbackOfAChosenType() throws Exception {
        // RouteTable must map this path to the activity, so links that use the path open this
        // page.
        assertEquals(ProductAdviceActivity.class, RouteTable.targetOf("/apponly_product_advice.html"));
        ProductAdviceActivity activity = Robolectric.buildActivity(ProductAdviceActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        View row = awaitText(root, "功能建议");
        // Walks up from the label's text view to the enclosing ProductAdviceSelectItemLayout,
        // because the click is made on the whole row.
        while (!(row instanceof ProductAdviceSelectItemLayout)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(awaitText(root, "您选择的问题类型是：功能建议") != null);
        View confirm = activity.findViewById(R.id.tv_product_suggest_confirm);
        // Submit is disabled while the input is empty.
        assertFalse(confirm.isEnabled());

        ((EditText) activity.findViewById(R.id.et_product_suggest_input)).setText("希望能按价格筛选");
        // Setting the text alone enables submit, so the page reacts to text changes without a
        // separate event.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // Polls up to 3000 times with a 10 ms sleep. It stops once the activity is finishing,
        // which is how the page ends after a successful send.
        for (int i = 0; i < 3000 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The latest toast is read only after the finish, so it is the toast the send produced.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
