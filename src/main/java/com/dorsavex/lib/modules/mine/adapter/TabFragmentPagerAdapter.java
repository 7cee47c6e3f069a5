/*
 * Serves a list of fragments to a pager by index, with the page count taken from the list's size.
 */
package com.dorsavex.lib.modules.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.milania.common.base.BaseFragment;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list by reference, not a copy.
     */
    private List<BaseFragment> fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
