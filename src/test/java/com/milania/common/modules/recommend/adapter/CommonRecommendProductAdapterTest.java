/*
 * Fetches scene 2's recommendations from the stub server through RecommendApi and passes them to
 * CommonRecommendProductAdapter, which sits inside a vlayout DelegateAdapter on a RecyclerView.
 * The callback only sets the data and notifies. The test then polls: each round it sleeps, idles
 * the main looper, measures and lays out the list and collects its texts. Polling stops once the
 * last expected title shows or after 3000 rounds. The assertions check titles, a description and
 * two price texts, and that a fourth product is left out.
 */
package com.milania.common.modules.recommend.adapter;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorsavex.m.app.client.api.resp.RecommendProductList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.modules.recommend.api.RecommendApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's recommendations: the stand-in's products for scene 2, each with its title, description and price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w400dp-h2400dp")
public class CommonRecommendProductAdapterTest {

    /**
     * Collects the texts of visible TextViews, depth first. A hidden group is skipped with its
     * whole subtree, so its children are never read.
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
    public void recommendedProductsShowWithPrices() throws Exception {
        StubServer.startForApp();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        list.setAdapter(delegateAdapter);
        // The list is placed in the activity before the fetch, so its rows can be laid out as soon
        // as data arrives.
        activity.setContentView(list);
        final CommonRecommendProductAdapter adapter = new CommonRecommendProductAdapter(activity);
        delegateAdapter.addAdapter(adapter);
        // Only onSuccess is overridden. A failed call leaves the adapter without data, so the loop
        // runs to its limit before the assertions fail.
        RecommendApi.getRecommendProducts(2, new ApiCallback<RecommendProductList>() {
            @Override
            public void onSuccess(RecommendProductList result) {
                adapter.setData(result.products);
                adapter.notifyDataSetChanged();
            }
        });
        List<String> texts = new ArrayList<>();
        // Stops as soon as 胡桃木茶盘 is shown, so the assertions run on the texts of the last round.
        for (int i = 0; i < 3000 && !texts.contains("胡桃木茶盘"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // A RecyclerView makes and binds its rows only on layout. Measuring exactly 800 by
            // 4000 px and laying out each round lets rows appear once the data is set.
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 800, 4000);
            texts = texts(list, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("青瓷茶杯"));
        assertTrue(texts.toString(), texts.contains("手作青瓷，一只装"));
        // Price texts are matched as whole formatted strings, such as ¥128, not as raw amounts.
        assertTrue(texts.toString(), texts.contains("¥128"));
        assertTrue(texts.toString(), texts.contains("¥158"));
        assertTrue(texts.toString(), texts.contains("胡桃木茶盘"));
        // The page shows three of the scene's four products.
        assertFalse(texts.toString(), texts.contains("竹制茶杯垫"));
    }
}
