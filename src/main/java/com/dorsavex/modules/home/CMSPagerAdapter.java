/*
 * Builds pager pages from tab descriptors. setTabs instantiates each tab's fragment class by name,
 * with its identity and link as arguments, and hands the header and outer scroll listeners to
 * fragments implementing CMSPageSource. The position field, set by the caller, picks which
 * fragment getCurrentFragment and the two listener getters return. Each of these returns null
 * before any tabs are set or when position is past the list.
 */
package com.dorsavex.modules.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.milania.common.base.BaseFragment;
import com.milania.utils.Logger;
import com.milania.yitbridge.YitBridgeTrojan;

import java.util.ArrayList;
import java.util.List;

public class CMSPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private CMSHeaderChangeListener headerChangeListener;
    private CMSOutScrollListener outScrollListener;

    /**
     * Public and changed only through setPosition or direct writes; nothing here updates it when
     * the pager scrolls.
     */
    public int position = 0;

    /**
     * Tab count from the latest setTabs call, reported by getCount; it stays 0 until tabs arrive,
     * so the pager shows no pages.
     */
    private int count = 0;

    public CMSPagerAdapter(FragmentManager fragmentManager, CMSHeaderChangeListener headerChangeListener,
                           CMSOutScrollListener outOnCMSScrollListener) {
        super(fragmentManager);
        this.headerChangeListener = headerChangeListener;
        this.outScrollListener = outOnCMSScrollListener;
    }

    @Override
    public int getCount() {
        return count;
    }

    public void setTabs(List<CMSTab> tabs) {
        if (tabs == null) {
            Logger.logError("CMSPagerAdapter", "setTabs, is null");
            return;
        }

        // The list is created once and is not cleared here, so a later setTabs call appends after
        // the earlier fragments while count takes only the new tab count.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        count = tabs.size();
        for (CMSTab tab : tabs) {
            Bundle bundle = new Bundle();
            bundle.putString("PARAM_PAGE_IDENTITY", tab.identity);
            bundle.putString("PARAM_PAGE_LINK", tab.link);

            // Creates the fragment by reflection from the class name, with the bundle as its
            // arguments; a name that cannot be instantiated makes this call throw.
            Fragment fragment = Fragment.instantiate(YitBridgeTrojan.getApplicationContext(), tab.fragmentClassName, bundle);
            if (fragment instanceof CMSPageSource) {
                CMSPageSource source = (CMSPageSource) fragment;
                source.setOnCMSHeaderChangeListener(headerChangeListener);
                source.setOutOnCMSScrollListener(outScrollListener);
            }
            fragments.add(fragment);
        }
        // Tells the attached pager to re-read getCount and rebuild its pages.
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        // Returns null only when setTabs has never run; an index past the list throws instead.
        return fragments == null ? null : fragments.get(position);
    }

    /**
     * Only records the index; it does not move the pager, so the caller must keep it in step with
     * the selected page.
     */
    public void setPosition(int position) {
        Logger.logDebug("CMSPagerAdapter", "setPosition, position:" + position);
        this.position = position;
    }

    /**
     * 返回当前的fragment
     */
    @Nullable
    public BaseFragment getCurrentFragment() {
        if (fragments == null) {
            return null;
        } else if (position >= fragments.size()) {
            return null;
        } else {
            return fragments.get(position) instanceof BaseFragment ? (BaseFragment) fragments.get(position) : null;
        }
    }

    /**
     * Returns the current fragment as an inner scroll listener, or null when it does not implement
     * that interface.
     */
    public CMSInScrollListener getInOnScrollListener() {
        if (fragments == null) {
            return null;
        } else if (position >= fragments.size()) {
            return null;
        } else {
            return fragments.get(position) instanceof CMSInScrollListener ? (CMSInScrollListener) getItem(position) : null;
        }
    }

    public CMSOutScrollListener getOutOnScrollListener() {
        if (fragments == null) {
            return null;
        } else if (position >= fragments.size()) {
            return null;
        } else {
            return fragments.get(position) instanceof CMSOutScrollListener ? (CMSOutScrollListener) getItem(position) : null;
        }
    }

    /**
     * Descriptor read by setTabs: the class name picks the fragment type, while identity and link
     * go into its argument bundle.
     */
    static class CMSTab {

        private String fragmentClassName;
        private String identity;
        private String link;

        CMSTab(String fragmentClassName, String pageIdentity, String link) {
            this.fragmentClassName = fragmentClassName;
            this.identity = pageIdentity;
            this.link = link;
        }
    }
}
