/*
 * Clears the client's device id, has DeviceConfigLoader fetch a new one from the stub server, then
 * refreshes the config and checks that the id was kept. The helper complete wraps either call in
 * an ApiCallback, waits a bounded time for onComplete and returns what onSuccess was given.
 */
package com.milania.common.modules.webconfig.loader;

import android.os.Looper;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start's device call: a new install gets an id from the gateway and keeps it on the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DeviceConfigLoaderTest {

    /**
     * done[0] is set by onComplete and done[1] takes the Boolean passed to onSuccess. Arrays let
     * the anonymous class write them. If onSuccess never runs, the result stays false, and a null
     * Boolean would throw on unboxing.
     */
    private static boolean complete(boolean refresh) throws Exception {
        boolean[] done = new boolean[2];
        ApiCallback<Boolean> callback = new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean registered) {
                done[1] = registered;
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }
        };
        if (refresh) {
            DeviceConfigLoader.refreshConfig(callback);
        } else {
            DeviceConfigLoader.fetchDeviceId(callback);
        }
        // Waits at most 300 rounds of a 10 ms sleep plus a main-looper idle, about 3 s of real
        // time. The assertion below fails if onComplete has not run by then.
        for (int i = 0; i < 300 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        return done[1];
    }

    @Test
    public void newInstallGetsAnIdAndKeepsIt() throws Exception {
        StubServer.startForApp();
        // An empty ClientConfig.deviceId stands for a new install, and the next line checks that
        // AppInfo reads it as empty.
        ClientConfig.deviceId = "";
        assertTrue(AppInfo.getInstance().getDeviceId().isEmpty());
        assertTrue(complete(false));
        String id = AppInfo.getInstance().getDeviceId();
        assertFalse(id.isEmpty());
        // The refresh must report true and leave the fetched id unchanged.
        assertTrue(complete(true));
        assertEquals(id, AppInfo.getInstance().getDeviceId());
    }
}
