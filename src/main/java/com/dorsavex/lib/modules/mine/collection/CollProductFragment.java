/*
 * Hosts four collection filter tabs, ALL, INREDUCE, LOW_STOCK and INVALID, each a
 * CollProductDataFragment in a pager that cannot be swiped. Tab presses move the pager and record
 * currentTab, and CollCountEvent posts from the data pages rewrite the tab labels with capped
 * counts. Data-change notifications from every page are forwarded to the listener set through
 * setOnDataChangeListener. When this fragment is hidden it clears the activity's edit and
 * select-all flags and makes the current page resync.
 */
package com.dorsavex.lib.modules.mine.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.TabFragmentPagerAdapter;
import com.dorsavex.lib.modules.mine.collection.event.CollCountEvent;
import com.dorsavex.lib.modules.mine.collection.model.CollTabItem;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.TabBtnsView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品收藏入口Fragment.
 */
public class CollProductFragment extends BaseFragment {

    private TabBtnsView tabLayout;
    private CustomViewPager viewPager;

    /**
     * One data page per tab, in tab order, so index i matches tab i and currentTab.
     */
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();
    private DataChangeListener listener;

    private MyCollectionNewActivity activity;
    /**
     * Index last chosen by the tab listener; starts at 0.
     */
    private int currentTab;
    final ArrayList<CollTabItem> tabItems = new ArrayList<>(); //基本数据

    private void notifyDataChanged() {
        if (this.listener != null) {
            this.listener.onDataChanged();
        }
    }

    @Override
    public void initView(View rootView) {
        tabLayout = rootView.findViewById(R.id.wgt_coll_pro_tablayout);
        viewPager = rootView.findViewById(R.id.pv_coll_pro);
    }

    /**
     * Hiding this fragment turns off edit mode: the flags are cleared first, then the current page
     * rebinds the menu and updates with null so it judges emptiness by its current items.
     */
    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if (!visible && !StringUtils.isEmptyList(fragments)) {
            activity.isEditMode = false;
            activity.isSelectAll = false;
            ((CollProductDataFragment) fragments.get(currentTab)).bindEditButton();
            ((CollProductDataFragment) fragments.get(currentTab)).updateViewState(null);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_coll_pro;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration here and in onViewCreated is guarded, so the subscriber is registered once;
        // onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MyCollectionNewActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters along with the view, since refreshBtnText writes to tabLayout.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBtnText(CollCountEvent event) {
        if (StringUtils.isEmptyList(tabItems)) {
            return;
        }

        for (int i = 0; i < tabItems.size(); i++) {
            CollTabItem obj = tabItems.get(i);
            if ("ALL".equals(obj.getTabValue())) {
                tabLayout.setTabText(i, "全部");
            } else if ("INREDUCE".equals(obj.getTabValue())) {
                tabLayout.setTabText(i, formatTabTitle("降价中", event.inReduceCount));
            } else if ("LOW_STOCK".equals(obj.getTabValue())) {
                tabLayout.setTabText(i, formatTabTitle("低库存", event.lowStockCount));
            } else if ("INVALID".equals(obj.getTabValue())) {
                tabLayout.setTabText(i, formatTabTitle("失效", event.invalidCount));
            }
        }
    }

    @Override
    protected void reportPageView() {
        // do nothing.
    }

    public void setOnDataChangeListener(DataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the tab items and pages each time the view is created; both lists are cleared first
     * so repeated calls do not add duplicate pages.
     */
    void setupTabs() {
        CollTabItem allTab = new CollTabItem("全部", "ALL");
        CollTabItem reduceTab = new CollTabItem("降价中", "INREDUCE");
        CollTabItem lowStockTab = new CollTabItem("低库存", "LOW_STOCK");
        CollTabItem inValidTab = new CollTabItem("失效", "INVALID");
        tabItems.clear();
        Collections.addAll(tabItems, allTab, reduceTab, lowStockTab, inValidTab);

        fragments.clear();
        String[] btnText = new String[tabItems.size()];
        for (int i = 0; i < tabItems.size(); i++) {
            CollTabItem item = tabItems.get(i);
            BaseFragment allFragment = CollProductDataFragment.newInstance(item.getTabValue());
            allFragment.setCurrentPageUrl(this.getCurrentPageUrl());
            fragments.add(allFragment);
            btnText[i] = item.getTabTitle();
            ((CollProductDataFragment) fragments.get(i)).setOnDataChangeListenner(this::notifyDataChanged);
        }
        // A limit of 3 keeps all four pages alive whichever tab is selected.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setCanScroll(false); //全部不需要左右切换
        tabLayout.setData(btnText);

        tabLayout.setOnTabCheckedListener(index -> {
            currentTab = index;
            viewPager.setCurrentItem(index, false);
        });

        // An optional "inreduce" argument picks the starting tab: values below 4 are used as the
        // index, anything else or a missing value selects tab 0.
        String inreduce = getArguments() != null ? getArguments().getString("inreduce") : "";
        if (!StringUtils.isEmpty(inreduce) && StringUtils.toInt(inreduce) < 4) {
            tabLayout.setCurrentTab(StringUtils.toInt(inreduce));
        } else {
            tabLayout.setCurrentTab(0);
        }
    }

    /**
     * Zero or less shows (0), above 999 shows (999+), otherwise the exact number; for example,
     * 1200 gives 失效(999+).
     */
    String formatTabTitle(String title, int number) {
        if (number <= 0) {
            return title + "(0)";
        } else if (number > 999) {
            return title + "(999+)";
        } else {
            return title + "(" + number + ")";
        }
    }
}
