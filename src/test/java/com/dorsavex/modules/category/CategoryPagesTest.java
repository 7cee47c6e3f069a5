/*
 * Drives two category fragments under Robolectric against the stub server that each test starts,
 * and checks them by reading the visible texts of the window's view tree. Each test builds an
 * activity and then calls waitFor. waitFor idles the main looper and reads the texts again until
 * an expected label appears or about three seconds pass. Page A is hosted by FragmentHostActivity,
 * which gets it through a class-name extra; page B is hosted by the nested Host activity. The page
 * B test also switches the view pager and then queries the category data directly through
 * CategoryBApi, to check the tip tag in the server's answer.
 */
package com.dorsavex.modules.category;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorsavex.m.app.client.api.resp.CategoryPage;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.modules.category.a.fragment.CategoryAFragment;
import com.dorsavex.modules.category.b.api.CategoryBApi;
import com.dorsavex.modules.category.b.fragment.CategoryBFragment;
import com.milania.common.base.FragmentHostActivity;
import com.milania.common.base.activity.BaseActivity;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Category pages A and B (the category tab's other designs), opened by class name: A shows the
 * stand-in's top categories as tabs with the first one's tags; B shows the categories, opening the
 * group of a hot one, and its recommend tab marks the tip read on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CategoryPagesTest {

    /** Hosts a fragment of the BaseFragment kind that needs this activity base. */
    public static class Host extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A container with a generated id gives the fragment transaction a target without
            // needing a layout resource.
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            CategoryBFragment fragment = new CategoryBFragment();
            // commitNow runs the transaction synchronously, so the fragment's view exists before
            // the hint is set and before setup() returns.
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
            // The fragment is marked user-visible explicitly, because no pager here sets the hint
            // for it.
            fragment.setUserVisibleHint(true);
        }

        @Override
        public String getNavigatorPath() {
            return "";
        }
    }

    /**
     * Walks the tree depth-first in child order and collects each TextView's text. It skips any
     * subtree whose root is not VISIBLE, so a hidden parent also hides all its children. It
     * returns the list it was given, so callers can pass a fresh list inline.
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

    /**
     * Polls up to 300 times; each round sleeps 10 ms, idles the main looper so posted answers run,
     * and reads the texts again. It stops once the text is present. It returns the last reading
     * either way, so on a timeout the caller's assertion prints what was shown.
     */
    private static List<String> waitFor(View root, String text) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !texts.contains(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        return texts;
    }

    @Test
    public void pageAShowsTheCategoriesAsTabsWithTheFirstOnesSubCategories() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("className", CategoryAFragment.class.getName());
        // setup() takes the activity through create, start and resume; the decor view is the root
        // that the text reading starts from.
        View root = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get().getWindow().getDecorView();
        // Waits on one tag of the first tab, then checks the top-category tabs and two more tags
        // in that same reading.
        List<String> texts = waitFor(root, "杯子");
        assertTrue(texts.toString(), texts.contains("家居生活") && texts.contains("艺术收藏"));
        assertTrue(texts.toString(), texts.contains("茶壶") && texts.contains("茶盘")); // the first tab's tags
    }

    @Test
    public void pageBShowsTheCategoriesAndItsRecommendTabMarksTheTipRead() throws Exception {
        StubServer.startForApp();
        View root = Robolectric.buildActivity(Host.class).setup().get().getWindow().getDecorView();
        List<String> texts = waitFor(root, "茶具"); // the hot sub-category opens its group
        assertTrue(texts.toString(), texts.contains("HOT") && texts.contains("新品推荐"));
        ViewPager pager = root.findViewById(R.id.vp_cate_b);
        // Moving to the second page opens the recommend tab; the next wait watches for a text that
        // tab shows.
        pager.setCurrentItem(1);
        texts = waitFor(root, "茶壶");
        // The label seen on the first page must be gone from the visible texts after the switch.
        assertFalse(texts.toString(), texts.contains("新品推荐"));
        // A one-element array lets the anonymous callback hand its result back to the test's local
        // variable.
        CategoryPage[] page = {null};
        // A fresh request reads the server's state after the recommend tab has been shown; only
        // onSuccess is overridden.
        CategoryBApi.getCategoryData(new ApiCallback<CategoryPage>() {
            @Override
            public void onSuccess(CategoryPage result) {
                page[0] = result;
            }
        });
        // Uses the same bound as waitFor (300 rounds of 10 ms) with the main looper idled, because
        // the answer is delivered there.
        for (int i = 0; i < 300 && page[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(page[0]);
        // A null tipTag in this later answer shows that opening the recommend tab cleared the tip
        // on the server.
        assertNull(page[0].tipTag);
    }

    @Test
    public void pageBShowsEachGroupsPictureWithinTheScreen() throws Exception {
        StubServer.startForApp();
        View root = Robolectric.buildActivity(Host.class).setup().get().getWindow().getDecorView();
        // Waits for the group to open, so that its picture has been laid out.
        waitFor(root, "茶具");
        View picture = root.findViewById(R.id.iv_cate1_image);
        // The picture may be no taller than the window; on failure the message shows both heights.
        assertTrue(picture.getHeight() + " of " + root.getHeight(), picture.getHeight() <= root.getHeight());
    }
}
