/*
 * Opens the collect-thumb detail activity for one user entry against the stub server and checks
 * its texts and its rules page. Views are collected as TextViews rather than strings, so a test
 * can find one by id and click it. waitUntil polls the main looper in 50 ms clock steps for up to
 * 8 s without asserting, so each test asserts its condition afterwards. The second test wraps the
 * detail method so its answer has no product, and restores the method in finally.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.modules.collect_thumb.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectThumbDetailActivityTest {

    /**
     * Runs whatever is still posted on the main looper, so it does not run during the next test.
     */
    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps every TextView, whether shown or hidden and with or without text, so callers can
     * filter by id or listener.
     */
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns silently on a timeout; the caller's own assertion afterwards reports which condition
     * was missing.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void theDetailShowsTheProductAndItsRulesOpenNumbered() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectThumbDetailActivity.class).putExtra("userCollectThumbId", "9001");
        CollectThumbDetailActivity detail = Robolectric.buildActivity(CollectThumbDetailActivity.class, intent).setup().get();
        List<TextView> shown = new ArrayList<>();
        waitUntil(() -> {
            shown.clear();
            texts(detail.getWindow().getDecorView(), shown);
            return shown.stream().anyMatch(t -> t.getText().toString().equals("手工陶瓷杯"));
        });
        assertTrue(shown.stream().anyMatch(t -> t.getText().toString().equals("手工陶瓷杯")));
        // every text the page reads is sent: none shows a missing one as "null"
        assertTrue(shown.stream().noneMatch(t -> t.getText().toString().contains("null")));
        // Picks the first view with the rules id that has a click listener, and clicks it.
        shown.stream().filter(t -> t.getId() == R.id.tv_regulations && t.hasOnClickListeners()).findFirst().get().performClick();
        // The intent that the click started is used below to build the rules activity directly.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CollectThumbRuleActivity.class.getName(), next.getComponent().getClassName());
        CollectThumbRuleActivity rules = Robolectric.buildActivity(CollectThumbRuleActivity.class, next).setup().get();
        TextView content = rules.findViewById(R.id.tv_rule_content);
        waitUntil(() -> content.getText().length() > 0);
        // The rules are numbered from 1 with a blank line between items; the check covers the
        // start of the first item and of the second.
        assertTrue(content.getText().toString(), content.getText().toString().startsWith("1.  邀请好友点赞")
                && content.getText().toString().contains("\n\n2.  活动结束前下单"));
    }

    @Test
    public void aDetailWithoutItsProductStillShowsThePage() throws Exception {
        StubServer server = StubServer.startForApp();
        GatewayMethod[] detail = new GatewayMethod[1];
        // Delegates to the original method and removes the product object from its answer.
        detail[0] = server.register("collectThumb.getUserCollectThumbDetail", call -> {
            JsonObject o = detail[0].call(call);
            o.remove("productInfo");
            return o;
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectThumbDetailActivity.class).putExtra("userCollectThumbId", "9001");
            CollectThumbDetailActivity page = Robolectric.buildActivity(CollectThumbDetailActivity.class, intent).setup().get();
            List<TextView> shown = new ArrayList<>();
            waitUntil(() -> {
                shown.clear();
                texts(page.getWindow().getDecorView(), shown);
                // Waits for a line of the page's own text, which must show even though the answer
                // has no product.
                return shown.stream().anyMatch(t -> t.getText().toString().equals("邀请好友为你点赞，赞越多价格越低"));
            });
            assertTrue(shown.stream().anyMatch(t -> t.getText().toString().equals("邀请好友为你点赞，赞越多价格越低")));
        } finally {
            // Re-registers the original method, so later tests get the full detail.
            server.register("collectThumb.getUserCollectThumbDetail", detail[0]);
        }
    }
}
