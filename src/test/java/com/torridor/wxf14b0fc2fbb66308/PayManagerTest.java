/*
 * Drives PayManager's singleton through its Kotlin callback API under Robolectric and checks the
 * JSON result strings it returns. The pay helper stores the callback's result, polls the main
 * looper until one arrives, then parses it as JSON.
 */
package com.torridor.wxf14b0fc2fbb66308;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The pay plug-in: an Alipay payment the user leaves comes back unpaid; an unknown channel is refused. */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    private static JSONObject pay(Activity activity, String channel) throws Exception {
        // A one-element array lets the lambda hand its result out, since a captured local must
        // stay effectively final.
        Object[] out = new Object[1];
        PayManager.Companion.getInstance().pay(activity, result -> {
            out[0] = result;
            // The callback is a Kotlin function type returning Unit, so a Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        }, channel, "app_pay_request");
        // Polls up to 300 times at 10 ms each, about 3 seconds, running main-looper work between
        // sleeps.
        for (int i = 0; i < 300 && out[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return new JSONObject((String) out[0]);
    }

    @Test
    public void alipayLeftUnpaidAndUnknownChannel() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject alipay = pay(activity, PayManager.CHANNEL_ALIPAY);
        assertEquals("9999", alipay.getString("resultCode"));
        assertEquals("cancel", alipay.getString("resultInfo"));
        // A channel the manager does not know must be refused with result code 1000000.
        assertEquals("1000000", pay(activity, "wechat").getString("resultCode"));
    }
}
