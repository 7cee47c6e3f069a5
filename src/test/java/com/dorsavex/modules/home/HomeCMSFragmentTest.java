package com.dorsavex.modules.home;

import android.os.Looper;
import android.widget.TextView;

import com.dorsavex.modules.cms.R;
import com.dorsavex.v1.home.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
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
        assertEquals(0, tabs.getSelectedTabPosition());
        home.setNavigatorPath("https://h5app.store.example/r/cms/art?from=push");
        HomeCMSFragment page = (HomeCMSFragment) home.getSupportFragmentManager().findFragmentByTag(HomeCMSFragment.class.getName());
        page.onVisible(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, page.getViewPager().getCurrentItem());
        assertEquals("", home.getRealNavigatorPath());
    }
}
