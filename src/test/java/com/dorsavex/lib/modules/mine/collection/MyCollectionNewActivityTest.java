/*
 * Tests the collections page for user 20001. The @Before collects product 101 through the API
 * before the page opens, and the @After cancels it. The test waits for the count header to show
 * one item and for the product title. It then long-clicks the card, taps delete, and waits for the
 * count to drop to zero and the title to disappear.
 */
package com.dorsavex.lib.modules.mine.collection;

import com.dorsavex.modules.cms.GatewayDrain;
import android.view.View;

import com.dorsavex.m.app.client.api.request.CollectSpu_BatchCancelCollectSpu;
import com.dorsavex.m.app.client.api.request.CollectSpu_SaveCollectSpu;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Collections: a product collected on the product page is listed, and its delete button removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MyCollectionNewActivityTest {

    @Before
    public void signInAndCollect() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        // Collecting before the page is built makes the first load already include product 101.
        ApiClient.executeSync(new CollectSpu_SaveCollectSpu(new int[]{101}));
    }

    @After
    public void restore() throws Exception {
        GatewayDrain.drain();
        // Cancelling the collection after the test leaves user 20001 with no collection from this
        // test.
        ApiClient.executeSync(new CollectSpu_BatchCancelCollectSpu(new int[]{101}));
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void collectedProductIsListedAndRemoved() throws Exception {
        MyCollectionNewActivity activity = Robolectric.buildActivity(MyCollectionNewActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "商品收藏(1)"));
        View title = awaitText(root, "青瓷茶杯");
        assertNotNull(title);

        // findViewById returns the first matching view in the tree, which is the only card here.
        View card = root.findViewById(com.dorsavex.lib.modules.mine.R.id.root_layout);
        // The long click brings up the card's delete button, which is then found inside the same
        // card.
        card.performLongClick();
        card.findViewById(com.dorsavex.lib.modules.mine.R.id.tv_delete).performClick();
        assertNotNull(awaitText(root, "商品收藏(0)"));
        // assertNull relies on awaitText returning null when the text never appears, so this check
        // only passes once the wait ends.
        assertNull(awaitText(root, "青瓷茶杯"));
    }
}
