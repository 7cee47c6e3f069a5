/*
 * Tests the topic publish screen for topic 501 as signed-in user 20001 against a StubServer.
 * Publishing with no text must show the "请写点什么" toast. With text, the screen must finish with
 * RESULT_OK, and the server's topic talk list must then contain a post with that content. The
 * @After hook drains the gateway and idles the looper before signing out.
 */
package com.dorsavex.lib.modules.topic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.google.gson.JsonElement;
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
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing to a topic (its page's talk button): text is required, and the post then lists under the topic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PostPublishActivityTest {
    /**
     * Kept from signIn so the test can read the topic's posts straight from the server.
     */
    private StubServer server;

    @Before
    public void signIn() {
        server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = server.issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void publishesATextPostToTheTopic() throws Exception {
        // The "/r/lifePosted/topicPublish" path must resolve to this activity.
        assertEquals(PostPublishActivity.class, RouteTable.targetOf("/r/lifePosted/topicPublish"));
        PostPublishActivity activity = Robolectric.buildActivity(PostPublishActivity.class,
                new Intent().putExtra("topicId", "501").putExtra("topicName", "我的宋瓷收藏")).setup().get();
        activity.findViewById(R.id.tvPublish).performClick();
        // An empty description is rejected at once with a toast, so no looping is needed here.
        assertEquals("请写点什么", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.editDesc)).setText("刚收的影青小碗");
        activity.findViewById(R.id.tvPublish).performClick();
        // Polls about 30 seconds until the activity finishes, which follows a successful publish.
        for (int i = 0; i < 3000 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        Map<String, String> params = new HashMap<>();
        params.put("topicId", "501");
        // Posts are listed by time; the loop ORs a match over every entry, so the new post may be
        // anywhere in the returned list.
        params.put("sortType", "TIME");
        boolean listed = false;
        for (JsonElement post : server.invoke("lifePost.getTopicTalkResult", params, 20001L).getAsJsonArray("topicTalkPostListInfoList")) {
            listed |= "刚收的影青小碗".equals(post.getAsJsonObject().get("content").getAsString());
        }
        assertTrue(listed);
    }
}
