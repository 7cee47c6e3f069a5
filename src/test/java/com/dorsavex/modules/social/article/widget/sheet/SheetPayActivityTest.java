/*
 * Drives the paid-article purchase flow against a StubServer. A signed-in user opens post 3002 and
 * clicks the priced cover button. The pay sheet that the button starts for a result is run, and
 * the test checks that the server holds the new order in state "new". The sheet's result is then
 * fed back to the article, and the test checks the cashier screen the article starts. A second
 * test builds the sheet directly from a deserialized payment whose tag list contains a null.
 */
package com.dorsavex.modules.social.article.widget.sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import com.dorsavex.lib.modules.order.activity.CashierActivity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_PostDetail_PaymentInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.social.article.ui.LongArticleActivity;
import com.milania.common.base.app.AppSession;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Buying a paid long article: its cover's pay button opens the pay sheet, whose 立即购买 makes an unpaid order on the stand-in and the article opens the cashier for it. */
@RunWith(RobolectricTestRunner.class)
public class SheetPayActivityTest {

    /** A user of their own: the server outlives the test class, and this user's new order must not show in others' order lists. */
    private static final long USER = 4101;

    /**
     * Runs after every test in this class. It drains GatewayDrain before clearing the login, so
     * the shared AppSession instance is signed out for the next test.
     */
    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void buyingTheArticleOpensTheCashierWithTheNewUnpaidOrder() throws Exception {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = USER;
        // The token is issued by the running server for USER, so the app's requests are made as
        // that user.
        login.utk = server.issueToken(USER);
        AppSession.getInstance().setUserLoginInfo(login);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LongArticleActivity.class).putExtra("postId", "3002");
        LongArticleActivity article = Robolectric.buildActivity(LongArticleActivity.class, open).setup().get();

        // the unpaid article's cover shows its price (catalogue SKU 1011, ¥118); the button opens the pay sheet
        TextView pay = awaitText(article.getWindow().getDecorView(), "118元立即观看");
        assertNotNull(pay);
        pay.performClick();
        // Pops the intent the article started for a result. The same intent object is passed to
        // receiveResult below so the result is matched to this request.
        Intent sheetIntent = shadowOf(article).getNextStartedActivityForResult().intent;
        assertEquals(SheetPayActivity.class.getName(), sheetIntent.getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so the sheet is built
        // by hand from the recorded intent.
        SheetPayActivity sheet = Robolectric.buildActivity(SheetPayActivity.class, sheetIntent).setup().get();
        sheet.findViewById(R.id.tv_sheet_pay_buy).performClick();
        // Polls up to 3000 times with a 10 ms sleep (about 30 s of sleeping) and stops as soon as
        // the sheet sets a result intent. Idling the main looper on each pass lets callbacks
        // posted by the order request run.
        for (int i = 0; i < 3000 && shadowOf(sheet).getResultIntent() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        // The order number comes back in the "orderNumber" extra. The server query below expects
        // it under "orderNum" and is made as USER.
        String number = shadowOf(sheet).getResultIntent().getStringExtra("orderNumber");
        Map<String, String> p = new HashMap<>();
        p.put("orderNum", number);
        assertEquals("new", server.invoke("orders.getNewOrderDetail", p, USER).get("orderState").getAsString());

        // Delivers RESULT_OK and the sheet's result intent to the article as if the sheet had
        // finished. This is what makes the article start the cashier.
        shadowOf(article).receiveResult(sheetIntent, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        // The cashier launch is read from the application's shadow, not the article's.
        Intent cashierIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), cashierIntent.getComponent().getClassName());
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, cashierIntent).setup().get();
        // The cashier must show the cover's price of 118 with two decimals.
        assertNotNull(awaitText(cashier.getWindow().getDecorView(), "¥118.00"));
    }

    @Test
    public void aPaymentWhoseTagListHoldsANullStillOpensTheSheet() {
        Api_NodeSOCIALPOST_PostDetail_PaymentInfo payment = Api_NodeSOCIALPOST_PostDetail_PaymentInfo.deserialize(
                "{\"paidSkuId\":1011,\"price\":118,\"tagList\":[\"视频课\",null]}");
        // A bare Activity serves as the caller. Its shadow records the intent that
        // SheetPayActivity.start launches for a result.
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        SheetPayActivity.start(article, 3002, "汝窑天青", payment);
        Intent sheetIntent = shadowOf(article).getNextStartedActivityForResult().intent;
        SheetPayActivity sheet = Robolectric.buildActivity(SheetPayActivity.class, sheetIntent).setup().get();
        // Only the first, non-null tag is expected in tv_sheet_pay_tag. The sheet must build
        // without failing on the null entry.
        assertEquals("视频课", ((TextView) sheet.findViewById(R.id.tv_sheet_pay_tag)).getText().toString());
    }
}
