/*
 * Tests the check-in page with a user created just for the test. The @Before requests an SMS code
 * for a phone number and logs in with a code, then stores the login response in AppSession. The
 * test checks the streak of 0 and the sale section, taps check-in, and waits for a streak of 1,
 * the points text and the checked-in layout. The @After drains the gateway, idles the looper and
 * dismisses any dialog still showing before clearing the session.
 */
package com.dorsavex.lib.modules.mine.checkin;

import com.dorsavex.modules.cms.GatewayDrain;
import android.os.Looper;
import android.view.View;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.request.User_DownSmsCode;
import com.dorsavex.m.app.client.api.request.User_Login;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Check-in: a new user's page shows no streak; the button checks in, earns the first day's points and shows the streak. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CheckInActivityTest {

    @Before
    public void signUp() {
        StubServer.startForApp();
        // The code is requested before the login, because the login uses it. The type string is
        // passed as the server expects it.
        ApiClient.executeSync(new User_DownSmsCode("13700000007", "LOGORREGI"));
        User_Login login = new User_Login("13700000007", "MOBILE", "246810");
        ApiClient.executeSync(login);
        // Storing the server's login response ties the page's requests to the new user, whose
        // streak starts at 0.
        AppSession.getInstance().setUserLoginInfo(login.getResponse());
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog left showing, if any, is dismissed so it does not carry over into the next
        // test.
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void checkInEarnsPointsAndStartsTheStreak() throws Exception {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "已经连续签到 0 天"));
        assertNotNull(awaitText(root, "限时特卖"));

        // The tap checks the user in. The texts below appear only after the server answers, so
        // each one is awaited.
        root.findViewById(R.id.ytv_checkin).performClick();
        assertNotNull(awaitText(root, "已经连续签到 1 天"));
        assertNotNull(awaitText(root, "下单积分可抵0.05元"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.yrl_checkined).getVisibility());
    }
}
