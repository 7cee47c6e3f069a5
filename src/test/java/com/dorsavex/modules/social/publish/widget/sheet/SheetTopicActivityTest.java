/*
 * Robolectric tests drive the topic sheet against a StubServer that signIn starts before each
 * test, with the issued login stored in AppSession. Each test builds a bare Activity as the caller
 * and lets SheetTopicActivity.launch start the sheet from it. The sheet is then built from the
 * intent Robolectric recorded. Loading is asynchronous, so each test polls up to 3000 rounds of a
 * 10 ms sleep and a main-looper idle until the list holds the expected rows. It then asserts on
 * labels and on the PublishTopic left in the result intent after a row is clicked.
 */
package com.dorsavex.modules.social.publish.widget.sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.social.publish.bean.PublishTopic;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.SearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The publish page's topic sheet: the user's recent topics (of the posts published on the stand-in)
 * above the hot topics, the most posted first; a tap hands the topic back. A keyword searches the
 * topics, with a row that makes a new topic unless one is named so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SheetTopicActivityTest {
    /**
     * The signed-in user; the same id is passed to server.invoke, so the seeded post counts toward
     * this user's recent topics.
     */
    private static final long USER = 30002;
    private StubServer server;

    @Before
    public void signIn() {
        // Each test starts the app's StubServer, and the token it issues for USER is what the
        // session carries into the app's calls.
        server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = USER;
        login.utk = server.issueToken(USER);
        // Storing the login in the AppSession singleton signs the app in; signOut sets it back to
        // null so the next test does not inherit it.
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        // GatewayDrain.drain runs while the session still holds this user, and only then is the
        // login cleared.
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void recentAndHotTopicsAreListedAndOneIsPicked() throws Exception {
        // Publishes one image post under topic 703 as this user, which puts that topic into the
        // recent section; the whole request JSON goes in as the single postPublishReq parameter.
        Map<String, String> post = new HashMap<>();
        post.put("postPublishReq", "{\"type\":\"IMAGES\",\"title\":\"手作\",\"imageList\":[{\"url\":\"https://img.example/p.png\",\"width\":40,\"height\":30}],"
                + "\"topicId\":703,\"topicName\":\"手作日记\"}");
        server.invoke("socialPost.publishPost", post, USER);

        // The bare Activity plays the caller; getNextStartedActivity returns the intent launch
        // fired, and the sheet is built from exactly that intent so it sees the same extras.
        Activity publishPage = Robolectric.buildActivity(Activity.class).setup().get();
        SheetTopicActivity.launch(publishPage);
        Intent intent = shadowOf(publishPage).getNextStartedActivity();
        SheetTopicActivity sheet = Robolectric.buildActivity(SheetTopicActivity.class, intent).setup().get();
        RecyclerView list = sheet.findViewById(R.id.rv_social_sheet_topic_recommend);
        // Waits until the adapter has nine rows and at least four are laid out, since the
        // assertions below read child views 0, 2 and 3; after 3000 rounds, about 30 s, it stops
        // and the assertions report what was there.
        for (int i = 0; i < 3000 && (list.getAdapter().getItemCount() < 9 || list.getChildCount() < 4); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 最近参与, its chips, 推荐话题, then 我的宋瓷收藏 (3), 建盏入门 (2), 手作日记 (1), 我的青瓷收藏, 一周穿搭, 好物开箱
        assertEquals(9, list.getAdapter().getItemCount());
        // Child 0 is the recent header and child 2 the hot header, so child 1 is the row of recent
        // chips; child 3 is the first hot topic, the one with the most posts.
        assertEquals("最近参与", ((TextView) list.getChildAt(0).findViewById(R.id.tv_social_sheet_label)).getText().toString());
        assertEquals("推荐话题", ((TextView) list.getChildAt(2).findViewById(R.id.tv_social_sheet_label)).getText().toString());
        TextView first = list.getChildAt(3).findViewById(R.id.tv_social_sheet_topic_label);
        assertEquals("#我的宋瓷收藏", first.getText().toString());
        // The count label is the post count followed by 条内容, here 3 for the first hot topic.
        assertEquals("3条内容", ((TextView) list.getChildAt(3).findViewById(R.id.tv_social_sheet_topic_count)).getText().toString());

        list.getChildAt(3).performClick();
        // the sheet slides out for 200 ms, then closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(sheet.isFinishing());
        PublishTopic topic = shadowOf(sheet).getResultIntent().getParcelableExtra("topic");
        // The picked row is the first hot topic, 501, not 703 from the seeded post.
        assertEquals(501, topic.topicId);
        assertEquals("我的宋瓷收藏", topic.topicName);
    }

    @Test
    public void aSearchedTopicIsPicked() throws Exception {
        Activity publishPage = Robolectric.buildActivity(Activity.class).setup().get();
        SheetTopicActivity.launch(publishPage);
        SheetTopicActivity sheet = Robolectric.buildActivity(SheetTopicActivity.class, shadowOf(publishPage).getNextStartedActivity()).setup().get();
        ((SearchView) sheet.findViewById(R.id.sv_social_sheet_topic_key)).keywordEdit.setText("青瓷");
        // Setting text on the SearchView's keywordEdit starts the search; results go to this
        // search list, not the recommend list.
        RecyclerView list = sheet.findViewById(R.id.rv_social_sheet_topic_search);
        // Two laid-out rows are awaited: the topic that contains the keyword and the create row
        // after it.
        for (int i = 0; i < 3000 && list.getChildCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The search list is only asserted visible once its rows have arrived.
        assertEquals(View.VISIBLE, list.getVisibility());
        // 我的青瓷收藏 holds the keyword; no topic is named 青瓷, so the last row makes it
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("#我的青瓷收藏", ((TextView) list.getChildAt(0).findViewById(R.id.tv_social_sheet_topic_label)).getText().toString());
        // The create row shows a zero count and a prompt to create a topic named by the keyword.
        assertEquals("0条内容，点击创建新话题", ((TextView) list.getChildAt(1).findViewById(R.id.tv_social_sheet_topic_count)).getText().toString());

        // The result intent is read right after the click, without advancing the looper.
        list.getChildAt(0).performClick();
        PublishTopic topic = shadowOf(sheet).getResultIntent().getParcelableExtra("topic");
        assertEquals(701, topic.topicId);
    }
}
