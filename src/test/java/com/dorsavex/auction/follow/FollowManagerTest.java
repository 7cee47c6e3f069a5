/*
 * Signs user 706 in on the stub server, adds a reminder through FollowManager and then cancels it.
 * After each step it counts the lots in the user's SUBSCRIBE_LOT list, expecting 1 and then 0.
 */
package com.dorsavex.auction.follow;

import com.dorsavex.auction.data.mine.model.AuctionLotList;
import com.dorsavex.auction.data.mine.repository.AuctionLotRepository;
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest.into;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A reminder on a lot is added and cancelled, and my auctions' followed tab lists it meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class FollowManagerTest {

    @After
    public void signOut() {
        // Clears the signed-in session so later tests start signed out.
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Loads page 0 of the user's SUBSCRIBE_LOT lots through the repository and returns how many
     * records it holds.
     */
    private static int followedLots() throws InterruptedException {
        Object[] box = new Object[1];
        AuctionLotRepository.INSTANCE.loadMyAuctionLots("SUBSCRIBE_LOT", 0, null, into(box));
        return RefundDepositViewModelTest.<AuctionLotList>await(box).getLotRecords().size();
    }

    @Test
    public void reminderIsAddedAndCancelled() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 706;
        login.utk = StubServer.startForApp().issueToken(706);
        // The session carries the token the stub issued, so the follow calls and the list load all
        // run as user 706.
        AppSession.getInstance().setUserLoginInfo(login);
        FollowManager manager = new FollowManager();
        FollowManager.RemindParams lot = new FollowManager.RemindParams(102, 6004);

        Boolean[] added = new Boolean[1];
        // The callback stores the followed flag, so true means the reminder took.
        manager.addRemind(RuntimeEnvironment.getApplication(), lot, followed -> added[0] = followed);
        assertTrue(RefundDepositViewModelTest.<Boolean>await(added));
        assertEquals(1, followedLots());

        Boolean[] cancelled = new Boolean[1];
        // The flag is negated here, so the same true-expecting wait passes only when followed
        // comes back false, that is, when the cancel took effect.
        manager.cancelRemind(RuntimeEnvironment.getApplication(), lot, followed -> cancelled[0] = !followed);
        assertTrue(RefundDepositViewModelTest.<Boolean>await(cancelled));
        assertEquals(0, followedLots());
    }
}
