/*
 * Opens the collect-thumb activity with a fixed cocode on a tall test screen and checks its lists,
 * its paging and its state after recreation against the stub server. The tests poll the main
 * looper with idleFor in 50 ms clock steps and sleep between steps so gateway answers can arrive.
 * They read the window's visible texts again until an expected text shows or 8 s pass. Two tests
 * wrap a server method with a recording handler that delegates to the method it replaced, and they
 * re-register that method in finally so later tests see the original.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.collect_thumb.R;
import com.google.gson.JsonObject;
import com.milania.common.base.app.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.GatewayError;
import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CollectThumbActivityTest {

    /**
     * Adds the text of each TextView for which isShown holds, meaning it and all its ancestors are
     * visible, walking depth-first in child order.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theRoundListsItsProductsWithTheirProgressRules() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectThumbActivity.class).putExtra("cocode", "kitty");
        CollectThumbActivity activity = Robolectric.buildActivity(CollectThumbActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 8000;
        while (!shown.contains("手工陶瓷杯") && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward 50 ms, so delayed posts also run, which a
            // plain idle would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        // All three texts must come from the same reading: the product name and its two progress
        // rules.
        assertTrue(shown.toString(), shown.contains("手工陶瓷杯") && shown.contains("共剩余20件") && shown.contains("需10人助力"));
    }

    @Test
    public void aFailedLoadMoreOfMineAsksForThatPageAgain() throws Exception {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = server.issueToken(1);
        // The mine list needs a signed-in user; the session is cleared in finally.
        AppSession.getInstance().setUserLoginInfo(login);
        // A concurrent list, because the handler may run off the test thread while the test reads
        // it.
        List<Integer> asked = new CopyOnWriteArrayList<>();
        // register returns the method it replaces, so list[0] holds the original for the handler
        // to delegate to and for finally to restore.
        GatewayMethod[] list = new GatewayMethod[1];
        list[0] = server.register("collectThumb.getUserCollectThumb", call -> {
            int offset = call.json("userCollectThumbRequest").getAsJsonObject().getAsJsonObject("pageParameter").get("offset").getAsInt();
            asked.add(offset);
            // Fails only the first request for offset 10. The offset was just appended, so it is
            // last, and on any retry indexOf finds an earlier copy. Example: [0, 0, 10] fails,
            // while [0, 0, 10, 10] gives indexOf 2 against last index 3 and succeeds.
            if (offset == 10 && asked.indexOf(10) == asked.size() - 1) {
                throw new GatewayError(GatewayError.UNKNOWN_ERROR, "服务繁忙");
            }
            JsonObject o = list[0].call(call);
            // A total of 25 leaves more to load after the first page, so the list keeps offering a
            // load-more.
            o.addProperty("total", 25);
            return o;
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectThumbActivity.class).putExtra("cocode", "kitty");
            CollectThumbActivity activity = Robolectric.buildActivity(CollectThumbActivity.class, intent).setup().get();
            // Switches to the user's own list, which starts a second first-page request.
            activity.showMine(false);
            GatewayDrain.drain(); // both first-page loads (create, then showMine) answer before a load-more
            XRefreshView refresh = activity.findViewById(R.id.xrv_collect_thumb_content);
            List<String> shown = new ArrayList<>();
            // Round 0 waits for the first page to show; rounds 1 and 2 wait for each load-more to
            // finish. A load-more is started only after rounds 0 and 1, so exactly two happen: the
            // failing one and the retry.
            for (int i = 0; i < 3; i++) {
                long end = System.currentTimeMillis() + 8000;
                // Each wait has its own 8 s deadline, so a load-more that never finishes ends the
                // wait instead of hanging the test.
                while (System.currentTimeMillis() < end && (i == 0 ? !shown.contains("手工陶瓷杯") : refresh.isLoading())) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(20);
                    shown.clear();
                    texts(activity.getWindow().getDecorView(), shown);
                }
                if (i < 2) {
                    refresh.startLoading();
                }
            }
            // The last two requests must both ask for offset 10: the failed page is requested
            // again rather than skipped.
            assertEquals(Arrays.asList(10, 10), asked.subList(asked.size() - 2, asked.size()));
        } finally {
            // Re-registers the original method, so the failing handler cannot affect later tests.
            server.register("collectThumb.getUserCollectThumb", list[0]);
            AppSession.getInstance().clearSession();
        }
    }

    @Test
    public void aRecreatedPageShowsOneTabPage() {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectThumbActivity.class).putExtra("cocode", "kitty");
        ActivityController<CollectThumbActivity> controller = Robolectric.buildActivity(CollectThumbActivity.class, intent).setup();
        // recreate() destroys the activity and builds it again from its saved state, as a
        // configuration change would.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup box = controller.get().findViewById(R.id.fl_mine_collect_thumb);
        int shown = 0;
        // Exactly one child of the mine container may be visible after recreation.
        for (int i = 0; i < box.getChildCount(); i++) {
            shown += box.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void aRecreatedPageAsksForTheRoundItWasOpenedOn() throws Exception {
        StubServer server = StubServer.startForApp();
        List<Long> asked = new CopyOnWriteArrayList<>();
        GatewayMethod[] list = new GatewayMethod[1];
        // Records the roundId of each activity request, or 0 when it has none, then delegates to
        // the original method.
        list[0] = server.register("collectThumb.getCollectThumbActivity", call -> {
            JsonObject req = call.json("collectThumbActivityRequest").getAsJsonObject();
            asked.add(req.has("roundId") ? req.get("roundId").getAsLong() : 0);
            return list[0].call(call);
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectThumbActivity.class)
                    .putExtra("cocode", "kitty").putExtra("roundId", "12");
            ActivityController<CollectThumbActivity> controller = Robolectric.buildActivity(CollectThumbActivity.class, intent).setup();
            controller.recreate();
            long end = System.currentTimeMillis() + 8000;
            // Waits until four requests are recorded, which is the count the assertion expects.
            while (asked.size() < 4 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // Every request, including those after recreation, must carry round 12. The intent
            // gives 12 as a string extra, while the request sends it as a number.
            assertTrue(asked.toString(), asked.size() == 4 && asked.stream().allMatch(r -> r == 12));
        } finally {
            server.register("collectThumb.getCollectThumbActivity", list[0]);
        }
    }
}
