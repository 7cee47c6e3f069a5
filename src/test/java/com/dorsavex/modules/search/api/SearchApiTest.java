/*
 * Calls SearchApi.searchProducts directly against the stub server with a keyword request or a
 * category request and reduces each answer to its list of product names. The shared names helper
 * captures whichever callback fires in a one-slot array and polls the main looper until the slot
 * is set. It then asserts the value is a SearchPageResult and can also copy out its filter groups.
 * The keyword test changes one field of the same request object at a time, so every later call
 * keeps the sort and filters set before it.
 */
package com.dorsavex.modules.search.api;

import android.os.Looper;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchRequestParam;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.model.FilterGroup;
import com.dorsavex.modules.search.model.SearchPageResult;
import com.dorsavex.modules.search.model.SearchResultItem2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Keyword search against the stand-in server: filters and sorting change the products. */
@RunWith(RobolectricTestRunner.class)
public class SearchApiTest {

    /**
     * Runs before each test, so every request goes to a started server.
     */
    @Before
    public void start() {
        StubServer.startForApp();
    }

    private static List<String> names(Api_NodeSEARCH_SearchRequestParam param, List<FilterGroup> groups) throws Exception {
        // Keyword form: the category request is null.
        return names(param, null, groups);
    }

    private static List<String> names(Api_NodeSEARCH_SearchRequestParam param, Api_NodeSEARCH_SearchFCategoryRequestParam category,
                                      List<FilterGroup> groups) throws Exception {
        // A one-element array lets the anonymous callback store its value. Both callbacks write to
        // it, so a failure also ends the wait, and the assertion message then shows the SimpleMsg
        // through String.valueOf.
        Object[] out = new Object[1];
        SearchApi.searchProducts(new ApiCallback<SearchPageResult>() {
            @Override
            public void onSuccess(SearchPageResult result) {
                out[0] = result;
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                out[0] = msg;
            }
        }, param, category);
        // Up to 300 polls of 10 ms. If no callback ran, out[0] stays null, instanceof is false,
        // and the message reads "null".
        for (int i = 0; i < 300 && out[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(out[0]), out[0] instanceof SearchPageResult);
        SearchPageResult page = (SearchPageResult) out[0];
        // Passing null for groups skips collecting the filter groups.
        if (groups != null) groups.addAll(page.filterGroups);
        List<String> names = new ArrayList<>();
        for (SearchResultItem2 item : page.products) {
            // Each item's data is cast to Api_NodeSEARCH_SearchProductItem, so every item in
            // page.products is taken to be a product item.
            names.add(((Api_NodeSEARCH_SearchProductItem) item.data).productName);
        }
        return names;
    }

    @Test
    public void keywordFiltersAndSortChangeTheResult() throws Exception {
        Api_NodeSEARCH_SearchRequestParam param = new Api_NodeSEARCH_SearchRequestParam();
        param.q = "茶";
        param.sortType = "DEFAULT";
        param.page = new Api_NodeSEARCH_PageParameter();
        param.page.limit = 20;
        List<FilterGroup> groups = new ArrayList<>();
        // The first filter group of the keyword results is the third-level category group.
        assertEquals("[青瓷茶杯, 青瓷茶壶, 胡桃木茶盘, 竹制茶杯垫]", names(param, groups).toString());
        assertEquals("L3_CATEGORY", groups.get(0).type);

        param.sortType = "SPU_SALE_COUNT";
        // Only sortType changed, with q and limit kept, so the same four products come back in
        // sales order.
        assertEquals("[胡桃木茶盘, 青瓷茶杯, 竹制茶杯垫, 青瓷茶壶]", names(param, null).toString());

        param.l3CategoryIds = new int[]{301};
        // The category is added on top of the sales sort, so the two products left keep their
        // relative sales order.
        assertEquals("[青瓷茶杯, 竹制茶杯垫]", names(param, null).toString());

        param.minPrice = 10000;
        // The minimum price is added on top of the category and the sort, leaving one product.
        assertEquals("[青瓷茶杯]", names(param, null).toString());
    }

    @Test
    public void categoryShowsItsProducts() throws Exception {
        Api_NodeSEARCH_SearchFCategoryRequestParam category = new Api_NodeSEARCH_SearchFCategoryRequestParam();
        category.l1FCategoryId = 1;
        category.searchId = 301;
        category.sortType = "FIRST_ON_SALE";
        // Category form: the keyword request is null, and the category's own sortType sets the
        // order.
        assertEquals("[竹制茶杯垫, 青瓷茶杯]", names(null, category, null).toString());
    }
}
