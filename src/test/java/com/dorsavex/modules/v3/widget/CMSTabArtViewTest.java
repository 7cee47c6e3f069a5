/*
 * Binds CMSTabArtView twice to the same ViewPager, first with three navigation entries and then
 * with two. It checks that only the second list's tabs remain and that selectTab restyles the
 * chosen tab. navs() builds entries that differ only in title.
 */
package com.dorsavex.modules.v3.widget;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation;
import com.dorsavex.modules.cms.R;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The art home's tab strip: a refreshed navigation list replaces the tabs, and selectTab styles the new ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CMSTabArtViewTest {

    /**
     * Every entry shares one identity, so the tabs can be told apart only by their titles.
     */
    private static List<Api_CMS_CmsNavigation> navs(String... titles) {
        List<Api_CMS_CmsNavigation> list = new ArrayList<>();
        for (String title : titles) {
            Api_CMS_CmsNavigation nav = new Api_CMS_CmsNavigation();
            nav.title = title;
            nav.identity = "template_id_4890";
            list.add(nav);
        }
        return list;
    }

    @Test
    public void secondBindReplacesTheTabs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CMSTabArtView tabs = new CMSTabArtView(activity);
        ViewPager pager = new ViewPager(activity);
        tabs.bind(navs("关注", "推荐", "生活"), pager);
        // Binding fewer entries the second time shows whether the earlier three tabs are removed
        // or kept alongside the new ones. Two children are expected afterwards.
        tabs.bind(navs("推荐", "生活"), pager);
        tabs.selectTab(1);

        assertEquals(2, tabs.getChildCount());
        TextView second = tabs.getChildAt(1).findViewById(R.id.tv_cms_tab_art_text);
        assertEquals("生活", second.getText().toString());
        // Dividing the pixel text size by scaledDensity converts it back to sp. The selected tab
        // is expected at 22 sp, within 0.01.
        assertEquals(22f, second.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
