/*
 * Tests the topic post list against a StubServer, signed in as user 20001 with nick "木木". Each
 * test opens the list through Navigator with a topicId and postId. Posts are created and removed
 * through the server with publish and delete, and the later tests delete theirs in finally blocks.
 * The helpers poll the main looper for about 30 seconds before asserting: open, awaitPosts,
 * awaitToast, shareSheet and likeCount. Between them the tests cover sharing and deleting the
 * user's own post; liking, collecting, commenting and sharing a new post; a collect surviving a
 * rebind; an image with zero width; and reloading the first page after a publish from a later
 * page.
 */
package com.dorsavex.lib.modules.topic.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.ui.PostCommentTActivity;
import com.dorsavex.lib.xrefresh.XRefreshView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.share.activity.ShareActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A post's link opens the topic's post list (the post with the topic's other posts after it): the user's own post can be
 * shared (its link copied) and deleted; a post published to the topic is liked, collected, commented on (its comments
 * liked) and shared there, where it is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h1600dp")
public class TopicPostListActivityTest {
    /**
     * Kept from signIn so tests can publish, delete and count posts directly on the server.
     */
    private StubServer server;

    @Before
    public void signIn() {
        server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = server.issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        // The nick set here is the name later expected in the comment line "木木(作者) ：…".
        Api_USER_UserInfo info = new Api_USER_UserInfo();
        info.id = 20001;
        info.nick = "木木";
        AppSession.getInstance().setUserInfo(info);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void listsThePostsOfItsTopicAndDeletesTheUsersOwn() throws Exception {
        Navigator.build("https://h5app.example/social/topic/post?topicId=502&postId=7101")
                .navigate(RuntimeEnvironment.getApplication());
        // Navigator's start is recorded on the application's shadow; that Intent is used to build
        // the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicPostListActivity activity = Robolectric.buildActivity(TopicPostListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "建盏入门"));
        assertNotNull(awaitText(root, "兔毫和油滴怎么分？"));
        assertNotNull(awaitText(root, "看釉面的纹路：兔毫是丝，油滴是点"));
        // Post 7101 is expected to show one like.
        assertNotNull(awaitText(root, "赞 1"));
        // the post's share: the sheet's 复制链接 copies the post's link
        RecyclerView items = shareSheet(activity);
        assertEquals("复制链接", ((TextView) items.getChildAt(0).findViewById(R.id.tv_item_share_title)).getText().toString());
        items.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the same URL the list was opened with.
        assertEquals("https://h5app.example/social/topic/post?topicId=502&postId=7101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The first "删除" is on the page; it opens a confirm dialog, whose own "删除" is clicked
        // next.
        awaitText(root, "删除").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        awaitText(dialog, "删除").performClick();
        // Polls about 30 seconds until the deleted post's title is gone from the window.
        for (int i = 0; i < 3000 && findText(root, "兔毫和油滴怎么分？") != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(findText(root, "兔毫和油滴怎么分？"));

        Map<String, String> params = new HashMap<>();
        params.put("topicId", "502");
        params.put("page", "{\"offset\":0,\"limit\":10}");
        // After the delete, the server reports one post left in topic 502.
        assertEquals(1, server.invoke("node_lifePost.getTopicPostList", params, 20001L).get("total").getAsInt());
    }

    @Test
    public void likesCollectsCommentsAndSharesAPostPublishedToTheTopic() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("topicId", "703");
        params.put("page", "{\"offset\":0,\"limit\":10}");
        // The topic's count before publishing, so the final check can show the new post is gone
        // again.
        int before = server.invoke("node_lifePost.getTopicPostList", params, 20001L).get("total").getAsInt();
        params.clear();
        params.put("postPublishReq", "{\"type\":\"IMAGES\",\"imageList\":[{\"url\":\"https://img.example/cup.jpg\",\"width\":40,\"height\":30}],"
                + "\"title\":\"柴烧小杯\",\"topicId\":703,\"topicName\":\"手作日记\"}");
        // publishPost answers with the new post's id in "value".
        String postId = server.invoke("socialPost.publishPost", params, 20001L).get("value").getAsString();
        Navigator.build("https://h5app.example/social/topic/post?topicId=703&postId=" + postId)
                .navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicPostListActivity activity = Robolectric.buildActivity(TopicPostListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "柴烧小杯"));

        // Each tool button is clicked on the activity's first matching view, which is the opened
        // post's row.
        activity.findViewById(R.id.wgt_topic_tools_like).performClick();
        assertNotNull(awaitText(root, "赞 1"));
        activity.findViewById(R.id.wgt_topic_tools_collect).performClick();
        awaitToast("收藏成功，可在“我的 - 收藏”内查看");
        activity.findViewById(R.id.wgt_topic_tools_comment).performClick();
        // The comment tool starts the comment page; it is built from the recorded Intent and used
        // directly.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PostCommentTActivity comments = Robolectric.buildActivity(PostCommentTActivity.class, open).setup().get();
        ((EditText) comments.findViewById(R.id.edit_comment)).setText("釉色很润");
        comments.findViewById(R.id.tv_send).performClick();
        awaitToast("评论成功");
        // its comment is liked on its page; the post is shared (the sheet's 复制链接 is a finished share)
        likeCount(comments).performClick();
        RecyclerView items = shareSheet(activity);
        assertEquals("复制链接", ((TextView) items.getChildAt(0).findViewById(R.id.tv_item_share_title)).getText().toString());
        items.getChildAt(0).performClick();
        // Draining lets the share and like requests reach the server before its counts are read.
        GatewayDrain.drain();

        // the social post holds them, as its long article page reads it, and the list shows them
        params.clear();
        params.put("postId", postId);
        JsonObject post = server.invoke("node_social.getPostInfoDetailV2", params, 20001L);
        // The three counts are joined as JSON text, so one like, one collect and one comment read
        // "1 1 1".
        assertEquals("1 1 1", post.get("likeCount") + " " + post.get("collectCount") + " " + post.get("commentCount"));
        // A fresh activity built from the same Intent reloads the post from the server, so the
        // checks below read the stored state, not the first page's local changes.
        activity = Robolectric.buildActivity(TopicPostListActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "赞 1"));
        assertNotNull(awaitText(root, "木木(作者) ：釉色很润"));
        // The collect and share tool counts of the reloaded row, joined as "1 1".
        assertEquals("1 1", ((TextView) activity.findViewById(R.id.wgt_topic_tools_collect).findViewById(R.id.tv_post_tools_count)).getText()
                + " " + ((TextView) activity.findViewById(R.id.wgt_topic_tools_share).findViewById(R.id.tv_post_tools_count)).getText());
        activity.findViewById(R.id.wgt_topic_tools_comment).performClick();
        comments = Robolectric.buildActivity(PostCommentTActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // A new comment page from the reloaded row shows the earlier comment with one like.
        assertEquals("1", likeCount(comments).getText().toString());

        awaitText(root, "删除").performClick();
        awaitText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        awaitToast("已删除");
        // After "已删除", the topic's count must be back to the value read before publishing.
        params.put("topicId", "703");
        params.put("page", "{\"offset\":0,\"limit\":10}");
        assertEquals(before, server.invoke("node_lifePost.getTopicPostList", params, 20001L).get("total").getAsInt());
    }

    @Test
    public void aCollectTakenBackStaysTakenBackWhenTheRowIsBoundAgain() throws Exception {
        // The collect is made and taken back, then a like rebinds the rows. The next collect must
        // show the collect toast again, so the taken-back state survived the rebind.
        String postId = publish(703, "收回的收藏", 40);
        try {
            TopicPostListActivity activity = open(703, postId);
            View root = activity.getWindow().getDecorView();
            assertNotNull(awaitText(root, "收回的收藏"));
            activity.findViewById(R.id.wgt_topic_tools_collect).performClick();
            awaitToast("收藏成功，可在“我的 - 收藏”内查看");
            activity.findViewById(R.id.wgt_topic_tools_collect).performClick();
            awaitToast("已取消收藏");
            // the like binds the rows again; the collect then collects once more
            activity.findViewById(R.id.wgt_topic_tools_like).performClick();
            assertNotNull(awaitText(root, "赞 1"));
            activity.findViewById(R.id.wgt_topic_tools_collect).performClick();
            awaitToast("收藏成功，可在“我的 - 收藏”内查看");
        } finally {
            delete(postId);
        }
    }

    @Test
    public void showsAPostWhoseImageHasNoSize() throws Exception {
        // An image width of 0 gives the post's image no size; the page must still show the post's
        // title.
        String postId = publish(703, "无尺寸的杯", 0);
        try {
            TopicPostListActivity activity = open(703, postId);
            assertNotNull(awaitText(activity.getWindow().getDecorView(), "无尺寸的杯"));
        } finally {
            delete(postId);
        }
    }

    @Test
    public void reloadsTheFirstPageAfterPublishingFromALaterPage() throws Exception {
        List<String> posts = new ArrayList<>();
        try {
            // Eleven posts against pages of 10 give a first page of 10 and a second page of 1.
            for (int i = 0; i < 11; i++) {
                posts.add(publish(704, "开箱" + i, 40));
            }
            TopicPostListActivity activity = open(704, posts.get(0));
            XRefreshView list = activity.findViewById(R.id.xrv_content);
            awaitPosts(activity, 10);
            // startLoading asks for the next page, as reaching the list's end would.
            list.startLoading(); // the list's end reached: its second and last page
            awaitPosts(activity, 11);
            Thread.sleep(5);
            posts.add(publish(704, "新开箱", 40));
            // tv_topic_sub starts the publish screen; returning RESULT_OK to that recorded Intent
            // stands for a finished publish.
            activity.findViewById(R.id.tv_topic_sub).performClick();
            shadowOf(activity).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK, null);
            // the first page again, the chosen post and then the new one, and the next page still loads
            for (int i = 0; i < 3000 && activity.getDataList().get(1).postId != Integer.parseInt(posts.get(11)); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(posts.get(11), String.valueOf(activity.getDataList().get(1).postId));
            // The reload replaced the list with one first page of 10.
            assertEquals(10, activity.getDataList().size());
            list.startLoading();
            // With 12 posts on the server, loading the next page after the first 10 brings the
            // list to 12.
            awaitPosts(activity, 12);
        } finally {
            for (String postId : posts) {
                delete(postId);
            }
        }
    }

    /**
     * Publishes an IMAGES post with one 30-pixel-high image of the given width and returns its id.
     * The title is pasted into the JSON as is, so it must not contain quotes or backslashes.
     */
    private String publish(int topicId, String title, int imageWidth) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("postPublishReq", "{\"type\":\"IMAGES\",\"imageList\":[{\"url\":\"https://img.example/cup.jpg\",\"width\":" + imageWidth
                + ",\"height\":30}],\"title\":\"" + title + "\",\"topicId\":" + topicId + ",\"topicName\":\"\"}");
        return server.invoke("socialPost.publishPost", params, 20001L).get("value").getAsString();
    }

    private void delete(String postId) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("postId", postId);
        // Removes the post through lifePost.delUgc as user 20001; the reply is not checked.
        server.invoke("lifePost.delUgc", params, 20001L);
    }

    private static TopicPostListActivity open(int topicId, String postId) {
        // Navigator only records the start, so the Intent is taken from the application's shadow
        // and built by hand.
        Navigator.build("https://h5app.example/social/topic/post?topicId=" + topicId + "&postId=" + postId)
                .navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(TopicPostListActivity.class, intent).setup().get();
    }

    private static void awaitPosts(TopicPostListActivity activity, int count) throws InterruptedException {
        // Polls until the list holds exactly count posts, then asserts that count, so a timeout
        // fails with the actual size.
        for (int i = 0; i < 3000 && activity.getDataList().size() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, activity.getDataList().size());
    }

    /** The share sheet that the first post's share opens (its settings load on the tap), its entries laid out. */
    private static RecyclerView shareSheet(TopicPostListActivity activity) throws InterruptedException {
        activity.findViewById(R.id.wgt_topic_tools_share).performClick();
        Intent sheet = null;
        // The Intent is assigned inside the loop condition, so the loop stops on the first
        // recorded start and sheet holds it.
        for (int i = 0; i < 3000 && (sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView items = Robolectric.buildActivity(ShareActivity.class, sheet).setup().get().findViewById(R.id.rv_share_items);
        // Measuring with unspecified specs and laying out to 1080 by 600 makes the RecyclerView
        // create its item views, so getChildAt(0) is not null.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 600);
        return items;
    }

    /** The like count of the comment page's comment, once its list holds it (laid out on the next frames: the clock runs). */
    private static TextView likeCount(PostCommentTActivity comments) throws InterruptedException {
        // Waits until tv_like_count exists, advancing the clock 20 ms each round because the row
        // is laid out on later frames.
        for (int i = 0; i < 3000 && comments.findViewById(R.id.tv_like_count) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return comments.findViewById(R.id.tv_like_count);
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Polls about 30 seconds until the latest toast equals the text, then asserts it so a
        // timeout shows the last toast.
        for (int i = 0; i < 3000 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
