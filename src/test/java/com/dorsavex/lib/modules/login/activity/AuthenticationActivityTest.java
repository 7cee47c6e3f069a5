/*
 * Walks the phone-change flow as user 20002 across four screens. AuthenticationActivity sends a
 * code to the current number, PhoneChangeCodeInputActivity takes that code,
 * PhoneChangeMobileInputActivity takes the new number, and a second PhoneChangeCodeInputActivity
 * takes the new code and finishes with RESULT_OK. Each next screen is taken from the recorded
 * start-for-result via awaitStarted and built by hand. At the end, StubServer's user.getUserInfo
 * must report the new number with its spaces gone. The before-hook starts the server and installs
 * the login; the after-hook drains gateway calls, idles and clears the session.
 */
package com.dorsavex.lib.modules.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.lib.modules.login.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.RouteTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the account's phone from the profile: a code to the current number, then the new number and its code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuthenticationActivityTest {
    /**
     * Set by the before-hook for each test and used at the end to read the user's stored mobile.
     */
    private StubServer server;

    @Before
    public void signIn() {
        server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20002;
        login.utk = server.issueToken(20002);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().clearSession();
    }

    /**
     * Polls up to 3000 rounds of 10 ms. It returns null on timeout, and the callers read .intent
     * straight away, so a missing start surfaces as a NullPointerException.
     */
    private static ShadowActivity.IntentForResult awaitStarted(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult next = null;
        // getNextStartedActivityForResult removes the entry it returns, so each start is seen
        // exactly once.
        for (int i = 0; i < 3000 && (next = shadowOf(activity).getNextStartedActivityForResult()) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    @Test
    public void changesThePhoneNumber() throws Exception {
        assertEquals(AuthenticationActivity.class, RouteTable.targetOf("/apponly_validation_mobile.html"));
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                new Intent().putExtra("mobile", "13800000002")).setup().get();
        // The tip masks the current number, keeping the first three and last two digits:
        // 13800000002 becomes 138******02.
        assertTrue(((TextView) auth.findViewById(R.id.tv_send_tip)).getText().toString().endsWith("138******02"));
        auth.findViewById(R.id.tv_send).performClick();
        Intent verify = awaitStarted(auth).intent;
        assertEquals(PhoneChangeCodeInputActivity.class.getName(), verify.getComponent().getClassName());

        // The controller is kept so the page can be destroyed at the end.
        ActivityController<PhoneChangeCodeInputActivity> oldCodePage = Robolectric.buildActivity(PhoneChangeCodeInputActivity.class, verify).setup();
        PhoneChangeCodeInputActivity oldCode = oldCodePage.get();
        ((EditText) oldCode.findViewById(R.id.et_phone_code)).setText("246810");
        // The same code, 246810, is typed on both code pages.
        oldCode.findViewById(R.id.tv_phone_submit).performClick();
        Intent newMobile = awaitStarted(oldCode).intent;
        assertEquals(PhoneChangeMobileInputActivity.class.getName(), newMobile.getComponent().getClassName());

        PhoneChangeMobileInputActivity input = Robolectric.buildActivity(PhoneChangeMobileInputActivity.class, newMobile).setup().get();
        ((EditText) input.findViewById(R.id.et_phone_phone)).setText("139 0000 0002");
        // Typed with spaces as 139 0000 0002. It is expected stored as 13900000002, so the spaces
        // are stripped along the way.
        input.findViewById(R.id.tv_phone_submit).performClick();
        Intent newCode = awaitStarted(input).intent;

        ActivityController<PhoneChangeCodeInputActivity> codePage = Robolectric.buildActivity(PhoneChangeCodeInputActivity.class, newCode).setup();
        PhoneChangeCodeInputActivity code = codePage.get();
        ((EditText) code.findViewById(R.id.et_phone_code)).setText("246810");
        code.findViewById(R.id.tv_phone_submit).performClick();
        // Waits up to 3000 rounds of 10 ms for the last code page to finish before reading its
        // result code.
        for (int i = 0; i < 3000 && !code.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertNotNull(server);
        // Called as user 20002 with no parameters; the stored mobile must be the new number.
        assertEquals("13900000002", server.invoke("user.getUserInfo", new HashMap<>(), 20002L).get("mobile").getAsString());
        // Both code pages are destroyed as the app's are: each one's phone layout stops its resend countdown, whose
        // timer thread would otherwise tick into a later test's set-up.
        oldCodePage.destroy();
        codePage.destroy();
    }
}
