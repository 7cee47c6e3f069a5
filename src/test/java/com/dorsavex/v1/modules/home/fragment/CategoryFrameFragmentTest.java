package com.dorsavex.v1.modules.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorsavex.lib.browser.modules.x5web.activity.WebViewActivity;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.category.a.fragment.CategoryAFragment;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.modules.category.b.fragment.CategoryBFragment;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.abtest.HomeAbTestManager;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other home version's category tab (nothing built opens it; it needs a host of this
 * BaseActivity kind, which FragmentHostActivity is not): by default it shows CategoryNewFragment,
 * the stand-in's top categories as tabs and the selected one's sub-categories, another tab's on a
 * tap; a sub-category opens its search; the A/B value that HomeAbTestManager keeps picks page A or
 * B instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CategoryFrameFragmentTest {

    /** Hosts the tab as the home screen's tab host would. */
    public static class Host extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            CategoryFrameFragment fragment = new CategoryFrameFragment();
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
            fragment.setUserVisibleHint(true);
        }

        @Override
        public String getNavigatorPath() {
            return "";
        }
    }

    @After
    public void drain() throws Exception {
        GatewayDrain.drain();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static List<String> waitFor(View root, String text) throws Exception {
        List<String> texts = texts(root, new ArrayList<>());
        for (int i = 0; i < 3000 && !texts.contains(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        return texts;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheCategoriesAsTabsAndTheSelectedOnesSubCategories() throws Exception {
        StubServer.startForApp();
        View root = Robolectric.buildActivity(Host.class).setup().get().getWindow().getDecorView();
        List<String> texts = waitFor(root, "茶壶");
        assertTrue(texts.toString(), texts.contains("家居生活") && texts.contains("艺术收藏"));
        assertTrue(texts.toString(), texts.contains("茶具") && texts.contains("杯子") && texts.contains("茶盘"));
        assertFalse(texts.toString(), texts.contains("花瓶"));
        find(root, "艺术收藏").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the tab's 400 ms slide
        texts = waitFor(root, "花瓶");
        assertTrue(texts.toString(), texts.contains("瓷器") && !texts.contains("茶壶"));
    }

    @Test
    public void aSubCategoryOpensItsSearch() throws Exception {
        StubServer.startForApp();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View root = host.getWindow().getDecorView();
        waitFor(root, "杯子");
        ((View) find(root, "杯子").getParent()).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("three_category_id"));
    }

    @Test
    public void aTabThatThePagerLetsGoTakesItsContentPageAlong() throws Exception {
        StubServer.startForApp();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View root = host.getWindow().getDecorView();
        waitFor(root, "茶壶");
        Fragment tab = host.getSupportFragmentManager().getFragments().get(0);
        int container = ((View) tab.getView().getParent()).getId();
        // as the home pager does with a tab that it scrolls away from, and then back to
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        for (Fragment left : host.getSupportFragmentManager().getFragments()) {
            assertFalse(left.toString(), left instanceof CategoryNewFragment);
        }
        host.getSupportFragmentManager().beginTransaction().add(container, tab).commitNow();
        assertTrue(waitFor(root, "茶壶").contains("杯子"));
    }

    @Test
    public void theAbValuePicksTheContentPage() throws Exception {
        // Only the choice is looked at: the pages' own loads go to a closed local port and fail at
        // once (page B's answer could otherwise come before its tab's view, which B does not expect).
        UrlConfig.setGatewayUrl("http://127.0.0.1:1");
        try {
            String[] values = {"category_new_a", "category_new_b", "other"};
            Class<?>[] pages = {CategoryAFragment.class, CategoryBFragment.class, CategoryNewFragment.class};
            for (int i = 0; i < values.length; i++) {
                PrefsUtils.putGlobal("home_abtest_" + HomeAbTestManager.KEY_CATEGORY, values[i]);
                Host host = Robolectric.buildActivity(Host.class).setup().get();
                GatewayDrain.drain(); // the page's failed load lands while its host is open
                Fragment content = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentById(R.id.frame_content);
                assertTrue(values[i] + ": " + content, pages[i].isInstance(content));
            }
        } finally {
            StubServer.startForApp();
        }
    }
}
