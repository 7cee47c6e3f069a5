/*
 * Runs two checks of the guess-you-like feed. The first asks the stub server for a list through
 * GuessLikeApis with a CardSession for the shopping route. On success,
 * GuessLikeHelper.createAdapter adds the feed's adapters for page 3 to the DelegateAdapter, and
 * the test polls layout until the last expected card's title shows. The second needs no server. It
 * creates a product view holder straight from GuessLikeProductAdapter and binds a card with a
 * board link, then a card without one, to that same holder. Clicking the board area must then
 * start no activity, so the first binding's link does not survive.
 */
package com.milania.common.modules.recommend.adapter;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ProductCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.feed.guesslike.api.GuessLikeApis;
import com.milania.common.feed.guesslike.helper.GuessLikeHelper;
import com.milania.common.feed.guesslike.model.CardSession;
import com.milania.common.modules.recommend.viewholder.GuessLikeProductViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A page's guess-you-like feed (the cart's, page 3): the stand-in's product cards at the end of the page's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w400dp-h4000dp")
public class GuessLikeProductAdapterTest {

    /**
     * Collects the texts of visible TextViews, depth first, skipping hidden subtrees whole.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void feedShowsTheStandInsProductCards() throws Exception {
        StubServer.startForApp();
        final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        list.setAdapter(delegateAdapter);
        activity.setContentView(list);
        // System.nanoTime in the id gives each run a distinct session id.
        final CardSession session = new CardSession("/r/shopping", false, "test-" + System.nanoTime(), 1, "", null);
        GuessLikeApis.Companion.getGuessLikeList(session, new ApiCallback<Api_NodeUSERREC_getGuessLikeListResp>() {
            @Override
            public void onSuccess(Api_NodeUSERREC_getGuessLikeListResp resp) {
                // The adapters are made only once the answer arrives, so the list stays empty
                // until then.
                GuessLikeHelper.createAdapter(activity, 3, delegateAdapter, session, true, resp, null);
            }
        });
        List<String> texts = new ArrayList<>();
        // Stops once 竹制茶杯垫 is shown, or after 3000 rounds of 10 ms sleep plus 20 ms of looper
        // time.
        for (int i = 0; i < 3000 && !texts.contains("竹制茶杯垫"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Measuring exactly 800 by 8000 px and laying out each round makes the RecyclerView
            // create and bind rows down to the last card.
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 800, 8000);
            texts = texts(list, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("青瓷茶杯"));
        assertTrue(texts.toString(), texts.contains("竹制茶杯垫"));
    }

    @Test
    public void recycledRowWithoutBoardLinkOpensNoBoardPage() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // An empty dynamicEntityList gives the adapter a response with no entries, since the
        // holder below is fed its cards directly.
        Api_NodeUSERREC_getGuessLikeListResp resp = new Api_NodeUSERREC_getGuessLikeListResp();
        resp.dynamicEntityList = new ArrayList<>();
        GuessLikeProductAdapter adapter = new GuessLikeProductAdapter(activity, 3, new CardSession("/r/shopping", false, "test-board", 1, "", null), resp);
        // The cast needs view type 201 to produce a GuessLikeProductViewHolder, and fails with a
        // ClassCastException if it does not.
        GuessLikeProductViewHolder holder = (GuessLikeProductViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 201);
        Api_NodeUSERREC_ProductCard linked = new Api_NodeUSERREC_ProductCard();
        linked.title = "青瓷茶杯";
        linked.boardName = "茶具榜";
        linked.boardProductRank = 1;
        // The first card carries a board link, so the holder has bound a link before the second
        // card arrives.
        linked.boardPageLink = "/r/product?product_id=101";
        holder.bindProduct(linked, 0, adapter);
        Api_NodeUSERREC_ProductCard unlinked = new Api_NodeUSERREC_ProductCard();
        unlinked.title = "青瓷茶壶";
        unlinked.boardName = "茶具榜";
        unlinked.boardProductRank = 2;
        // Rebinding the same holder stands for a recycled row. The second card has a board name
        // and rank but no link.
        holder.bindProduct(unlinked, 0, adapter);
        holder.getClProductBoard().performClick();
        // Idling lets any posted navigation run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
