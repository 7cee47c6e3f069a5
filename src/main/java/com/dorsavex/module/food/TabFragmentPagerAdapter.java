/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry in list order. The page
 * count is the list size.
 */
package com.dorsavex.module.food;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;// 每个Fragment对应一个Page

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so later changes the caller makes to it change what
        // getItem and getCount return.
        this.fragments = fragments;
    }

    //每个Fragment对应一个Page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();// 总的页数
    }

}
