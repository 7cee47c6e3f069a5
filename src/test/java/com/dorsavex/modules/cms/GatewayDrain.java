package com.dorsavex.modules.cms;

import android.os.Looper;

import com.dorsavex.mobile.app.client.facade.ApiClient;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the home screen's tests: waits (a bounded while) until every gateway call that the screen
 * started has answered and its answer has run on the main looper, so that none lands in the next test.
 */
public final class GatewayDrain {

    private GatewayDrain() {
    }

    public static void drain() throws Exception {
        Field field = ApiClient.class.getDeclaredField("EXECUTOR");
        field.setAccessible(true);
        ThreadPoolExecutor calls = (ThreadPoolExecutor) field.get(null);
        for (int i = 0, quiet = 0; i < 3000 && quiet < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = calls.getActiveCount() == 0 && calls.getCompletedTaskCount() == calls.getTaskCount()
                    && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }
}
