/*
 * Opens the live channel page inside FragmentHostActivity and waits for the reminder button before
 * it checks the room texts. It first puts a login, with a token StubServer issues for user 1, into
 * AppSession. The page is named to the host by class name, and the view tree is polled until the
 * expected texts show. Tapping 开播提醒 must turn the button into 取消提醒. After each test the login is
 * cleared so AppSession holds no user for the next test.
 */
package com.dorsavex.module.live.channel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.FragmentHostActivity;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LiveChannelFragmentTest {

    /**
     * Walks the tree depth first and keeps the text of each TextView that isShown reports visible,
     * so views under a hidden parent are left out as well.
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

    private static List<String> waitForText(Activity activity, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // Polls for at most 8000 ms of wall-clock time. Each round moves the paused main looper on
        // by 50 ms, sleeps 20 ms for work on other threads, then rebuilds the list from scratch.
        // The last snapshot is returned even if the text never appeared, so the caller's assertion
        // message shows what was on screen.
        long end = System.currentTimeMillis() + 8000;
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void theChannelListsRoomsOnAirAndAnnouncedAndRemindsOfOne() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = StubServer.startForApp().issueToken(1);
        // The login must be in AppSession before the activity is built, because setup creates the
        // page and its fragment straight away.
        AppSession.getInstance().setUserLoginInfo(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("className", LiveChannelFragment.class.getName());
        Activity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Waiting for the reminder button first means the list has loaded before its other texts
        // are checked.
        List<String> shown = waitForText(activity, "开播提醒");
        assertTrue(shown.toString(), shown.contains("1280") && shown.contains("直播预告") && shown.contains("12月20日 20:00开播"));
        TextView notify = null;
        // Only touchable views are scanned, so a control is picked over a plain label with the
        // same text; with several matches the last one wins.
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "开播提醒".contentEquals(((TextView) v).getText())) {
                notify = (TextView) v;
            }
        }
        notify.performClick();
        shown = waitForText(activity, "取消提醒");
        assertTrue(shown.toString(), shown.contains("取消提醒"));
    }
}
