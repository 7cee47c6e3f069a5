/*
 * Pages a ViewPager through a fixed list of prebuilt views, adding each view to the container when
 * it is shown and removing it when it is discarded.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 视图
 */

public class MPagerAdapter extends PagerAdapter {

    private List<View> pages;


    public MPagerAdapter(List<View> pages){
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages != null ? pages.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position){
        // The view itself is returned as the page key, so the identity check in isViewFromObject
        // matches it.
        viewGroup.addView(pages.get(position), 0);
        return pages.get(position);
    }
}
