/*
 * Fragment pager that serves pages from a typed list and optional tab titles. Its constructor is
 * protected, so it is used through subclasses.
 */
package com.milania.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milania.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//自制的ViewPagerAdapter，可添加标题,使用泛型的方法避免了重复转型
public class PageAdapter<T extends BaseFragment> extends FragmentStatePagerAdapter {
    private List<String> tabTitles;
    private List<T> pages = new ArrayList<>();

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles every tab gets an empty title. When titles are set, the list needs an
        // entry for each page, or get throws.
        return ((tabTitles == null || tabTitles.size() == 0) ? "" : tabTitles.get(position));
    }

    @Override
    public Fragment getItem(int i) {
        return pages.get(i);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    protected PageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTabTitles(List<String> TabTitles) {
        this.tabTitles = TabTitles;
    }
}
