/*
 * Signs in as user 20002, opens RecommendManageActivity and waits for its explanation text before
 * reading the switch, which must start checked. The click on the switch must be saved on the
 * server. The test polls UserRec_GetUserRecommendSwitch until it reports false, then checks both
 * the switch and the polled value.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.request.UserRec_GetUserRecommendSwitch;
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
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recommendation settings page shows the stand-in's texts and the user's switch; turning it off is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class RecommendManageActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void switchIsTurnedOff() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20002;
        login.utk = StubServer.startForApp().issueToken(20002);
        AppSession.getInstance().setUserLoginInfo(login);

        RecommendManageActivity activity = Robolectric.buildActivity(RecommendManageActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "个性化推荐说明"));
        Switch toggle = activity.findViewById(R.id.swc_toggle_allow_recommend);
        assertTrue(toggle.isChecked());

        toggle.performClick();
        // Each of up to 3000 rounds sleeps 10 ms, idles the looper so the page's save can run, and
        // then asks the server synchronously, about 30 seconds at most. off turns true once the
        // server reports the switch off.
        boolean off = false;
        for (int i = 0; i < 3000 && !off; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            UserRec_GetUserRecommendSwitch request = new UserRec_GetUserRecommendSwitch();
            ApiClient.executeSync(request);
            off = !request.getResponse().value;
        }
        // Drained before the assertions, so requests the page still has pending finish in this
        // test.
        GatewayDrain.drain();
        assertFalse(toggle.isChecked());
        assertTrue(off);
    }
}
