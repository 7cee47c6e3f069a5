/*
 * Opens ShareMomentActivity as user 1 and waits until the sharable products show. It taps the
 * share button, waits for the activity to finish, and then asks the StubServer whether the task's
 * share count is 1 and the first product is marked shared. Two recursive helpers walk the view
 * tree: one gathers the text of every shown TextView, and the other returns the first shown
 * TextView whose text matches. Each wait has an 8-second wall-clock deadline.
 */
package com.dorsavex.modules.social.moment.ui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.google.gson.JsonObject;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareMomentActivityTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Depth-first and pre-order. Views with isShown false are skipped, and that includes any
     * TextView under a hidden parent.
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

    /**
     * Returns null when nothing matches. The caller clicks the result directly, so a missing label
     * ends in a NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sharingAProductCountsForTheTask() throws Exception {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = server.issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
        ShareMomentActivity activity = Robolectric.buildActivity(ShareMomentActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 8000;
        // Ends when "山居图" shows or 8 s pass. The list is rebuilt on every pass so it holds only
        // the current screen. idleFor advances the looper clock by 50 ms, so delayed posts due in
        // that window also run, which plain idle() would not do.
        while (!shown.contains("山居图") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        // The three texts are checked against the last snapshot only, with the snapshot as the
        // failure message.
        assertTrue(shown.toString(), shown.contains("晒好物") && shown.contains("青花小碗") && shown.contains("当前进度： 0/2 件"));

        withText(activity.getWindow().getDecorView(), "晒一晒").performClick();
        end = System.currentTimeMillis() + 8000;
        // Waits up to 8 s for the share to make the activity finish.
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        // Reads the page back from the server with empty parameters, as user 1.
        JsonObject page = server.invoke("node_social.shareMomentGetSharableProducts", new HashMap<>(), 1L);
        assertEquals(1, page.getAsJsonObject("taskInfo").get("shareCount").getAsInt());
        assertTrue(page.getAsJsonArray("productList").get(0).getAsJsonObject().get("isShared").getAsBoolean());
    }
}
