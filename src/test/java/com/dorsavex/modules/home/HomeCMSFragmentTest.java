/*
 * Drives HomeActivity under Robolectric against StubServer and checks the home page's CMS
 * navigation header: the tab titles, choosing a tab from a navigator path, and the search box
 * passing its default word to SearchActivity. Each test starts StubServer and builds the activity.
 * It then waits in cmsTabs until the tab layout holds three tabs before asserting, because the
 * navigations only show once the main looper has run the work they queue. After each test, drain
 * calls GatewayDrain.drain().
 */
package com.dorsavex.modules.home;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.search.activity.SearchActivity;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.dorsavex.v1.home.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab 首页: its CMS navigation comes from the stand-in, one tab a navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeCMSFragmentTest {

    @After
    public void drain() throws Exception {
        com.dorsavex.modules.cms.GatewayDrain.drain();
    }

    private static TabLayout cmsTabs(HomeActivity home) throws Exception {
        TabLayout tabs = null;
        // Polls at most 3000 times, 10 ms apart (about 30 s), running the main looper's queued
        // work each round so the tabs can be built. It stops once the layout exists with at least
        // three tabs; otherwise it returns whatever it found last, possibly null.
        for (int i = 0; i < 3000 && (tabs == null || tabs.getTabCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            tabs = home.findViewById(R.id.tl_cms_nav_nav);
            Thread.sleep(10);
        }
        return tabs;
    }

    @Test
    public void homeTabShowsTheStandInsCmsNavigations() throws Exception {
        StubServer.startForApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout[] tabs = {cmsTabs(home)};
        assertEquals(3, tabs[0].getTabCount());
        String[] titles = {"推荐", "艺术", "会员"};
        for (int i = 0; i < 3; i++) {
            TextView title = tabs[0].getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void aLinkToANavigationsPathSelectsItsTabOnShow() throws Exception {
        StubServer.startForApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = cmsTabs(home);
        // Before any path is set, the first navigation's tab is the selected one.
        assertEquals(0, tabs.getSelectedTabPosition());
        // The /r/cms/art part of this link is what the second tab is expected to match; the query
        // string is carried along with it.
        home.setNavigatorPath("https://h5app.store.example/r/cms/art?from=push");
        HomeCMSFragment page = (HomeCMSFragment) home.getSupportFragmentManager().findFragmentByTag(HomeCMSFragment.class.getName());
        // onVisible(false) is where the fragment takes up the pending path, and idle() then runs
        // the work it posts.
        page.onVisible(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, page.getViewPager().getCurrentItem());
        // The consumed path is cleared to the empty string.
        assertEquals("", home.getRealNavigatorPath());
    }

    @Test
    public void tappingTheSearchBoxOpensSearchWithTheDefaultWord() throws Exception {
        StubServer.startForApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        cmsTabs(home);
        TextView box = home.findViewById(R.id.tv_cms_nav_header_search);
        // the box shows its placeholder until the stand-in's default word comes
        for (int i = 0; i < 3000 && (box.getText().toString().trim().length() < 2 || box.getText().toString().contains("搜索一万件好东西")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The first character of the box's text is dropped before trimming; what remains is the
        // word SearchActivity must show as its hint.
        String word = box.getText().toString().substring(1).trim();
        assertTrue(box.getText().toString(), word.length() > 0);
        // Empties the queue of activities started so far, so the next one read is the one this tap
        // starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        box.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search page is built from the captured intent, so the hint can only come from what
        // that intent carries.
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        assertEquals(word, ((SearchLayout) page.findViewById(com.dorsavex.modules.search.R.id.sl_search_keys)).searchEdit.getHint().toString());
    }
}
