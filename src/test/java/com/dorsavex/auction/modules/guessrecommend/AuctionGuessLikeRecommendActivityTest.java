/*
 * Runs the guess-you-like page against the stub server for two spu ids. For 5001 the list shows a
 * lot card with its bid button, and clicking the card's title row starts the lot page. For 9999
 * the page shows the server's error text. After each test, drain() runs GatewayDrain.drain()
 * before the next test starts.
 */
package com.dorsavex.auction.modules.guessrecommend;

import android.content.Intent;
import android.view.View;

import com.dorsavex.auction.modules.details.AuctionDetailsActivity;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The guess-you-like page for a lot lists the stand-in's other open lots; a card opens its lot page; a failed load shows why. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionGuessLikeRecommendActivityTest {

    @After
    public void drain() throws Exception {
        GatewayDrain.drain();
    }

    @Test
    public void listsOtherLotsAndOpensOne() throws Exception {
        StubServer.startForApp();
        // The spu id and type are the page's inputs; the stub server chooses the listed lots from
        // them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGuessLikeRecommendActivity.class)
                .putExtra("spuId", "5001").putExtra("type", "auction");
        AuctionGuessLikeRecommendActivity activity = Robolectric.buildActivity(AuctionGuessLikeRecommendActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        View title = awaitText(root, "端砚（随形）");
        assertNotNull(title);
        assertNotNull(awaitText(root, "前往竞价"));
        ((View) title.getParent()).performClick();
        // The click is taken on the title's parent, which carries the card's click listener; the
        // activity's shadow records the intent instead of launching it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuctionDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() throws Exception {
        StubServer.startForApp();
        // For spu 9999 the stub answers with a failure, and the page shows that answer's message
        // instead of a list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGuessLikeRecommendActivity.class)
                .putExtra("spuId", "9999").putExtra("type", "auction");
        View root = Robolectric.buildActivity(AuctionGuessLikeRecommendActivity.class, intent).setup().get().getWindow().getDecorView();
        assertNotNull(awaitText(root, "拍品不存在"));
    }
}
