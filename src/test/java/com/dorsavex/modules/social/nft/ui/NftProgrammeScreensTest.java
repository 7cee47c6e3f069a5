/*
 * Robolectric tests that open the NFT programme list and series detail activities against the
 * StubServer and check which texts become visible. Each test signs in first: signIn stores, in the
 * AppSession singleton, a login whose token the StubServer issued. signOut clears that login after
 * every test. waitForText runs the main looper and collects visible TextView texts from the decor
 * view, through texts, until a wanted string appears or eight seconds pass. withText then finds
 * the view to tap.
 */
package com.dorsavex.modules.social.nft.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.social.R;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NftProgrammeScreensTest {

    @After
    public void signOut() {
        // AppSession is a process-wide singleton, so a login left in it would leak into later
        // tests in the same run.
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private static void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        // startForApp hands back the server, and its issueToken makes the utk that the activity's
        // requests will carry for user 1.
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    private static void texts(View view, List<String> out) {
        // isShown is false for a view that is hidden itself or has a hidden ancestor, so only text
        // a user could see is collected.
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
        // The deadline is wall-clock time, because the screens load over the network on other
        // threads that looper idling does not drive.
        long end = System.currentTimeMillis() + 8000;
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock 50 ms forward and runs the work that
            // falls due. The real sleep gives background responses time to arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            // The list is rebuilt on each pass, so it holds only the latest layout and no stale
            // text from rows that have since been rebound.
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        // On timeout this returns the last snapshot without failing. Callers assert on it and pass
        // it as the failure message.
        return shown;
    }

    private static View withText(View view, String text) {
        // The search is depth-first and returns the first visible match in child order, or null.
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
    public void theProgrammesListTheirSeriesAndExpandLoadsTheNextSeries() throws Exception {
        signIn();
        NftProgrammeListActivity activity = Robolectric.buildActivity(NftProgrammeListActivity.class).setup().get();
        List<String> shown = waitForText(activity, "画廊顾问 | 月下松");
        // "溪桥" must be absent before the expand tap, so its later appearance proves that the tap
        // loaded the next series.
        assertTrue(shown.toString(), shown.contains("山水计划") && shown.contains("画廊顾问 | 青山") && !shown.contains("溪桥"));
        ((RecyclerView) activity.findViewById(R.id.rv_nft_programmes)).scrollToPosition(3);
        shown = waitForText(activity, "展开");
        View expand = withText(activity.getWindow().getDecorView(), "展开");
        assertTrue(shown.toString(), expand != null);
        // The label may have no listener of its own. Climbing parents reaches the ancestor that
        // handles the tap.
        while (!expand.hasOnClickListeners()) {
            expand = (View) expand.getParent();
        }
        expand.performClick();
        shown = waitForText(activity, "溪桥");
        assertTrue(shown.toString(), shown.contains("溪桥") && shown.contains("共1种"));
    }

    @Test
    public void aSeriesShowsItsItems() throws Exception {
        signIn();
        // The detail page is chosen by the seriesId extra. Its texts come from what the StubServer
        // returns for "S3011".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NftProgrammeDetailActivity.class).putExtra("seriesId", "S3011");
        NftProgrammeDetailActivity activity = Robolectric.buildActivity(NftProgrammeDetailActivity.class, intent).setup().get();
        List<String> shown = waitForText(activity, "青山 四");
        assertTrue(shown.toString(), shown.contains("画廊顾问 | 青山") && shown.contains("青山 一") && shown.contains("在售"));
    }
}
