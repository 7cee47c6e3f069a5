package com.dorsavex.modules.search.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.modules.productinfo.detail.ui.activity.ProductDetailsActivity;
import com.dorsavex.modules.search.R;
import com.milania.common.base.app.AppContext;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A keyword search opens the result tabs with the stand-in's matching products and shops; a product opens its page; the
 * sort bar over the products re-sorts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SearchResultActivityTest {

    private static final List<String> TEA = Arrays.asList("青瓷茶杯", "青瓷茶壶", "胡桃木茶盘", "竹制茶杯垫");

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            found = find(root, text);
        }
        assertNotNull(text, found);
        return found;
    }

    @Test
    public void keywordSearchListsMatchingProductsAndShopsAndOpensAProduct() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/search/list?q=茶壶").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().visible().get().getWindow().getDecorView();

        View product = waitFor(page, "青瓷茶壶");
        assertEquals(null, find(page, "青瓷茶杯"));
        while (!product.hasOnClickListeners()) product = (View) product.getParent();
        product.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ((View) waitFor(page, "店铺").getParent()).performClick();
        waitFor(page, "青瓷小铺");
    }

    /** The names of the stand-in's tea products, in the order the result list shows them. */
    private static List<String> names(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && TEA.contains(((TextView) view).getText().toString())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) names(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void waitForOrder(View list, String order) throws Exception {
        for (int i = 0; i < 300 && !order.equals(names(list, new ArrayList<>()).toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(order, names(list, new ArrayList<>()).toString());
    }

    @Test
    public void keywordResultsShowTheSortBarWhoseSortsReorderThem() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/search/list?q=茶").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().visible().get().getWindow().getDecorView();
        View list = page.findViewById(R.id.recyclerView);
        waitForOrder(list, "[青瓷茶杯, 青瓷茶壶, 胡桃木茶盘, 竹制茶杯垫]");
        View bar = page.findViewById(R.id.llFilterBar);
        assertTrue(bar.isShown());

        find(bar, "销量").performClick();
        waitForOrder(list, "[胡桃木茶盘, 青瓷茶杯, 竹制茶杯垫, 青瓷茶壶]");
        ((View) find(bar, "价格").getParent()).performClick();
        waitForOrder(list, "[竹制茶杯垫, 青瓷茶杯, 青瓷茶壶, 胡桃木茶盘]");
    }
}
