/*
 * Calls PayGeneralDepositViewModel.checkAndGoToPay against a StubServer as user 705. The first
 * call uses an amount the check refuses; the second uses one it accepts, and the order it creates
 * is then read back through DepositRepository. Results arrive through the one-slot boxes and
 * looper polling of RefundDepositViewModelTest's into and await.
 */
package com.dorsavex.auction.modules.deposit.viewmodel;

import com.dorsavex.auction.data.remote.repository.DepositRepository;
import com.dorsavex.auction.modules.deposit.model.PayDepositVM;
import com.dorsavex.auction.modules.deposit.model.ValidateDepositResultVM;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositDetail;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositDetailResponse;
import com.dorsavex.mobile.app.client.util.ClientConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest.await;
import static com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest.into;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A deposit order from the pay-deposit page is created unpaid and shows in my deposits. */
@RunWith(RobolectricTestRunner.class)
public class PayGeneralDepositViewModelTest {

    @After
    public void signOut() {
        ClientConfig.setUserToken(null);
    }

    @Test
    public void depositOrderIsCreatedUnpaidAndListed() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(705));
        PayGeneralDepositViewModel vm = new PayGeneralDepositViewModel();

        Object[] badCheck = new Object[1];
        // Here only the check callback's box is awaited; the pay callback gets a throwaway box.
        vm.checkAndGoToPay(101, 0, "LOT", 150000, into(badCheck), into(new Object[1]));
        ValidateDepositResultVM refused = await(badCheck);
        // 150000 is refused with the whole-multiple message, while 200000 below passes.
        assertFalse(refused.isLegalDepositAmount());
        assertEquals("保证金须为1000元的整数倍", refused.getDepositDesc());

        Object[] paid = new Object[1];
        // The roles swap: the check box is thrown away and the pay box is awaited.
        vm.checkAndGoToPay(101, 0, "LOT", 200000, into(new Object[1]), into(paid));
        PayDepositVM order = await(paid);
        // The pay link carries the new order's number as a query parameter.
        assertTrue(order.getLink().contains("orderNumber="));

        Object[] list = new Object[1];
        DepositRepository.INSTANCE.getDepositList(0, 10, into(list));
        // The first detail of the first group is taken as the order just created.
        Api_AUCTIONCLIENT_DepositDetail detail = RefundDepositViewModelTest.<Api_AUCTIONCLIENT_DepositDetailResponse>await(list)
                .depositDetailGroupList.get(0).depositDetailList.get(0);
        assertEquals(200000, detail.depositAmount);
        // The order stays NOT_PAID because nothing in the test pays it.
        assertEquals("NOT_PAID", detail.payingState);
    }
}
