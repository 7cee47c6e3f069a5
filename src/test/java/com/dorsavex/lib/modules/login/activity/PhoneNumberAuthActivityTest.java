/*
 * Checks the one-tap route: with a cleared session, LoginHelper.login on a plain activity must
 * start PhoneNumberAuthActivity. Once set up, that page must start LoginActivity while the session
 * stays signed out.
 */
package com.dorsavex.lib.modules.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Signed out, the login link opens the one-tap sign-in, whose SDK finds no carrier here: the SMS login opens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberAuthActivityTest {

    @Test
    public void oneTapFallsBackToTheSmsLogin() throws Exception {
        StubServer.startForApp();
        AppSession.getInstance().clearSession();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LoginHelper.login(page, null, null);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PhoneNumberAuthActivity.class.getName(), intent.getComponent().getClassName());

        PhoneNumberAuthActivity auth = Robolectric.buildActivity(PhoneNumberAuthActivity.class, intent).setup().get();
        Intent next = null;
        // Polls for up to 3000 rounds of 10 ms, about 30 seconds, because the fallback start
        // arrives asynchronously. The looper is idled each round so a posted start can run before
        // the shadow is checked.
        for (int i = 0; i < 3000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(auth).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppSession.getInstance().isLogin());
    }
}
