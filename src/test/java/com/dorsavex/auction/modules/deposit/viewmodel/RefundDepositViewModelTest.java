/*
 * Checks and performs refunds through RefundDepositViewModel against a StubServer as user 701. The
 * file also supplies the into and await helpers that the other deposit tests import. into turns an
 * ApiCallback result into a write to a one-slot array, and await polls the main looper until that
 * slot is filled.
 */
package com.dorsavex.auction.modules.deposit.viewmodel;

import android.os.Looper;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.util.ClientConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Refunding a deposit through the refund screen's view model against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RefundDepositViewModelTest {

    @After
    public void signOut() {
        ClientConfig.setUserToken(null);
    }

    /**
     * Polls up to 3000 rounds of 10 ms and returns null if nothing arrives. The unchecked cast
     * means a wrong T only surfaces as a ClassCastException at the caller's assignment.
     */
    public static <T> T await(Object[] box) throws InterruptedException {
        for (int i = 0; i < 3000 && box[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    /**
     * onFail throws an AssertionError carrying the message's type and content, where the callback
     * runs, instead of leaving the box empty.
     */
    public static <T> ApiCallback<T> into(Object[] box) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                box[0] = result;
            }

            @Override
            public void onFail(com.dorsavex.mobile.app.client.facade.SimpleMsg msg) {
                throw new AssertionError(msg.getType() + " " + msg.getContent());
            }
        };
    }

    @Test
    public void refundTakesFromTheUnlockedDepositOnly() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(701));
        RefundDepositViewModel vm = new RefundDepositViewModel();
        Object[] tooMuch = new Object[1];
        // 200100 is just over the refundable cap, which the message reports as 2000.
        vm.checkRefundDepositAmount(200100, into(tooMuch));
        RefundDepositViewModel.ValidateRefundDepositResultVM refused = await(tooMuch);
        assertFalse(refused.isLegalDepositAmount());
        assertEquals("最多可退还2000元", refused.getDepositDesc());

        Object[] checked = new Object[1];
        Object[] refunded = new Object[1];
        // Refunds 50000; only the refunded box is awaited.
        vm.checkAndRefund(50000, into(checked), into(refunded));
        assertEquals(50000, RefundDepositViewModelTest.<RefundDepositViewModel.RefundDepositVM>await(refunded).getRefundDeposit());

        Object[] rest = new Object[1];
        // Worked: the cap falls from 2000 by 500 (50000 / 100) to 1500, so 150100 is just over the
        // new cap.
        vm.checkRefundDepositAmount(150100, into(rest));
        assertEquals("最多可退还1500元", RefundDepositViewModelTest.<RefundDepositViewModel.ValidateRefundDepositResultVM>await(rest).getDepositDesc());
    }
}
