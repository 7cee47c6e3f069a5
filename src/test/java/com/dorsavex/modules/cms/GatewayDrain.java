package com.dorsavex.modules.cms;

import android.os.Handler;
import android.os.Looper;

import com.dorsavex.mobile.app.client.facade.ApiClient;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the home screen's tests: waits (a bounded while) until every gateway call that the screen
 * started has answered and its answer has run on the main looper, so that none lands in the next test.
 * As Robolectric's plug-in (META-INF/services), it does the same for every test that doesn't: before a
 * test's application is set up, it waits for the calls that the last test left in flight and drops their
 * answers, which came after Robolectric had emptied the main looper and would otherwise run in this test.
 */
public final class GatewayDrain implements TestEnvironmentLifecyclePlugin {

    public GatewayDrain() {
    }

    public static void drain() throws Exception {
        ThreadPoolExecutor calls = calls();
        for (int i = 0, quiet = 0; i < 3000 && quiet < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = calls.getActiveCount() == 0 && calls.getCompletedTaskCount() == calls.getTaskCount()
                    && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }

    @Override
    public void onSetupApplicationState() {
        try {
            ThreadPoolExecutor calls = calls();
            for (int i = 0; i < 3000 && (calls.getActiveCount() != 0 || calls.getCompletedTaskCount() != calls.getTaskCount()); i++) {
                Thread.sleep(10);
            }
            Field field = ApiClient.class.getDeclaredField("mainHandler");
            field.setAccessible(true);
            Handler answers = (Handler) field.get(null);
            if (answers != null) {
                answers.removeCallbacksAndMessages(null);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ThreadPoolExecutor calls() throws ReflectiveOperationException {
        Field field = ApiClient.class.getDeclaredField("EXECUTOR");
        field.setAccessible(true);
        return (ThreadPoolExecutor) field.get(null);
    }
}
