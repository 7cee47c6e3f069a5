/*
 * Replaces the parent layout with one that also holds a Material TabLayout. After the parent
 * builds the TabHost and pager, it links that TabLayout to the same pager.
 */
package com.milania.common.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import com.milania.common.R;

/**
 * 具有滑动
 */
public class SlideTabPagerFragment extends TabPagerFragment {

    protected TabLayout tabLayout;

    @Override
    public int getLayoutViewId() {
        return R.layout.slide_fragment_pager;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager.setOffscreenPageLimit(2);
        // The TabLayout takes its tabs and labels from the adapter's getPageTitle, so it mirrors
        // the titles passed to addTab.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
