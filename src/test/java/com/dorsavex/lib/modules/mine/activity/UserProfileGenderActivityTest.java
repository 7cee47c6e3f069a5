/*
 * Drives the first step of the profile flow with Robolectric and checks that the picked gender
 * reaches the server. The @Before puts a login for user 20001 into the AppSession singleton, using
 * a token the StubServer issues. The test taps male, then next, and polls the main looper until a
 * next activity start is recorded. It then reads the gender back with a synchronous
 * User_GetUserInfo call. The @After writes FEMALE back, clears HistoryCache and the session, so
 * later tests that use the same server read the gender they expect.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.request.User_GetUserInfo;
import com.dorsavex.m.app.client.api.request.User_UpdateUserProfileWithUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.HistoryCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Profile flow: the gender picked on its first step is saved, then the interest step opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class UserProfileGenderActivityTest {

    @Before
    public void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        // The token is issued for the same id that is set as userId, so the session and the token
        // name one user.
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void restore() throws Exception {
        // Runs before the gender is written back, so whatever drain waits on finishes ahead of the
        // reset and not after it.
        GatewayDrain.drain();
        User_UpdateUserProfileWithUserInfo back = new User_UpdateUserProfileWithUserInfo();
        back.setGender("FEMALE");
        ApiClient.executeSync(back);
        HistoryCache.clear();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void pickedGenderIsSaved() throws Exception {
        UserProfileGenderActivity activity = Robolectric.buildActivity(UserProfileGenderActivity.class).setup().get();
        // The next button starts disabled and only a gender pick enables it. This line checks the
        // disabled state before any pick.
        assertFalse(activity.findViewById(R.id.ytv_next).isEnabled());
        activity.findViewById(R.id.yiv_male).performClick();
        activity.findViewById(R.id.ytv_next).performClick();

        android.content.Intent next = null;
        // Polls up to 3000 times with a 10 ms sleep, about 30 seconds in all. Each pass idles the
        // main looper so callbacks posted by the save can run, and the loop stops at the first
        // recorded activity start.
        for (int i = 0; i < 3000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        // Reads the user back from the server rather than from the activity, so the assertion
        // checks what was stored.
        User_GetUserInfo info = new User_GetUserInfo();
        ApiClient.executeSync(info);
        assertEquals("MALE", info.getResponse().gender);
    }
}
