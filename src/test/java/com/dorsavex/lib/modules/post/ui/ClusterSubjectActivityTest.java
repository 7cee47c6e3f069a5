/*
 * Opens the cluster subject page for subId "81" as signed-in user 30003 against a StubServer. It
 * waits, scrolling the list as needed, for the header, a product and the post to be bound. It then
 * taps the header's collect button and polls the collect query for subject 81 until it reports
 * collected. The @After hook drains the gateway and idles the main looper before signing out.
 */
package com.dorsavex.lib.modules.post.ui;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import ext.core.collect.api.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cluster subject page (extra subId) shows the stand-in's subject with its products and post; its collect button collects it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ClusterSubjectActivityTest {

    @After
    public void signOut() throws Exception {
        // Gateway work is drained and the looper idled so that callbacks still queued from the
        // collect run before the session is cleared.
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void subjectShowsItsItemsAndIsCollected() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 30003;
        // The server is started and a token is issued for the same id that is set as userId,
        // 30003.
        login.utk = StubServer.startForApp().issueToken(30003);
        AppSession.getInstance().setUserLoginInfo(login);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClusterSubjectActivity.class).putExtra("subId", "81");
        ClusterSubjectActivity activity = Robolectric.buildActivity(ClusterSubjectActivity.class, intent).setup().get();
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "一席茶"));
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "青瓷茶杯"));
        // the post row is below the screen: header, two products, then the post
        ((RecyclerView) activity.findViewById(R.id.rv_list)).scrollToPosition(3);
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "一盏春茶的讲究"));

        // the header's collect button
        ((RecyclerView) activity.findViewById(R.id.rv_list)).scrollToPosition(0);
        // The return value is unused; the call only waits until the header's "收藏" label is bound
        // before the button is clicked.
        awaitText(activity.getWindow().getDecorView(), "收藏");
        activity.findViewById(R.id.ll_collect).performClick();
        boolean collected = false;
        // Polls for about 30 seconds, idling the looper and then asking the collect service
        // directly whether subject 81 of type "CLUSTER_SUBJECT" is collected. The id 81 matches
        // the "subId" extra.
        for (int i = 0; i < 3000 && !collected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            collected = ApiService.queryCollected(81, "CLUSTER_SUBJECT").fetch();
        }
        assertTrue(collected);
    }
}
