/*
 * Opens RefundDepositActivity under Robolectric against a StubServer as user 707 and waits for the
 * amount field. It types an amount, taps refund, and confirms through RefundDepositViewModel that
 * the unlocked deposit dropped by that amount. It then opens MyDepositAccountActivity and waits
 * for its rule image. The ClientConfig token is cleared after the test.
 */
package com.dorsavex.auction.modules.deposit.ui;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModel;
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.milania.common.base.app.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The refund page: it shows what can be taken out, and a typed amount is refunded on the stand-in; the account page then shows the rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class RefundDepositActivityTest {

    @After
    public void signOut() {
        ClientConfig.setUserToken(null);
    }

    /**
     * Sleeps 10 ms and idles the main looper up to 3000 times, stopping as soon as the condition
     * holds. It returns quietly on timeout, so each caller asserts the condition again.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void typedAmountIsRefunded() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(707));
        ActivityController<RefundDepositActivity> page = Robolectric.buildActivity(RefundDepositActivity.class).setup();
        RefundDepositActivity activity = page.get();
        EditText amount = activity.findViewById(R.id.et_deposit);
        idleUntil(() -> amount.isShown());
        assertTrue(amount.isShown());
        // The hint is checked once the field is shown.
        assertEquals("至少缴纳100元保证金", ((TextView) activity.findViewById(R.id.tv_et_deposit_hint)).getText().toString());

        // The typed 500 appears below as a drop of 50000 in paidUnlockDeposit, so brief amounts
        // are 100 times the typed figure.
        amount.setText("500");
        activity.findViewById(R.id.rtv_refund_deposit_btn).performClick();
        // The page finishing is the sign that the refund call has come back.
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());

        Object[] brief = new Object[1];
        new RefundDepositViewModel().loadData(RefundDepositViewModelTest.into(brief));
        Api_AUCTIONCLIENT_MyAuctionBriefInfo after = RefundDepositViewModelTest.await(brief);
        // Worked: 200000 before, minus 500 × 100, leaves 150000.
        assertEquals(200000 - 50000, after.paidUnlockDeposit);

        // A refund ends on the account page (AuctionNavigator.toRefundResult), under the stand-in's rule picture.
        MyDepositAccountActivity account = Robolectric.buildActivity(MyDepositAccountActivity.class).setup().get();
        // A separate account page is built to check that the rule image gets shown.
        View rule = account.findViewById(R.id.iv_rule_scale);
        idleUntil(rule::isShown);
        assertTrue(rule.isShown());
    }
}
