/*
 * Calls LoginApi directly, without screens, against a running StubServer, and checks both the
 * callback outcome and the AppSession it fills. await turns a callback-style call into a returned
 * value by recording whichever of onSuccess or onFailure fires, pumping the main looper until
 * then. A login must succeed only after a code was requested for the same number and the right
 * code is given.
 */
package com.dorsavex.lib.modules.login.api;

import android.os.Looper;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by phone and SMS code against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {

    @Before
    public void start() {
        // Each test starts signed out, so the isLogin checks reflect only its own calls.
        StubServer.startForApp();
        AppSession.getInstance().clearSession();
    }

    /** A sign-in wakes the mine pages of earlier tests: their reloads answer here, not in the next test. */
    @After
    public void drain() throws Exception {
        GatewayDrain.drain();
    }

    /**
     * Returns the Boolean from onSuccess, the SimpleMsg from onFailure, or null if neither fires
     * within 250 rounds of 20 ms, about 5 seconds. The anonymous callback writes into the
     * one-element array. A success carrying null would read as a timeout, since the loop stops
     * only on a non-null result.
     */
    static Object await(Consumer<ApiCallback<Boolean>> call) throws Exception {
        final Object[] result = new Object[1];
        call.accept(new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                result[0] = ok;
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                result[0] = msg;
            }
        });
        for (int i = 0; i < 250 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result[0];
    }

    @Test
    public void phoneAndCodeSignIn() throws Exception {
        assertEquals(Boolean.TRUE, await(cb -> LoginApi.sendSmsCode("13800000001", "LOGORREGI", cb)));
        assertEquals(Boolean.TRUE, await(cb -> LoginApi.login("13800000001", "246810", cb)));
        assertTrue(AppSession.getInstance().isLogin());
        assertEquals(20001, AppSession.getInstance().getUserId());
        assertEquals("13800000001", AppSession.getInstance().getUserInfo().mobile);
    }

    @Test
    public void malformedPhoneAndWrongCodeAreRefused() throws Exception {
        assertTrue(await(cb -> LoginApi.sendSmsCode("1380000", "LOGORREGI", cb)) instanceof SimpleMsg);
        // A code is requested for this number first, so the refusal below comes from the wrong
        // code, not from a missing request.
        await(cb -> LoginApi.sendSmsCode("13900000002", "LOGORREGI", cb));
        assertTrue(await(cb -> LoginApi.login("13900000002", "111111", cb)) instanceof SimpleMsg);
        // No code was asked for this number.
        assertTrue(await(cb -> LoginApi.login("13700000003", "246810", cb)) instanceof SimpleMsg);
        assertFalse(AppSession.getInstance().isLogin());
    }
}
