/*
 * Drives the phone-login screen under Robolectric against a running StubServer. A phone number is
 * typed and the agreement is ticked, and the submit click must then start LoginValidateActivity
 * with the normalised number. On that screen a code is entered, and the test waits until
 * AppSession reports a login for the expected user. Each test starts from a cleared session. The
 * Weibo and malformed-number cases check that no code screen starts and that nobody is signed in.
 * Gateway replies arrive through the main looper, which settle pumps before the assertions run.
 */
package com.dorsavex.lib.modules.login.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.lib.modules.login.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login with a phone number and its code through the two login screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void start() {
        // Each test gets a running server and a signed-out session, so isLogin and getUserId
        // reflect only what the test itself does.
        StubServer.startForApp();
        AppSession.getInstance().clearSession();
    }

    /** A sign-in wakes the mine pages of earlier tests: their reloads answer here, not in the next test. */
    @After
    public void drain() throws Exception {
        GatewayDrain.drain();
    }

    /**
     * Each round runs the queued main-looper tasks and then sleeps 20 ms, until done holds or 250
     * rounds pass, about 5 seconds. It returns silently on timeout, so the caller's next assertion
     * is what fails. done is checked before each round, so a condition that is already true costs
     * nothing.
     */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void phoneThenCodeSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone_phone);
        TextView submit = login.findViewById(R.id.tv_phone_submit);
        // The submit button starts disabled while the phone field is empty.
        assertFalse(submit.isEnabled());

        // The spaces are accepted: the extra asserted below carries "13800000001" with them
        // removed.
        phone.setText("138 0000 0001");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // With the agreement unticked, the click only shows this toast and starts no activity.
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.iv_phone_agreement).performClick();
        submit.performClick();
        // The one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so it is kept in next[0] as soon
        // as it is non-null instead of being fetched again.
        settle(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(LoginValidateActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("13800000001", next[0].getStringExtra("phone"));

        // The controller is kept, not just the activity, so the page can be destroyed at the end.
        ActivityController<LoginValidateActivity> page = Robolectric.buildActivity(LoginValidateActivity.class, next[0]).setup();
        LoginValidateActivity validate = page.get();
        ((EditText) validate.findViewById(R.id.et_phone_code)).setText("246810");
        validate.findViewById(R.id.tv_phone_submit).performClick();
        // Waits for the login reply to reach the session before getUserId is compared with 20001.
        settle(() -> AppSession.getInstance().isLogin());
        assertEquals(20001, AppSession.getInstance().getUserId());
        // Destroyed as the app's pages are: its phone layout stops the resend countdown, whose timer thread would
        // otherwise tick into a later test's set-up.
        page.destroy();
    }

    @Test
    public void weiboSignInFailsWithoutTheWeiboApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_phone_agreement).performClick();
        login.findViewById(R.id.rl_third_wb).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ThirdLoginActivity.class.getName(), next.getComponent().getClassName());
        // Setting up the third-login page is what makes the Weibo attempt. The toast and finishing
        // state are checked right after setup, with no looper idling.
        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, next).setup().get();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(third.isFinishing());
        assertFalse(AppSession.getInstance().isLogin());
    }

    @Test
    public void malformedPhoneIsStoppedBeforeTheRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_phone_agreement).performClick();
        ((EditText) login.findViewById(R.id.et_phone_phone)).setText("238 0000 0001");
        login.findViewById(R.id.tv_phone_submit).performClick();
        assertEquals(login.getString(R.string.toast_phone_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
