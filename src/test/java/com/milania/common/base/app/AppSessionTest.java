/*
 * Tests AppSession's sign-in round trip through LoginHelper. A login callback registered while
 * signed out does not report true until setUserLoginInfo supplies a user, and then it runs with
 * true. logout then resets the session's login state and user id.
 */
package com.milania.common.base.app;

import android.app.Activity;
import android.content.Intent;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.utils.LoginHelper;
import com.milania.utils.IntentChecks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AppSessionTest {

    @Test
    public void waitingActionRunsOnceSignedInAndSignOutClears() {
        AppSession session = AppSession.getInstance();
        // The shared singleton is cleared first, because login state left by another test would
        // change what login does.
        session.clearSession();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda write a result that the test can read afterwards.
        final boolean[] result = new boolean[1];
        LoginHelper.login(page, null, ok -> result[0] = ok);
        assertFalse(result[0]);

        Api_USER_LoginInfoResp info = new Api_USER_LoginInfoResp();
        info.userId = 42;
        session.setUserLoginInfo(info);
        assertTrue(result[0]);
        assertTrue(session.isLogin());
        assertEquals(42, session.getUserId());
        // Robolectric records every broadcast sent, and the most recent one must be the login
        // broadcast.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(IntentChecks.isLogin(sent.get(sent.size() - 1)));

        session.logout(page);
        assertFalse(session.isLogin());
        // After logout the user id reads 0 rather than the old 42.
        assertEquals(0, session.getUserId());
    }
}
