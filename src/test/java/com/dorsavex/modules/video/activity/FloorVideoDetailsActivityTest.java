/*
 * Opens FloorVideoDetailsActivity through the navigator's second-floor link, then checks the
 * video, its products, its comments, and its comment, collect and like counts against the stub
 * server. open() starts the server, navigates, takes the recorded intent, builds the activity from
 * it and polls until the title shows. The collect and like tests sign in with a token issued by
 * the server and clear the session in finally. They open the video a second time to check that the
 * raised count comes back from the server.
 */
package com.dorsavex.modules.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.modules.video.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.event.CommentEvent;
import com.milania.navigator.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A floor video card's link opens its detail page with the stand-in's video, products and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h3000dp")
public class FloorVideoDetailsActivityTest {

    /**
     * Depth-first collection of visible TextView text. A hidden ViewGroup is skipped together with
     * all its children.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Opens the video as the home page's video cards do: the second-floor link with the video's extras. */
    private static Activity open(int videoId) throws InterruptedException {
        // Started on every open, so each test and each reopen has the server running before
        // navigation.
        StubServer.startForApp();
        // The link carries the video id, progress and display extras, the same values a card hands
        // over. Under Robolectric the resulting start is recorded rather than run.
        Navigator.build("https://h5app.example/r/secondfloor")
                .withString("id", String.valueOf(videoId))
                .withInt("progress", 0)
                .withString("videoUrl", "https://video.example/5001.mp4")
                .withString("firstViewUrl", "https://img.example/video5001.png")
                .withString("videoTitle", "窑火里的青")
                .withString("videoSize", "12.6M")
                .navigate(RuntimeEnvironment.getApplication());
        // getNextStartedActivity removes the recorded intent. The test then builds the activity
        // itself, and the class check proves the link resolved to the details screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FloorVideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(FloorVideoDetailsActivity.class, intent).setup().get();
        boolean done = false;
        // Polls up to about 30 s until the title is visible. On timeout it still returns the
        // activity, so the callers' assertions report what was shown.
        for (int i = 0; i < 3000 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            done = texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("窑火里的青");
        }
        return activity;
    }

    @Test
    public void theVideoLinkShowsTheVideoWithItsProductsAndComments() throws Exception {
        Activity activity = open(5001);
        String shown = texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString();
        // Searching the joined string rather than the list matches substrings, so each name only
        // has to appear somewhere inside one of the visible texts.
        assertTrue(shown, shown.contains("窑火里的青") && shown.contains("龙泉青瓷茶杯") && shown.contains("已售罄"));
        // The comment section sits below the products, past the screen: read it from the list's section itself.
        String comments = texts(((FloorVideoDetailsActivity) activity).commentView, new ArrayList<>()).toString();
        // Expects the comment "小林： 想去景德镇看看" and a count written as "(2)" somewhere in the comment
        // section's texts.
        assertTrue(comments, comments.contains("小林： 想去景德镇看看") && comments.contains("(2)"));
    }

    @Test
    public void aCommentAddedOnTheVideoRaisesItsCommentCount() throws Exception {
        Activity activity = open(5001);
        View tool = activity.findViewById(R.id.wgt_tools_comment);
        // The tool count starts at 2, which matches the "(2)" in the comment section.
        assertEquals("2", ((TextView) tool.findViewById(R.id.tv_post_tools_count)).getText().toString());

        // Posts an add event for id 5001 on the default EventBus. The activity is expected to
        // receive it and raise both counts by one, from 2 to 3.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.Companion.getTYPE_ADD(), "5001", "SF", null));
        // Runs main-thread work that the subscriber posted before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3", ((TextView) tool.findViewById(R.id.tv_post_tools_count)).getText().toString());
        assertTrue(texts(((FloorVideoDetailsActivity) activity).commentView, new ArrayList<>()).contains("(3)"));
    }

    @Test
    public void aCollectOnTheVideoCountsOnTheStandInAndShowsWhenTheVideoOpensAgain() throws Exception {
        // Signs in user 1 with a token that the stub server issued, so the collect call is made as
        // a signed-in user.
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
        try {
            Activity activity = open(5001);
            View collect = activity.findViewById(R.id.wgt_tools_collect);
            TextView count = collect.findViewById(R.id.tv_post_tools_count);
            // The stand-in keeps its state for the whole run: start from the count it shows now (3 at first).
            String collected = String.valueOf(Integer.parseInt(count.getText().toString()) + 1);

            // The collect request finishes asynchronously, so the count is polled for up to about
            // 30 s. Starting at "3", for example, the loop waits for "4".
            collect.performClick();
            for (int i = 0; i < 3000 && !collected.equals(count.getText().toString()); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(collected, count.getText().toString());

            // The fresh activity reads its count from the server again. A match shows the collect
            // was stored there, and not only in the first activity's view.
            Activity again = open(5001);
            assertEquals(collected, ((TextView) again.findViewById(R.id.wgt_tools_collect).findViewById(R.id.tv_post_tools_count)).getText().toString());
        } finally {
            // Clears the signed-in user even after a failure, so later tests run signed out.
            AppSession.getInstance().setUserLoginInfo(null);
        }
    }

    @Test
    public void aLikeOnTheVideoCountsOnTheStandInAndShowsWhenTheVideoOpensAgain() throws Exception {
        // Signs in user 1 with a server-issued token before opening, so the like is sent as that
        // user.
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
        try {
            Activity activity = open(5001);
            View like = activity.findViewById(R.id.wgt_tools_like);
            TextView count = like.findViewById(R.id.tv_post_tools_count);
            // The stand-in keeps its state for the whole run: start from the count it shows now (8 at first).
            String liked = String.valueOf(Integer.parseInt(count.getText().toString()) + 1);

            // The like finishes asynchronously, so the count is polled for up to about 30 s.
            // Starting at "8", for example, the loop waits for "9".
            like.performClick();
            for (int i = 0; i < 3000 && !liked.equals(count.getText().toString()); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(liked, count.getText().toString());

            // A second open fetches the count again from the server, whose state lasts for the
            // run, so the raised value has to come back.
            Activity again = open(5001);
            assertEquals(liked, ((TextView) again.findViewById(R.id.wgt_tools_like).findViewById(R.id.tv_post_tools_count)).getText().toString());
        } finally {
            // Signs out even when an assertion failed, so later tests start without a session.
            AppSession.getInstance().setUserLoginInfo(null);
        }
    }
}
