/*
 * Pages a product list through a ViewPager, three products per page, with an optional dots
 * indicator for the current page. The view stays hidden until setData runs. setData splits the
 * list into SimilarItemsView pages, adds a page listener that moves the selected dot, installs an
 * adapter over the fixed page list and sizes the pager to one page's measured height. setIsShowDot
 * must be called before setData, because the dots are set up only inside setData.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.DotsView;

import java.util.ArrayList;
import java.util.List;

public class SimilarMoreView extends LinearLayout {

    private Context context;
    private ViewPager viewPager;
    private DotsView dotsView;
    /**
     * Read both when setData sets up the dots and on every later page change.
     */
    private boolean showDot = false;

    public SimilarMoreView(Context context) {
        this(context,null);
    }

    public SimilarMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setVisibility(View.GONE);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        View view = (LayoutInflater.from(context)).inflate(
                R.layout.wgt_similar_more, this, true);
        initViews(view);
    }

    private void initViews(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        dotsView = view.findViewById(R.id.dotsView);
    }

    /**
     * Example: 7 products give pages of items 0-2 and 3-5, and item 6 is left out. Fewer than 3
     * products give no pages, and the pager keeps its current height.
     */
    public void setData(final List<Api_NodePRODUCT_ProductList> datas) {
        setVisibility(View.VISIBLE);
        final List<View> views = new ArrayList<>();
        SimilarItemsView brandView = null;
        // Reused for every group; setBrandItems reads it during the call, and the shown code keeps
        // no reference to it.
        List<Api_NodePRODUCT_ProductList> items = new ArrayList<>();
        // One page per group of three; an incomplete last group is dropped
        for (int i = 0; i < datas.size(); i = i + 3) {
            items.clear();
            // The bound is the smaller of i + 3 and the list size, so the last group never reads
            // past the end.
            for (int j = i; j < (i + 3 > datas.size() ? datas.size() : i + 3); j++) {
                items.add(datas.get(j));
            }
            if (items.size() >= 3) {
                brandView = new SimilarItemsView(context);
                brandView.setBrandItems(items);
                views.add(brandView);
            }
        }
        if (showDot) {
            dotsView.setDots(views.size());
            dotsView.setCurSelectDot(0);
        }
        final List<View> finalViews = views;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (showDot) {
                    dotsView.setCurSelectDot(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Pages are built up front and kept in finalViews; the adapter only attaches and detaches
        // them.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return finalViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the page view itself, so identity is the match test.
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(finalViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                container.addView(finalViews.get(position));
                return finalViews.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }
        });
        // brandView is the last page created. Every page holds three thumbnails of the same size,
        // so one measured page gives the pager's height.
        if(brandView != null){
            // Measure specs of 0 mean an unspecified size, so the page reports its natural height
            // before it is attached.
            brandView.measure(0, 0);
            viewPager.getLayoutParams().height = brandView.getMeasuredHeight();
            viewPager.requestLayout();
        }
    }

    public void setIsShowDot(boolean isShowDot) {
        showDot = isShowDot;
    }
}
