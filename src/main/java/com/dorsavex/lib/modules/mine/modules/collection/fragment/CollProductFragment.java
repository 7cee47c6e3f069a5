/*
 * Hosts a four-tab collection screen. It builds one CollProductDataFragment for each tab filter
 * value and pages them in a CustomViewPager that a TabBtnsView drives, with item counts shown in
 * the tab titles. Setup runs from onViewCreated through initTabs, and that must happen before
 * badge updates are useful, because they walk the tabs list that initTabs fills. Counts are
 * fetched when the fragment becomes visible and again whenever a child reports a data change, and
 * each such change is passed on to an outer CollectionDataListener. When the fragment is hidden,
 * it resets the host activity's refreshing and loaded flags and refreshes the selected child.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.TabFragmentPagerAdapter;
import com.dorsavex.lib.modules.mine.modules.collection.model.CollectionListResult;
import com.dorsavex.lib.modules.mine.modules.collection.model.CollectionTab;
import com.dorsavex.lib.modules.mine.modules.collection.activity.MyCollectionNewActivity;
import com.dorsavex.lib.modules.mine.modules.collection.api.CollectionService;
import com.dorsavex.lib.modules.mine.modules.collection.listener.CollectionDataListener;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.TabBtnsView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;

public class CollProductFragment extends BaseFragment {

    @BindView LinearLayout ll_coll_pro_main;
    @BindView TabBtnsView wgt_tablayout;
    @BindView CustomViewPager collPager;

    /**
     * Set in onCreate by casting the host activity, so a host that is not a
     * MyCollectionNewActivity throws ClassCastException there; trackFirstPageView writes its
     * refreshing and loaded flags.
     */
    MyCollectionNewActivity activity;
    /**
     * The filter sent with the count request; nothing in this class changes it from ALL.
     */
    private String tabType = "ALL";
    /**
     * Position of the tab last checked in the tab widget, 0 until a check arrives;
     * trackFirstPageView uses it to pick which child to refresh.
     */
    private int tabIndex;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    CollectionDataListener listener;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MyCollectionNewActivity)getActivity();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_coll_pro;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
    }

    /**
     * Tab definitions in display order; the same index addresses the tab title, the child fragment
     * and the pager page.
     */
    final ArrayList<CollectionTab> tabs = new ArrayList<>();

    void initTabs() {
        CollectionTab tabAll = new CollectionTab("全部", "ALL");
        CollectionTab tabInreduce = new CollectionTab("降价中", "INREDUCE");
        CollectionTab tabLowStock = new CollectionTab("低库存", "LOW_STOCK");
        CollectionTab tabInvalid = new CollectionTab("失效", "INVALID");

        // Both lists are cleared first so a recreated view does not append a second set of tabs
        // and pages.
        tabs.clear();
        Collections.addAll(tabs, tabAll, tabInreduce, tabLowStock, tabInvalid);

        fragments.clear();
        String[] tabTitles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            CollectionTab tab = tabs.get(i);
            // 使用 CollProductDataFragment 创建 Fragment 并传递必要的参数
            Fragment fragment = CollProductDataFragment.newInstance(tab.getTabValue());
            fragments.add(fragment);
            tabTitles[i] = tab.getTabTitle();
            // 设置数据变化监听器
            ((CollProductDataFragment) fragment).setOnDataChangeListenner(new CollectionDataListener() {
                @Override
                public void onDataChanged() {
                    // Any change in a child reloads every badge count first and then notifies the
                    // outer listener.
                    loadTabCounts();
                    notifyDataChanged();
                }
            });
        }
        // With four pages, a limit of 3 keeps every child fragment alive when switching tabs.
        collPager.setOffscreenPageLimit(3);
        collPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragments));
        collPager.setCanScroll(false);
        wgt_tablayout.setData(tabTitles);
        wgt_tablayout.setOnTabCheckedListener(new TabBtnsView.OnTabCheckedListener() {
            @Override
            public void onTabChecked(int position) {
                tabIndex = position;
                collPager.setCurrentItem(position, false);
            }
        });
        // The argument named inreduce holds a tab index as a string. For example, "2" selects the
        // low-stock tab. A missing or empty value, or one that parses to 4 or more, selects tab 0,
        // and any value that parses below 4 is passed on unchanged.
        String lowStock = "";
        if (getArguments() != null) {
            lowStock = getArguments().getString("inreduce");
        }
        if (!ListUtils.isEmpty(lowStock) && ListUtils.parseInt(lowStock) < 4) {
            wgt_tablayout.setCurrentTab(ListUtils.parseInt(lowStock));
        } else {
            wgt_tablayout.setCurrentTab(0);
        }
    }

    /**
     * Rewrites the titles by position: the ALL tab gets no count, and each other tab takes its
     * count from result.counts. It does nothing if initTabs has not filled the tabs list yet.
     */
    private void updateTabBadges(CollectionListResult result) {
        if (ListUtils.isListEmpty(tabs)) {
            return;
        }

        for (int i = 0; i < tabs.size(); i++) {
            CollectionTab tab = tabs.get(i);
            if ("ALL".equals(tab.getTabValue())) {
                wgt_tablayout.setTabTitle(i, "全部");
            } else if ("INREDUCE".equals(tab.getTabValue())) {
                wgt_tablayout.setTabTitle(i, formatTabTitle("降价中", result.counts.inReduceCount));
            } else if ("LOW_STOCK".equals(tab.getTabValue())) {
                wgt_tablayout.setTabTitle(i, formatTabTitle("低库存", result.counts.lowStockCount));
            } else if ("INVALID".equals(tab.getTabValue())) {
                wgt_tablayout.setTabTitle(i, formatTabTitle("失效", result.counts.invalidCount));
            }
        }
    }

    /**
     * Clamps the number shown. A count of 0 or less gives 失效(0), 42 gives 失效(42), and 1000 gives
     * 失效(999+).
     */
    String formatTabTitle(String tabName, int tatal) {
        if (tatal <= 0) {
            return tabName + "(0)";
        }
        if (tatal > 999) {
            return tabName + "(999+)";
        }
        return tabName + "(" + tatal + ")";
    }

    public void loadTabCounts() {
        // Only the counts block of the result is used. Failures are ignored, so the titles keep
        // their previous text.
        CollectionService.loadCollectionList("", tabType, 0, 1, new ApiCallback<CollectionListResult>() {
            @Override
            public void onSuccess(CollectionListResult result) {
                updateTabBadges(result);
            }

            @Override
            public void onFailure(SimpleMsg error) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void trackFirstPageView(boolean isVisibleToUser) {
        // On becoming visible, the counts are reloaded; on hiding, the activity flags are reset
        // and the selected child rebuilds its edit button and view. The casts hold because
        // initTabs adds only CollProductDataFragment instances.
        if (isVisibleToUser) {
            loadTabCounts();
        } else {
            if (!ListUtils.isListEmpty(fragments)) {
                activity.refreshing = false;
                activity.loaded = false;
                ((CollProductDataFragment) (fragments.get(tabIndex))).bindEditButton();
                ((CollProductDataFragment)(fragments.get(tabIndex))).refreshView();
            }
        }
    }

    /* 通知外部监听者数据已变化 */
    private void notifyDataChanged() {

        // A missing listener is allowed; the change then shows only in the badges.
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void setOnDataChangeListenner(CollectionDataListener listener) {
        this.listener = listener;
    }
}
