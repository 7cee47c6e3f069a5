package com.dorsavex.auction.modules.live;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorsavex.auction.R;
import com.dorsavex.m.app.client.api.request.User_DownSmsCode;
import com.dorsavex.m.app.client.api.request.User_Login;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live-auction page of the stand-in's coming live venue 104 shows the lot on the block with its
 * starting price, and the bid row once the user signs in from it; a signed-in bidder's next bid moves one markup step a tap; in the running live
 * venue 105 the bid button bids it on the stand-in, which puts the bidder in the lead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "h1600dp")
public class AuctionLiveActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private static View open(String activityId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionLiveActivity.class)
                .putExtra("activityId", activityId);
        return Robolectric.buildActivity(AuctionLiveActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void showsTheLotOnTheBlock() throws Exception {
        StubServer.startForApp();
        View root = open("104");
        assertNotNull(awaitText(root, "岁末古董珍玩直播拍卖"));
        assertNotNull(awaitText(root, "寿山石印章"));
        assertNotNull(awaitText(root, "起拍价 RMB2000"));
        // Signed out, the list asks the user to sign in to bid; signed in from there, it shows the bid row.
        awaitText(root, "登录").performClick();
        ApiClient.executeSync(new User_DownSmsCode("13800000001", "LOGORREGI"));
        User_Login login = new User_Login("13800000001", "MOBILE", "246810");
        ApiClient.executeSync(login);
        AppSession.getInstance().setUserLoginInfo(login.getResponse());
        assertNotNull(awaitText(root, "RMB 2200"));
    }

    @Test
    public void nextBidMovesOneMarkupStepATap() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20105;
        login.utk = StubServer.startForApp().issueToken(20105);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = open("104");
        // The starting price 2000 and one step of 200; the lot waits for the auction to start.
        assertNotNull(awaitText(root, "RMB 2200"));
        assertFalse(awaitText(root, "等待出价").isEnabled());
        View add = root.findViewById(R.id.ll_auction_bid_add_layout);
        add.performClick();
        add.performClick();
        assertNotNull(awaitText(root, "RMB 2600"));
        root.findViewById(R.id.ll_auction_bid_cut_layout).performClick();
        assertNotNull(awaitText(root, "RMB 2400"));
    }

    @Test
    public void bidButtonBidsTheNextPrice() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20106;
        login.utk = StubServer.startForApp().issueToken(20106);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = open("105");
        // The current price 500 (another bidder's) and one step of 50.
        assertNotNull(awaitText(root, "RMB 550"));
        awaitText(root, "确认出价").performClick();
        for (int i = 0; i < 3000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        // Reloaded: the bidder leads at 550, the next bid is 600.
        assertNotNull(awaitText(root, "领先"));
        assertNotNull(awaitText(root, "RMB 600"));
    }
}
