/*
 * Pairs a TabHost with a ViewPager so that each tab is a page hosted as a child fragment. initView
 * finds both views and builds a TabsAdapter, which becomes the pager's adapter and page listener,
 * so addTab only works after initView. Tab clicks reach onTabChanged, which moves the pager. Page
 * swipes reach TabsAdapter.onPageSelected, which moves the TabHost. The selected tab tag is saved
 * and restored, and visibility hints are passed on to the current page fragment.
 */
package com.milania.common.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.milania.common.R;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.utils.TabIndicatorBuilder;
import com.milania.common.widgets.CustomViewPager;
import com.milania.utils.ListUtils;

import java.util.ArrayList;

public class TabPagerFragment extends BaseFragment implements TabHost.OnTabChangeListener {

    protected TabsAdapter tabsAdapter;
    public TabHost tabHost;
    protected CustomViewPager viewPager;
    protected TabHost.OnTabChangeListener tabChangeListener;
    protected ViewPager.OnPageChangeListener pageChangeListener;

    public TabPagerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The key "tab" matches the one written in onSaveInstanceState, and the tag is the tab
        // title given to addTab.
        if (savedInstanceState != null) {
            String currentTab = savedInstanceState.getString("tab");
            tabHost.setCurrentTabByTag(currentTab);
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_pager;
    }

    @Override
    public void initView(View view) {
        // A TabHost found by id needs setup() before any tab is added.
        tabHost = view.findViewById(android.R.id.tabhost);
        tabHost.setup();
        tabHost.setOnTabChangedListener(this);
        // The cast needs the layout's vp_content view to be a CustomViewPager, which provides the
        // scroll switch used by get/setCanScroll.
        viewPager = (CustomViewPager) view.findViewById(R.id.vp_content);
        viewPager.setOffscreenPageLimit(2);
        // Created last because the adapter constructor uses both views: it attaches itself to the
        // pager and sets this fragment as the tab listener again.
        tabsAdapter = new TabsAdapter(this, tabHost, viewPager);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tab", tabHost.getCurrentTabTag());
    }

    /**
     * Uses the same text as tab label, tag and page title, with icon 0.
     */
    public void addTab(String tab, Class<?> cls, Bundle args) {
        this.addTab(tab, tab, 0, cls, args);
    }

    /**
     * tabTitle becomes the TabSpec tag that is saved and restored, so state restore cannot tell
     * tabs with equal titles apart.
     */
    public void addTab(String tabTitle, String pageTitle, int icon, Class<?> cls, Bundle args) {
        // A null title throws before anything is added, so the adapter lists and the TabHost stay
        // the same length.
        if (tabTitle != null) {
            TabIndicatorBuilder builder = new TabIndicatorBuilder(getActivity(), tabTitle, icon);
            this.tabsAdapter.addTab(tabHost.newTabSpec(tabTitle).setIndicator(builder.build(tabHost)), pageTitle, cls, args);
        } else {
            throw new IllegalArgumentException("title cann't be null!");
        }
    }

    public boolean getCanScroll() {
        return viewPager.getCanScroll();
    }

    @Override
    public void onTabChanged(String tabId) {
        // TabHost indexes and pager positions match because TabsAdapter.addTab appends to both in
        // the same order. For example, the third tab added is index 2 in each.
        int position = tabHost.getCurrentTab();
        // The onPageSelected that follows sets the TabHost to the index it already has.
        viewPager.setCurrentItem(position);
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(tabId);
        }
    }

    public void setCanScroll(boolean canScroll) {
        viewPager.setCanScroll(canScroll);
    }

    public void setOnTabChangeListener(TabHost.OnTabChangeListener listener) {
        this.tabChangeListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setmTabsAdapter(TabsAdapter tabsAdapter) {
        this.tabsAdapter = tabsAdapter;
    }

    /**
     * Before initView, tabsAdapter is null and only the super call runs. Afterwards the hint goes
     * to the page last set as primary, which is null until the pager has shown a page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (tabsAdapter == null) {
            return;
        }

        if (isVisibleToUser) {
            Fragment currentFragment = tabsAdapter.getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.setUserVisibleHint(true);
            }
        } else {
            Fragment currentFragment = tabsAdapter.getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.setUserVisibleHint(false);
            }
        }
    }

    // 空实现，供子类覆写
    public void onPreLoad(Bundle data) {
    }

    // 空实现，供子类覆写
    public void onLoad() {
    }

    /**
     * Holds the pages as class plus arguments. It also bridges pager events back to the TabHost
     * and on to any listener set with setOnPageChangeListener.
     */
    public static class TabsAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        /**
         * Updated by setPrimaryItem and read by the outer fragment's setUserVisibleHint.
         */
        private Fragment currentFragment;
        private int currentPosition;
        private final FragmentActivity activity;
        private final TabHost tabHost;
        private final ViewPager viewPager;
        private final TabPagerFragment tabPagerFragment;

        /**
         * The constructor always sets fragment to null, so getItem builds a new instance from
         * clazz and args each time.
         */
        private static final class TabInfo {
            final Class<?> clazz;
            final Bundle args;
            final Fragment fragment;

            TabInfo(String tabTag, Class<?> clazz, Bundle args) {
                this.clazz = clazz;
                this.args = args;
                this.fragment = null;
            }
        }

        private final ArrayList<TabInfo> tabInfos = new ArrayList<>();
        private final ArrayList<String> tabTitles = new ArrayList<>();

        public TabsAdapter(TabPagerFragment tabPagerFragment, TabHost tabHost, ViewPager viewPager) {
            // Uses the child fragment manager, so the page fragments belong to the outer fragment.
            super(tabPagerFragment.getChildFragmentManager());
            this.tabPagerFragment = tabPagerFragment;
            // Taken at construction and used as the context for page instances and dummy tab
            // content, so the fragment must already be attached.
            activity = tabPagerFragment.getActivity();
            this.tabHost = tabHost;
            this.viewPager = viewPager;
            this.tabHost.setOnTabChangedListener(tabPagerFragment);
            this.viewPager.setAdapter(this);
            // This single-listener setter replaces earlier listeners. Outside code hears page
            // events only through pageChangeListener.
            this.viewPager.setOnPageChangeListener(this);
        }

        public void addTab(TabHost.TabSpec tabSpec, String pageTitle, Class<?> clazz, Bundle args) {
            // TabHost needs content for every spec. An empty zero-size view satisfies it while the
            // real pages live in the pager.
            tabSpec.setContent(new DummyTabContentFactory(activity));
            TabInfo info = new TabInfo(tabSpec.getTag(), clazz, args);
            // The lists grow and the pager is notified before tabHost.addTab. Adding the first tab
            // selects index 0, which runs onTabChanged and setCurrentItem(0), so the pager must
            // already count that page.
            tabInfos.add(info);
            tabTitles.add(pageTitle);
            notifyDataSetChanged();
            tabHost.addTab(tabSpec);
        }

        @Override
        public int getCount() {
            return tabInfos.size();
        }

        @Override
        public Fragment getItem(int position) {
            TabInfo info = tabInfos.get(position);
            return info.fragment != null ? info.fragment : Fragment.instantiate(activity, info.clazz.getName(), info.args);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (tabPagerFragment.pageChangeListener != null) {
                tabPagerFragment.pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (tabPagerFragment.pageChangeListener != null) {
                tabPagerFragment.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            TabWidget widget = tabHost.getTabWidget();
            int oldFocusability = widget.getDescendantFocusability();
            // Blocks focus inside the tab strip while switching, so selecting a tab after a swipe
            // does not move focus there. The old setting is restored afterwards.
            widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // This runs onTabChanged, whose setCurrentItem targets the page already showing.
            tabHost.setCurrentTab(position);
            widget.setDescendantFocusability(oldFocusability);
            if (tabPagerFragment.pageChangeListener != null) {
                tabPagerFragment.pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The two lists always grow together in addTab, so the super fallback applies only
            // before any tab is added.
            if (!ListUtils.isEmpty(tabTitles) && tabTitles.size() == tabInfos.size()) {
                return tabTitles.get(position);
            }
            return super.getPageTitle(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // The pager passes the object returned for this page, which here is the page fragment.
            currentFragment = (Fragment) object;
            currentPosition = position;
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }
    }

    /**
     * Supplies the empty placeholder content described at addTab.
     */
    static class DummyTabContentFactory implements TabHost.TabContentFactory {
        private final Context context;

        public DummyTabContentFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }

}
