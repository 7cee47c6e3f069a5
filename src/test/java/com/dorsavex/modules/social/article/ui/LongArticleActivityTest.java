/*
 * Covers LongArticleActivity against the stub server. It checks that post 3001's body blocks
 * render in order and that opening the post from its web address shows the header share icon. It
 * checks that a like raises and then lowers the bottom-bar count, including two taps sent before
 * the first answer. It also checks whether the page still waits on an order after returning from
 * the cashier. open builds the activity and waits for list rows, and signIn stores a login in the
 * shared AppSession that @After clears. Like tests undo their like, so the server's count is as
 * later tests expect.
 */
package com.dorsavex.modules.social.article.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LongArticleActivityTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Appends each shown TextView depth-first; rows still on screen after a scroll are read again.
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

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        // Alternates 50 ms of looper time with 20 ms of sleep; after 8 s it returns without
        // failing, leaving the verdict to the caller.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static LongArticleActivity open() throws InterruptedException {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongArticleActivity.class).putExtra("postId", "3001");
        LongArticleActivity activity = Robolectric.buildActivity(LongArticleActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_article_content);
        // Returns once the list has at least one row, or after the 8 s limit.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static void signIn(long user) {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = user;
        login.utk = StubServer.startForApp().issueToken(user);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @Test
    public void theArticleShowsItsBodyBlocksInOrder() throws Exception {
        LongArticleActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_article_content);
        List<String> shown = new ArrayList<>();
        // Scrolls to each position and idles so every row is bound once before its text is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            texts(list, shown);
        }
        String all = String.join("|", shown);
        // The second paragraph is searched only after the first one's index, so the check proves
        // their order, not just that both exist.
        int first = all.indexOf("宋代瓷器以釉色见长");
        assertTrue(all, first >= 0 && all.indexOf("龙泉窑的梅子青则温润如玉", first) > first);
        assertTrue(all, all.contains("汝窑天青"));
    }

    @Test
    public void theArticleLinkShowsTheHeaderShare() throws Exception {
        StubServer.startForApp();
        // Navigator resolves the link and starts an activity from the application; that intent is
        // taken back and used to build the page.
        Navigator.navigate(RuntimeEnvironment.getApplication(), "https://h5app.example/social/long_article.html?postId=3001");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LongArticleActivity activity = Robolectric.buildActivity(LongArticleActivity.class, intent).setup().get();
        View share = activity.findViewById(R.id.iv_art_header_share);
        waitUntil(() -> share.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, share.getVisibility());
    }

    @Test
    public void aLikeCountsOnTheStandInAndInTheBottomBar() throws Exception {
        signIn(1);
        LongArticleActivity activity = open();
        TextView likes = activity.findViewById(R.id.tv_article_bottom_like);
        // Waits until the count label has text, since before the answer it may be empty and could
        // not be parsed.
        waitUntil(() -> likes != null && likes.getText().length() > 0);
        String before = likes.getText().toString();
        activity.findViewById(R.id.ll_article_bottom_like).performClick();
        // Waits for any change, then parses both texts as longs to require exactly one more, for
        // example "12" turning into "13".
        waitUntil(() -> !likes.getText().toString().equals(before));
        assertTrue(before + " -> " + likes.getText(), Long.parseLong(likes.getText().toString()) == Long.parseLong(before) + 1);
        activity.findViewById(R.id.ll_article_bottom_like).performClick();
        // The second tap takes the like back, so the label must return to the original text.
        waitUntil(() -> likes.getText().toString().equals(before));
        assertTrue(likes.getText().toString(), likes.getText().toString().equals(before));
    }

    @Test
    public void aSecondTapOnLikeBeforeTheFirstAnswerLeavesItLikedOnce() throws Exception {
        signIn(1);
        LongArticleActivity activity = open();
        TextView likes = activity.findViewById(R.id.tv_article_bottom_like);
        waitUntil(() -> likes != null && likes.getText().length() > 0);
        String before = likes.getText().toString();
        View like = activity.findViewById(R.id.ll_article_bottom_like);
        // Two taps with no looper idle between them, so the second lands before the first request
        // is answered.
        like.performClick();
        like.performClick();
        // Lets every outstanding request finish and its callbacks run before the count is read.
        GatewayDrain.drain();
        // Exactly one more than before: the second tap must neither add a like nor cancel the
        // first.
        assertEquals(Long.parseLong(before) + 1, Long.parseLong(likes.getText().toString()));
        // unliked again, as the other tests find it
        like.performClick();
        waitUntil(() -> likes.getText().toString().equals(before));
        assertEquals(before, likes.getText().toString());
    }

    @Test
    public void backFromTheCashierThePageAsksWhetherItsOrderIsPaid() throws Exception {
        // User 20001 is the buyer whose orders 5001 and 5002 the server knows.
        signIn(20001);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LongArticleActivity.class).putExtra("postId", "3002");
        // The same page is reused for both rounds, so the second starts from the state the first
        // left.
        ActivityController<LongArticleActivity> article = Robolectric.buildActivity(LongArticleActivity.class, open).setup();
        // User 20001's order 5002 is paid (waiting to be sent): the page stops asking; 5001 is not, so it asks again next time.
        assertNull(backFromTheCashier(article, "5002"));
        assertEquals("5001", backFromTheCashier(article, "5001"));
    }

    /** The pay sheet hands the page the order, the page opens the cashier and is back: the order it still waits for. */
    private static Object backFromTheCashier(ActivityController<LongArticleActivity> article, String order) throws Exception {
        // awaitText waits for the pay button's label to show and returns that view, which is then
        // tapped.
        awaitText(article.get().getWindow().getDecorView(), "118元立即观看").performClick();
        // The button started the pay sheet for a result; its intent is needed to answer it.
        Intent sheet = shadowOf(article.get()).getNextStartedActivityForResult().intent;
        // Hands back RESULT_OK with the order number, as the pay sheet would.
        shadowOf(article.get()).receiveResult(sheet, Activity.RESULT_OK, new Intent().putExtra("orderNumber", order));
        // Pause, stop, restart and resume reproduce a return from the cashier, which is when the
        // page asks about the order.
        article.pause().stop().restart().resume();
        // Lets the paid-state request finish and its answer be applied before the field is read.
        GatewayDrain.drain();
        // Reads the private field mOrderNumber by reflection: null means the page stopped waiting,
        // otherwise it holds the order still waited on.
        Field waiting = LongArticleActivity.class.getDeclaredField("mOrderNumber");
        waiting.setAccessible(true);
        return waiting.get(article.get());
    }
}
