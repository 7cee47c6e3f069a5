/*
 * Tests MyAuctionActivity against StubServer with a signed-in user: one test follows a lot through
 * FollowManager, the other places a bid through AuctionApi, and each then builds the activity and
 * polls its view tree for expected texts. signIn puts a login whose token StubServer issued into
 * the process-wide AppSession. The after-hook calls GatewayDrain.drain() before it clears that
 * login. The bid amount and the price shown are read from the server at run time rather than
 * fixed, so the lot's state left by earlier calls does not break the assertions.
 */
package com.dorsavex.auction.modules.mine.ui;

import android.os.Looper;
import android.view.View;

import com.dorsavex.auction.R;
import com.dorsavex.auction.data.remote.api.AuctionApi;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.google.android.material.tabs.TabLayout;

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

import com.dorsavex.modules.cms.GatewayDrain;

import java.util.Collections;

import com.milania.common.utils.PriceFormatter;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My auctions: a lot the user follows is listed on the followed tab; while the user bids, the bidding tab opens first, the lot on its bidding card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MyAuctionActivityTest {

    /**
     * Runs after every test. The session's login is reset to null only after GatewayDrain.drain()
     * returns, so the next test starts with no user.
     */
    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * The utk must be a token issued for the same userId by the server startForApp returns, or the
     * app's calls would carry a token that does not match the user.
     */
    private static void signIn(int userId) {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = userId;
        login.utk = StubServer.startForApp().issueToken(userId);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @Test
    public void followedLotIsListed() throws Exception {
        signIn(709);
        // The one-slot array lets the lambda hand the callback's value out.
        // RefundDepositViewModelTest.await receives the array, and the value it returns must be
        // true.
        Boolean[] added = new Boolean[1];
        new FollowManager().addRemind(RuntimeEnvironment.getApplication(), new FollowManager.RemindParams(101, 6002),
                followed -> added[0] = followed);
        assertTrue(RefundDepositViewModelTest.<Boolean>await(added));

        // setup() takes the activity through create, start and resume. awaitText then polls the
        // decor view until the followed lot's title appears.
        MyAuctionActivity activity = Robolectric.buildActivity(MyAuctionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "山水立轴（纸本设色）"));
    }

    @Test
    public void biddingTabOpensFirstWhileTheUserBids() throws Exception {
        signIn(710);
        // The lot's next valid price as the stand-in has it now (other tests bid on this lot too).
        int next = StubServer.startForApp().invoke("auctionClient.getLotAuctionInfoV3",
                Collections.singletonMap("skuId", "6001"), 710L).get("bidMaxPrice").getAsInt();
        // Only onSuccess is overridden, so on a failed bid the slot keeps its null and the await
        // below cannot yield true.
        Object[] bid = new Object[1];
        AuctionApi.bid(101, 5001, 6001, 0, 0, next, false, new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp result) {
                bid[0] = result.value;
            }
        });
        assertTrue(RefundDepositViewModelTest.<Boolean>await(bid));

        MyAuctionActivity activity = Robolectric.buildActivity(MyAuctionActivity.class).setup().get();
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "青花缠枝莲纹瓶"));
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Polls at most 200 times, 10 ms apart and idling the main looper each round, so about 2 s
        // in all. The loop ends early once tab index 1, the bidding tab, is selected, and the
        // assert below fails if it never is.
        for (int i = 0; i < 200 && tabs.getSelectedTabPosition() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, tabs.getSelectedTabPosition());
        // The card shows the lot's price as the stand-in has it now.
        int price = StubServer.startForApp().invoke("auctionClient.getLotAuctionInfoV3",
                Collections.singletonMap("skuId", "6001"), 710L).getAsJsonObject("lotBasicInfo").get("currentPrice").getAsInt();
        // The expected text runs the server's current price through formatPrice and then
        // addThousandSeparator. The card's text must equal that exact string, separators included.
        assertNotNull(awaitText(activity.getWindow().getDecorView(),
                PriceFormatter.addThousandSeparator(PriceFormatter.formatPrice((long) price))));
        // The lot is up for bids: its card (MyBiddingAuctionViewHolder) tells the user's standing, not a start time.
        assertEquals(R.id.tv_desc, awaitText(activity.getWindow().getDecorView(), "领先").getId());
    }
}
