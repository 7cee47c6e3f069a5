/*
 * Checks the collect-thumb gateway calls against the stub server with a signed-in user and without
 * any screen. Before each test, signIn starts the server and stores a session whose token that
 * server issued for user 1. call wraps each request in a callback and blocks through waitFor until
 * the answer has arrived on the main looper.
 */
package com.dorsavex.modules.collect_thumb;

import android.os.Looper;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.resp.CollectThumbListResult;
import com.dorsavex.m.app.client.api.response.CollectThumbJoinResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.modules.collect_thumb.api.CollectThumbApi;
import com.milania.common.base.app.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectThumbTest {

    @Before
    public void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        // The token must come from this server run, so that the server accepts the session's calls
        // as user 1.
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    /**
     * Idles the main looper every 20 ms for up to 8 s until done holds, then asserts it, so a
     * timeout fails the test rather than returning quietly.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Works only for requests whose answer is non-null, since a null result is how the wait tells
     * that no answer has come yet.
     */
    static <T> T call(java.util.function.Consumer<ApiCallback<T>> request) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        request.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T t) {
                result.set(t);
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void firstShareTakesOneThumbOffAndCountsOnce() throws Exception {
        // The user's list starts with one entry, and its remaining price is read before any share.
        CollectThumbListResult before = call(cb -> CollectThumbApi.requestMineList(0, 10, cb));
        assertEquals(1, before.total);
        int remain = before.items.get(0).remainPrice;

        // The same share is queried twice: the guide flag is set only in the first answer.
        CollectThumbJoinResult first = call(cb -> CollectThumbApi.queryShareResult(9001, cb));
        CollectThumbJoinResult again = call(cb -> CollectThumbApi.queryShareResult(9001, cb));
        assertTrue(first.showGuide);
        assertFalse(again.showGuide);

        CollectThumbListResult after = call(cb -> CollectThumbApi.requestMineList(0, 10, cb));
        // (9900 - 900) / 10 thumbs: one thumb takes 900 off what is left.
        assertEquals(remain - 900, after.items.get(0).remainPrice);
        // After the first helper the entry's state reads processing.
        assertEquals("processing", after.items.get(0).state);
    }
}
