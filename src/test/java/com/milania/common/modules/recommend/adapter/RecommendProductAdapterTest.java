/*
 * Feeds three products to RecommendProductAdapter inside a MergeRefreshRecyclerAdapter and checks
 * the rows it makes. It expects a title row, then the products paired two to a line, then a
 * footer. After a real measure and layout, it reads the title row and the left and right titles of
 * the first product line. Passing a null list afterwards must leave no rows.
 */
package com.milania.common.modules.recommend.adapter;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milania.common.R;
import com.milania.common.adapter.MergeRefreshRecyclerAdapter;
import com.milania.common.base.app.AppContext;
import com.milania.common.feature.list.entity.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recommended products under a page: a title, the products two to a line, a footer; no products, no rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class RecommendProductAdapterTest {

    /**
     * Builds a minimal product from spuId and title, with a link url and a nested product id. The
     * title is spliced into the JSON text without escaping, so it must hold no quotes or
     * backslashes.
     */
    private static JsonSerializable product(int spuId, String title) {
        JsonObject json = JsonParser.parseString("{\"spuId\":" + spuId + ",\"title\":\"" + title
                + "\",\"linkUrl\":\"/r/product?product_id=" + spuId + "\",\"product\":{\"id\":" + spuId + "}}").getAsJsonObject();
        // The lambda returns the same parsed JsonObject on every call.
        return () -> json;
    }

    @Test
    public void showsProductsTwoToALineUnderTheTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        MergeRefreshRecyclerAdapter<ListItem> merge = new MergeRefreshRecyclerAdapter<>(activity);
        RecommendProductAdapter adapter = new RecommendProductAdapter(activity, "", true, "");
        merge.addAdapter(adapter);
        recyclerView.setAdapter(merge);

        List<JsonSerializable> products = Arrays.asList(product(1, "A"), product(2, "B"), product(3, "C"));
        // Three products give 4 rows: 1 title row, 2 product lines (A with B, then C alone) and 1
        // footer. Index 2 is therefore the second product line, holding one product.
        adapter.setRecommendData(merge, products, "为你推荐", "trace", "", recyclerView);
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getItemDataList().get(2).getViewType());
        assertEquals(1, adapter.getItemDataList().get(2).getDatas().size());

        // Measuring exactly 1080 by 4000 px and laying out makes the RecyclerView create its rows,
        // so getChildAt returns real views.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast needs the title row's view to be a TextView itself, not a container.
        assertEquals("为你推荐", ((TextView) recyclerView.getChildAt(0)).getText().toString());
        View line = recyclerView.getChildAt(1);
        // Each product line holds two halves found by id, and each half holds its own title view.
        assertEquals("A", ((TextView) line.findViewById(R.id.item_recommend_left).findViewById(R.id.tv_suite_product_double_item_title)).getText().toString());
        assertEquals("B", ((TextView) line.findViewById(R.id.item_recommend_right).findViewById(R.id.tv_suite_product_double_item_title)).getText().toString());

        // A null list removes every row, the title and footer included, so the count drops to 0.
        adapter.setRecommendList(merge, null, "", "", recyclerView);
        assertEquals(0, adapter.getItemCount());
    }
}
