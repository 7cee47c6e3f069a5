package com.dorsavex.auction.modules.mine.ui;

import android.view.View;

import com.dorsavex.auction.follow.FollowManager;
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My auctions: a lot the user follows is listed on the followed tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MyAuctionActivityTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void followedLotIsListed() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 709;
        login.utk = StubServer.startForApp().issueToken(709);
        AppSession.getInstance().setUserLoginInfo(login);
        Boolean[] added = new Boolean[1];
        new FollowManager().addRemind(RuntimeEnvironment.getApplication(), new FollowManager.RemindParams(101, 6002),
                followed -> added[0] = followed);
        assertTrue(RefundDepositViewModelTest.<Boolean>await(added));

        MyAuctionActivity activity = Robolectric.buildActivity(MyAuctionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "山水立轴（纸本设色）"));
    }
}
