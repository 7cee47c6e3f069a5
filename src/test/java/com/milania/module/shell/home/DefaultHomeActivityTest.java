/*
 * Registers a HomeConfig through DebugFlags with two EmptyFragment pages and their titles and
 * icons, then builds DefaultHomeActivity. It inspects the bottom TabLayout and whether each
 * fragment is hidden. The first test selects the second tab and checks that the pages swap and
 * that onTabChanged reports positions 0 then 1. The second recreates the activity and checks that
 * exactly two fragments exist, the first shown and the second hidden.
 */
package com.milania.module.shell.home;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.app.AppContext;
import com.milania.module.shell.EmptyFragment;
import com.milania.module.shell.R;
import com.milania.yitbridge.DebugFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shell's default home screen (opened by class name: nothing opens it) shows the tabs of the
 * home config a module offers, the first one's page, and another tab's page when that tab is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DefaultHomeActivityTest {

    /**
     * Each page is an EmptyFragment carrying its title in its arguments bundle.
     */
    private static EmptyFragment page(String title) {
        EmptyFragment fragment = new EmptyFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Test
    public void showsTheConfiguredTabsAndSwitchesPages() {
        // The same fragment objects are handed to the activity, so their added and hidden state
        // can be read here.
        List<BaseFragment> pages = Arrays.asList(page("首页"), page("我的"));
        List<Integer> changes = new ArrayList<>();
        // The config is registered before the activity is built, so it is in place when the
        // activity looks it up.
        DebugFlags.registerService(HomeConfig.class, new HomeConfig() {
            public List<BaseFragment> getHomeFragmentList() { return pages; }
            public List<String> getTabTitleList() { return Arrays.asList("首页", "我的"); }
            public List<Integer> getTabIconList() { return Arrays.asList(R.drawable.icon_black_top, R.drawable.icon_black_top); }
            public void onTabChanged(int position, BaseFragment fragment) { changes.add(position); }
        });

        DefaultHomeActivity activity = Robolectric.buildActivity(DefaultHomeActivity.class).setup().get();
        // Idling the looper lets pending fragment transactions commit before their state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tl_bottom);
        assertEquals(2, tabs.getTabCount());
        assertTrue(pages.get(0).isAdded() && !pages.get(0).isHidden());
        // The second page starts out hidden.
        assertTrue(pages.get(1).isHidden());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.get(0).isHidden());
        assertFalse(pages.get(1).isHidden());
        // onTabChanged fired for position 0 when the home first showed and again for 1 on
        // selection.
        assertEquals(Arrays.asList(0, 1), changes);
    }

    @Test
    public void aRecreatedHomeShowsOnePageATab() {
        List<BaseFragment> pages = Arrays.asList(page("首页"), page("我的"));
        DebugFlags.registerService(HomeConfig.class, new HomeConfig() {
            public List<BaseFragment> getHomeFragmentList() { return pages; }
            public List<String> getTabTitleList() { return Arrays.asList("首页", "我的"); }
            public List<Integer> getTabIconList() { return Arrays.asList(R.drawable.icon_black_top, R.drawable.icon_black_top); }
            public void onTabChanged(int position, BaseFragment fragment) { }
        });

        ActivityController<DefaultHomeActivity> controller = Robolectric.buildActivity(DefaultHomeActivity.class).setup();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // fragments it had. The rebuilt activity must not add a second set on top of them.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> added = controller.get().getSupportFragmentManager().getFragments();
        // Two fragments, not four, shows the restored pages were not added twice.
        assertEquals(2, added.size());
        assertFalse(added.get(0).isHidden());
        assertTrue(added.get(1).isHidden());
    }
}
