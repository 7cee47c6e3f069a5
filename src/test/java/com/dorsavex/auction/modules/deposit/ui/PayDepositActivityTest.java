/*
 * Runs PayDepositActivity under Robolectric against a StubServer, polling the main looper until
 * views or data appear, because answers arrive asynchronously. The shared pay helper waits for the
 * agreement, ticks it and taps pay. It then reads the user's brief through RefundDepositViewModel,
 * so callers can check the counts it returns. The tests cover paying with an auction id, reaching
 * the page from MyDepositAccountActivity's button, recreating the page, and an auction id with no
 * auction. Tokens are issued by the stub server per user id, and the AppSession login is cleared
 * after each test.
 */
package com.dorsavex.auction.modules.deposit.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.ui.fragment.PayGeneralDepositFragment;
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModel;
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest;
import com.dorsavex.auction.modules.deposit.widget.AuctionAgreementLayout;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The deposit page: paying creates a deposit order on the stand-in, which stays unpaid and is listed in my deposits;
 * from the account (no auction named) it pays the general deposit; made again, it shows one form; an auction that
 * doesn't exist shows its error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PayDepositActivityTest {

    @After
    public void signOut() {
        // Drops the session login that one test sets, so a later test does not start signed in.
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /** Opens the pay page, which shows the general deposit form, ticks the agreement and pays; answers the account after. */
    private static Api_AUCTIONCLIENT_MyAuctionBriefInfo pay(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume before polling begins.
        PayDepositActivity activity = Robolectric.buildActivity(PayDepositActivity.class, intent).setup().get();
        AuctionAgreementLayout agreement = null;
        // Polls up to 3000 rounds of 10 ms until the agreement layout exists and is shown. On
        // timeout it may still be null or hidden, and the calls below then fail.
        for (int i = 0; i < 3000 && (agreement == null || !agreement.isShown()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            agreement = activity.findViewById(R.id.agreement_layout);
        }
        // Only the first fragment is checked; it must be the general deposit form.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PayGeneralDepositFragment);
        agreement.setChecked(true);
        activity.findViewById(R.id.rtv_pay_deposit_btn).performClick();
        // A fixed 200 rounds, about 2 s, with no exit condition, so the pay request and its
        // callbacks can finish before the brief is read.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // One-slot box: the callback from into fills it, and await polls until it is non-null.
        Object[] brief = new Object[1];
        new RefundDepositViewModel().loadData(RefundDepositViewModelTest.into(brief));
        return RefundDepositViewModelTest.await(brief);
    }

    @Test
    public void payCreatesAnUnpaidDepositOrder() throws Exception {
        // The token issued for user 708 makes the page's requests act as that user.
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(708));
        Api_AUCTIONCLIENT_MyAuctionBriefInfo after = pay(new Intent(RuntimeEnvironment.getApplication(), PayDepositActivity.class)
                .putExtra("activityId", "101").putExtra("skuId", "6001"));
        // One payment leaves exactly one unpaid order, while the paid valid deposit reads 200000.
        assertEquals(1, after.unPaidLotOrderCount);
        assertEquals(200000, after.paidValidDeposit);

        // My deposits list the order just made.
        MyDepositListActivity list = Robolectric.buildActivity(MyDepositListActivity.class).setup().get();
        // Waits up to 300 rounds, about 3 s, for the list to load. If it is still empty, get(0)
        // throws.
        for (int i = 0; i < 300 && list.depositGroups.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first group is identified by the auction name the server returns for it.
        assertEquals("冬季艺术品拍卖专场", list.depositGroups.get(0).activityName);
    }

    @Test
    public void theAccountsPayButtonPaysTheGeneralDepositUnpaid() throws Exception {
        // The pay page's route asks for a signed-in user.
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        // The session holds the user id and a token issued for that same id.
        login.userId = 711;
        login.utk = StubServer.startForApp().issueToken(711);
        AppSession.getInstance().setUserLoginInfo(login);
        MyDepositAccountActivity account = Robolectric.buildActivity(MyDepositAccountActivity.class).setup().get();
        View button = awaitText(account.getWindow().getDecorView(), "缴纳保证金");
        button.performClick();
        // The account's pay link names no auction.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayDepositActivity.class.getName(), intent.getComponent().getClassName());
        // The intent comes from the account button, so it carries no activityId or skuId extras.
        assertEquals(1, pay(intent).unPaidLotOrderCount);
    }

    @Test
    public void aRecreatedPageShowsOneDepositForm() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(712));
        // Only activityId is passed, so no skuId extra is set.
        ActivityController<PayDepositActivity> page = Robolectric.buildActivity(PayDepositActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayDepositActivity.class).putExtra("activityId", "101")).setup();
        // Made again (a rotation), the page keeps its form and loads the order anew.
        for (int i = 0; i < 600; i++) {
            // Recreating halfway through the 600 rounds gives both the first page and the
            // recreated one about 3 s each to load.
            if (i == 300) {
                page.recreate();
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one child: after the recreate the container holds a single form, not one per
        // creation.
        assertEquals(1, ((ViewGroup) page.get().findViewById(R.id.fl_content_container)).getChildCount());
    }

    @Test
    public void anAuctionThatDoesNotExistShowsItsErrorAndRetry() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(711));
        // Id 999 is the auction the server does not know.
        PayDepositActivity activity = Robolectric.buildActivity(PayDepositActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayDepositActivity.class).putExtra("activityId", "999")).setup().get();
        View root = activity.getWindow().getDecorView();
        // Both the error text and the retry label must appear.
        assertNotNull(awaitText(root, "专场不存在"));
        assertNotNull(awaitText(root, "重新加载"));
    }
}
