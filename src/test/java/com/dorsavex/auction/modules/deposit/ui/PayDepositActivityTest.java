package com.dorsavex.auction.modules.deposit.ui;

import android.content.Intent;
import android.os.Looper;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModel;
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest;
import com.dorsavex.auction.modules.deposit.widget.AuctionAgreementLayout;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.milania.common.base.app.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The deposit page: paying creates a deposit order on the stand-in, which stays unpaid and is listed in my deposits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PayDepositActivityTest {

    @After
    public void signOut() {
        ClientConfig.setUserToken(null);
    }

    @Test
    public void payCreatesAnUnpaidDepositOrder() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(708));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDepositActivity.class)
                .putExtra("activityId", "101").putExtra("skuId", "6001");
        PayDepositActivity activity = Robolectric.buildActivity(PayDepositActivity.class, intent).setup().get();
        AuctionAgreementLayout agreement = null;
        for (int i = 0; i < 3000 && (agreement == null || !agreement.isShown()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            agreement = activity.findViewById(R.id.agreement_layout);
        }
        agreement.setChecked(true);
        activity.findViewById(R.id.rtv_pay_deposit_btn).performClick();
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Object[] brief = new Object[1];
        new RefundDepositViewModel().loadData(RefundDepositViewModelTest.into(brief));
        Api_AUCTIONCLIENT_MyAuctionBriefInfo after = RefundDepositViewModelTest.await(brief);
        assertEquals(1, after.unPaidLotOrderCount);
        assertEquals(200000, after.paidValidDeposit);

        // My deposits list the order just made.
        MyDepositListActivity list = Robolectric.buildActivity(MyDepositListActivity.class).setup().get();
        for (int i = 0; i < 300 && list.depositGroups.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("冬季艺术品拍卖专场", list.depositGroups.get(0).activityName);
    }
}
