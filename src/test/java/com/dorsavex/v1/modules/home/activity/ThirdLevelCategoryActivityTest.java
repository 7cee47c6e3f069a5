/*
 * Opens the third-level category page against the stub server, using a navigatorPath whose tcate
 * query names a sub-category, and reads what the page shows once the network answers arrive. Each
 * test starts the stub server before building the activity, so the page's requests reach it. setup
 * runs the activity through create, start and resume. Each test then alternates real sleeps with
 * main-looper idles, so that answers arriving on other threads get their posted work run. The
 * first test checks the tabs and the page the pager shows; the second checks that the loading view
 * ends up GONE.
 */
package com.dorsavex.v1.modules.home.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorsavex.v1.R;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The third-level category page (opened by class name: nothing opens it) shows its category's
 * sub-categories as tabs from the stand-in, opens on the one that tcate names, and lists its products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ThirdLevelCategoryActivityTest {

    /**
     * Adds the text of each visible TextView to out in depth-first order and returns out. A view
     * that is not VISIBLE is skipped along with its whole subtree. For example, a visible group
     * holding a visible "A" and a GONE "B" yields [A].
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
    public void showsTheSubCategoriesAndTheNamedOnesProducts() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLevelCategoryActivity.class)
                .putExtra("navigatorPath", "https://h5app.shop.example/category/201.html?tcate=302");
        ThirdLevelCategoryActivity activity = Robolectric.buildActivity(ThirdLevelCategoryActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root, new ArrayList<>());
        // Polls at most 3000 times with 10 ms sleeps, so about 30 s. The sleep lets background
        // answers arrive, and idle runs what they posted to the main thread. The loop ends early
        // once the product text appears; if it never does, the assertions below fail with the
        // collected texts as their message.
        for (int i = 0; i < 3000 && !texts.contains("青瓷茶壶"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        // The category label and its three sub-category tabs must all be among the visible texts.
        assertTrue(texts.toString(), texts.contains("茶具"));
        assertTrue(texts.toString(), texts.contains("杯子") && texts.contains("茶壶") && texts.contains("茶盘"));
        // The pager keeps its other pages loaded too, so the products are read from the page it shows.
        List<String> shown = new ArrayList<>();
        // The category fragment's child fragment manager holds every page the pager keeps. The
        // shown page is the only one whose userVisibleHint is true.
        for (Fragment page : activity.getSupportFragmentManager().findFragmentById(R.id.fragment_third_level_category).getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) texts(page.getView(), shown);
        }
        // With tcate=302 the shown page must list 青瓷茶壶, and 青瓷茶杯 must not be among that page's
        // texts.
        assertTrue(shown.toString(), shown.contains("青瓷茶壶") && !shown.contains("青瓷茶杯"));
    }

    @Test
    public void aSubCategoryWithNoProductsStopsLoading() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLevelCategoryActivity.class)
                .putExtra("navigatorPath", "https://h5app.shop.example/category/202.html?tcate=304");
        View root = Robolectric.buildActivity(ThirdLevelCategoryActivity.class, intent).setup().get().getWindow().getDecorView();
        View loading = root.findViewById(R.id.lv_loading);
        // The loading view is looked up again on each round because it may not exist before the
        // layout is in place. The loop ends when the view exists and is GONE, or after about 30 s.
        for (int i = 0; i < 3000 && (loading == null || loading.getVisibility() != View.GONE); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            loading = root.findViewById(R.id.lv_loading);
        }
        // If the loop ran out with the view still null, this line throws a NullPointerException
        // rather than failing the assertion.
        assertEquals(View.GONE, loading.getVisibility());
    }
}
