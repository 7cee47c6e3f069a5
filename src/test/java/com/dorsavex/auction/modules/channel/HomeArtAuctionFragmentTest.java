/*
 * Signs user 20001 in on the stub server, then hosts HomeArtAuctionFragment in
 * FragmentHostActivity by passing its class name as an extra. It waits for the 消息 badge to show
 * the unread count, which it first asks the stub for directly.
 */
package com.dorsavex.auction.modules.channel;

import android.content.Intent;
import android.widget.TextView;

import com.dorsavex.auction.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.FragmentHostActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;

/** The art-auction home (opened by class name) shows the signed-in user's unread messages on its 消息 badge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class HomeArtAuctionFragmentTest {

    @After
    public void signOut() throws Exception {
        // GatewayDrain.drain runs before the session is cleared.
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void theMessageBadgeCountsTheUnreadMessages() throws Exception {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = server.issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        // The expected number comes from the stub's own getMessageCount for this user, so the test
        // follows the stub's data instead of a fixed count.
        int unread = server.invoke("node_clientIm.getMessageCount", new HashMap<>(), 20001L).get("count").getAsInt();
        // The className extra names the fragment that FragmentHostActivity is to host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("className", HomeArtAuctionFragment.class.getName());
        TextView badge = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get().findViewById(R.id.wgt_badge);
        // The badge itself is the search root. findText checks the root view before any children,
        // so a lone TextView works.
        assertNotNull(awaitText(badge, String.valueOf(unread)));
    }
}
