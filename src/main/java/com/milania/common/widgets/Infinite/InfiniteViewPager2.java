/*
 * Wraps a ViewPager2 in a FrameLayout and maps its pages back to list indices through
 * AbsInfiniteAdapter. setInfiniteAdapter must be called before setData, which otherwise does
 * nothing. setData loads the items and jumps, without animation, to the adapter's start page. One
 * internal callback translates each selected page and forwards it to the single caller callback;
 * only selection and scroll-state changes are forwarded, not onPageScrolled.
 */
package com.milania.common.widgets.Infinite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A ViewPager2 whose pages go round: its callback gets the item's index in the list, not the page.
 */
public class InfiniteViewPager2 extends FrameLayout {

    private final ViewPager2 pager;
    private AbsInfiniteAdapter adapter;
    private ViewPager2.OnPageChangeCallback userCallback;

    public InfiniteViewPager2(Context context) {
        this(context, null);
    }

    public InfiniteViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: with 3 items, page 3001 gives 3001 % 3 = 2. An empty list forwards
                // nothing.
                if (userCallback != null && adapter != null && adapter.getRealCount() > 0) {
                    userCallback.onPageSelected(adapter.toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (userCallback != null) {
                    userCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setInfiniteAdapter(AbsInfiniteAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void setData(List data) {
        if (adapter == null) {
            return;
        }
        adapter.setData(data);
        // false jumps without a smooth scroll; with 3 items the start page is 1000 × 3 = 3000,
        // which shows item 0.
        pager.setCurrentItem(adapter.getStartPosition(), false);
    }

    /** Replaces the one callback; it hears each selected item's index in the list. */
    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        this.userCallback = callback;
    }

    public ViewPager2 getViewPager() {
        return pager;
    }
}
