/*
 * Hosts the food order screen: a back button and a sliding tab strip over a pager of four order
 * lists, one per status. initView finds the views and calls initTabs, which builds the tabs and
 * one FoodOrderDataFragment per tab with that tab's status value in its arguments, then wires the
 * pager, tab strip and a page listener. The listener records the selected position and sends a
 * tracking event. onVisible uses that position to pass visibility on to the selected list, which
 * reloads.
 */
package com.dorsavex.module.food.modules.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.FoodOrderTab;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.TabFragmentPagerAdapter;
import com.dorsavex.module.food.widgets.CustomViewPager;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.BaseFragment;

import java.util.ArrayList;

public class FoodOrderFragment extends BaseFragment {
    private SlidingTabLayout tabLayout;
    private CustomViewPager viewPager;
    private ArrayList<FoodOrderTab> tabs;
    /**
     * Index of the selected tab; it starts at 0, the all-orders tab, and only the page listener
     * changes it.
     */
    private int currentPosition;
    FoodActivity activity;
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_food_order_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
    }

    void initTabs() {
        // Each tab pairs a display title with the status value the list fragment requests; the
        // order of the list is the order of the pages.
        FoodOrderTab allOrder = new FoodOrderTab("全部", "ALL");
        FoodOrderTab processOrder = new FoodOrderTab("加工中", "PROCESS");
        FoodOrderTab readyOrder = new FoodOrderTab("待取餐", "COMPLETE");
        FoodOrderTab completeOrder = new FoodOrderTab("已取餐", "RECEIVED");
        tabs = new ArrayList<>();
        tabs.add(allOrder);
        tabs.add(processOrder);
        tabs.add(readyOrder);
        tabs.add(completeOrder);
        fragments = new ArrayList<>();
        fragments.add(new FoodOrderDataFragment());
        fragments.add(new FoodOrderDataFragment());
        fragments.add(new FoodOrderDataFragment());
        fragments.add(new FoodOrderDataFragment());
        String[] titles = new String[tabs.size()];
        // The bound is fixed at 4 to match the four tabs and fragments added above, so adding a
        // tab means changing it as well.
        for (int i = 0; i < 4; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("status", tabs.get(i).getTabValue());
            fragments.get(i).setArguments(bundle);
            titles[i] = tabs.get(i).getTabTitle();
        }
        viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setScanScroll(false);
        // With four pages, a limit of 4 keeps all of them alive while off screen.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setSnapOnTabClick(true);
        tabLayout.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // onVisible reads this index to find the selected tab's fragment.
                currentPosition=position;
                // The event id ends in the page index, e.g. selecting the second tab sends
                // 2.s826.s827.1 with tabname 加工中.
                BiTracker.get().track(BiHelper.createEvent(tabLayout, "2.s826.s827." + position,BizParameter.build("tabname", tabs.get(position).getTabTitle())));
            }
        });
    }

    public void initData() {
    }

    @Override
    public void onVisible(boolean isVisibleToUser) {
        super.onVisible(isVisibleToUser);
        ((FoodOrderDataFragment)this.fragments.get(this.currentPosition)).onVisible(false);
    }

    @Override
    public void initView(View view) {
        this.activity = (FoodActivity) getActivity();
        tabLayout = view.findViewById(R.id.wgt_orders_tablayout);
        viewPager = view.findViewById(R.id.vp_order_fragment);
        view.findViewById(R.id.wgt_fd_or_back).setOnClickListener(new BackClickListener(this));
        this.initTabs();
    }

    @Override
    public String getNavigatorPath() {
        return "https://h5app.example/apponly_store_order_mine.html";
    }
}
