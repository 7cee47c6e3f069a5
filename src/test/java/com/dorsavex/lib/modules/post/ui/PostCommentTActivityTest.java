/*
 * Exercises the comment page against a StubServer, signed in as user 20001 with a nickname. The
 * first test checks the route, waits for the empty-list text, sends a comment, waits for the
 * success toast, and waits for the cleared field and the new row. It then asks the server directly
 * that the post holds exactly one comment. The second test opens the page with no extras and
 * checks that sending leaves it running.
 */
package com.dorsavex.lib.modules.post.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

import com.dorsavex.auction.modules.channel.AuctionChannelActivityTest;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A post's comment page: its comments load, and a signed-in user comments on the post. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h1600dp")
public class PostCommentTActivityTest {
    /**
     * Kept from signIn so the test can query the server directly after using the UI.
     */
    private StubServer server;

    /**
     * Both the login (id and token) and the user info (id and nick) are set for user 20001 before
     * any activity is built.
     */
    @Before
    public void signIn() {
        server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = server.issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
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
    public void commentsOnThePost() throws Exception {
        // The "/post_comments.html" path must resolve to this activity in the route table.
        assertEquals(PostCommentTActivity.class, RouteTable.targetOf("/post_comments.html"));
        PostCommentTActivity activity = Robolectric.buildActivity(PostCommentTActivity.class, new Intent()
                .putExtra("id", "7002").putExtra("postUserId", "30002").putExtra("type", "LIFEPOST")).setup().get();
        // idleFor advances the looper's clock by 300 ms, so delayed tasks run as well as those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View root = activity.getWindow().getDecorView();
        // "暂无评论" shows while the list is empty, so post 7002 is expected to start with no
        // comments.
        assertNotNull(awaitText(root, "暂无评论"));

        ((EditText) activity.findViewById(R.id.edit_comment)).setText("釉色真好");
        activity.findViewById(R.id.tv_send).performClick();
        // Polls about 30 seconds for the toast, idling the looper each round so the send's reply
        // is handled.
        for (int i = 0; i < 3000 && !"评论成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // A successful send clears the input field.
        assertEquals("", ((EditText) activity.findViewById(R.id.edit_comment)).getText().toString());
        // the new list is laid out on the next frames: let the clock run while waiting
        for (int i = 0; i < 3000 && AuctionChannelActivityTest.findText(root, "釉色真好") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(AuctionChannelActivityTest.findText(root, "釉色真好"));

        Map<String, String> params = new HashMap<>();
        params.put("id", "7002");
        params.put("type", "LIFEPOST");
        // Pages are requested as JSON offset 0, limit 20. Exactly one entry means the comment just
        // sent is the only one on post 7002.
        params.put("pageParameter", "{\"offset\":0,\"limit\":20}");
        assertEquals(1, server.invoke("yitShopCommentService.getCommentLikedSorted", params, 20001L)
                .getAsJsonArray("commentCursorList").size());
    }

    @Test
    public void sendOnAPageOpenedWithoutAPostDoesNothing() {
        // Built with an empty Intent, so no post id, author or type is present when send is
        // tapped.
        PostCommentTActivity activity = Robolectric.buildActivity(PostCommentTActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.edit_comment)).setText("釉色真好");
        activity.findViewById(R.id.tv_send).performClick();
        // The page is expected to stay open; isFinishing is still false after the tap.
        assertFalse(activity.isFinishing());
    }
}
