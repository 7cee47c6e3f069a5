/*
 * Feeds a ViewPager with fragments from the list given to the constructor, one page per element,
 * kept by reference rather than copied. Tab titles come from an optional parallel list matched by
 * index. The base class pulls the page count, each fragment and each title through the three
 * overrides.
 */
package com.milania.common.widgets.viewpager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milania.utils.StringUtils;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments;
    private List<String> titles;

    public TabFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public TabFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A title is used only when StringUtils.isEmpty reports the list as non-empty and the
        // position is inside it. A titles list shorter than the fragments leaves the later pages
        // with PagerAdapter's default title, which is null.
        if (!StringUtils.isEmpty(this.titles) && position >= 0 && position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
