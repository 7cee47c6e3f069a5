/*
 * Feeds BannerItem pages to a ViewPager as an endless loop: with two or more items the count is
 * Integer.MAX_VALUE and each position maps to an item by modulo. Page views come from the
 * Banner.BannerItemFactory and, when an item has an spm string, are registered for exposure
 * tracking with the current BiPage.
 */
package com.dorsavex.modules.cms.view.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milania.bi.BiManager;
import com.milania.common.modules.bi.BiPage;
import com.milania.bi.BiTracker;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    // 数据源
    protected List<BannerItem> dataList;
    @Nullable
    private Banner.BannerItemFactory itemFactory;
    protected Context context;
    protected ViewPager viewPager;

    public BannerPagerAdapter(@NonNull ViewPager viewPager, @Nullable List<BannerItem> dataList, @Nullable Banner.BannerItemFactory itemFactory) {
        this.viewPager = viewPager;
        this.context = viewPager.getContext();
        this.dataList = dataList == null ? new ArrayList<BannerItem>() : dataList;
        this.itemFactory = itemFactory;
    }

    /**
     * For 4 items, position 402 maps to 402 % 4 = 2; an empty list returns the position unchanged.
     */
    public int getRealPosition(int position) {
        if (dataList.isEmpty()) {
            return position;
        }
        return position % dataList.size();
    }

    public BannerItem getDataItem(int position) {
        if (dataList.isEmpty())
            return null;
        int realPos = position % dataList.size();
        return dataList.size() <= realPos ? null : dataList.get(realPos);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Zero or one item gives a plain, non-looping pager; more items give an effectively
        // endless one.
        return dataList.size() <= 1 ? dataList.size() : Integer.MAX_VALUE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int realPosition = getRealPosition(position);
        View view = null;
        // realPosition is in range here because a count above zero means the list is not empty.
        BannerItem mBannerData = dataList.get(realPosition);
        if (itemFactory != null) {
            view = itemFactory.createView(container);
            itemFactory.bindView(view, mBannerData, realPosition);
            String pos = mBannerData.getSpm();
            if (!TextUtils.isEmpty(pos)) {
                // The pager's context is used when it is a BiPage; otherwise the exposure goes to
                // BiManager's current page activity, and with neither it is not registered.
                if (context instanceof BiPage) {
                    ((BiPage)context).addExposure(BiTracker.create(view, pos));
                } else if (BiManager.get().getCurrentPageActivity() != null) {
                    BiManager.get().getCurrentPageActivity().addExposure(BiTracker.create(view, pos));
                }
            }
            container.addView(view);
        }
        return view;
    }

    public List<BannerItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<BannerItem> dataList) {
        this.dataList = dataList == null ? new ArrayList<BannerItem>() : dataList;
        notifyDataSetChanged();
    }

    /**
     * Returning POSITION_NONE makes every page be destroyed and rebuilt after
     * notifyDataSetChanged, so setDataList shows the new items at once.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
