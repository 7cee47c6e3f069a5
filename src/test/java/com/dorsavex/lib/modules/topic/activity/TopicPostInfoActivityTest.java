/*
 * Opens the page of topic 501 as user 20001 against a StubServer and waits for the topic name and
 * a talk post. It likes and un-likes that post by clicking the parent of its count text. Clicking
 * the post must then start TopicPostListActivity with the topic and post ids.
 */
package com.dorsavex.lib.modules.topic.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.RouteTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A topic's page (the topic tag of a post): its header and its talk posts, hottest first, each opening the topic's post list; a like counts and can be taken back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h1600dp")
public class TopicPostInfoActivityTest {

    /**
     * The server is started and a token issued for user 20001 before any activity is built.
     */
    @Before
    public void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void showsTheTopicAndLikesATalkPost() throws Exception {
        // The "/social/topic/detail" path must resolve to this activity.
        assertEquals(TopicPostInfoActivity.class, RouteTable.targetOf("/social/topic/detail"));
        TopicPostInfoActivity activity = Robolectric.buildActivity(TopicPostInfoActivity.class,
                new Intent().putExtra("topicId", "501")).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "我的宋瓷收藏"));
        assertNotNull(awaitText(root, "龙泉梅子青，颜色太正了"));

        ((View) awaitText(root, "12").getParent()).performClick();
        ((View) awaitText(root, "13").getParent()).performClick();
        assertNotNull(awaitText(root, "12"));

        ((View) awaitText(root, "龙泉梅子青，颜色太正了").getParent()).performClick();
        // The post click starts an activity, which Robolectric records on the activity's shadow.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicPostListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("501", list.getStringExtra("topicId"));
        // The started list receives topic 501 and the clicked post's id, 7002.
        assertEquals("7002", list.getStringExtra("postId"));
    }
}
