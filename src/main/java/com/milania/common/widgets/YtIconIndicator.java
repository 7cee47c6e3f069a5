/*
 * Row of dot images that mirrors the pages of a ViewPager. setViewPager builds one ImageView per
 * adapter page and marks the first as selected. It then registers a page-change listener that
 * resets every dot to normal and marks the dot at the selected position. Dots take their size from
 * their drawables, each with a 5 dp left margin.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milania.common.R;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class YtIconIndicator extends LinearLayout {

    /**
     * Rebuilt on each setViewPager call; listeners registered earlier read this field, so they
     * also update the newest dots.
     */
    private List<ImageView> indicatorViews;

    public YtIconIndicator(Context context) {
        super(context);
    }

    public YtIconIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YtIconIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ViewGroup.LayoutParams createItemParams(Context context) {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtils.dp2px(context, 5);
        return layoutParams;
    }

    public void setViewPager(ViewPager viewPager) {
        // Without an adapter there is no page count, so existing dots are left as they are and no
        // listener is added.
        if (viewPager.getAdapter() == null) {
            return;
        }
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // Clearing first keeps repeated calls from doubling the dots. The page count is read here,
        // so a later adapter change shows only after setViewPager runs again.
        removeAllViews();
        indicatorViews = new ArrayList<>();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(createItemParams(getContext()));
            // Dot 0 is marked selected regardless of the pager's current item.
            if (i == 0) {
                imageView.setImageResource(R.drawable.bg_indicator_select);
            } else {
                imageView.setImageResource(R.drawable.bg_indicator_normal);
            }
            indicatorViews.add(imageView);
            addView(imageView);
        }

        // Every call adds another listener to the pager; none is removed here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset first, so only the matching one ends up selected; a position
                // past the last dot leaves all dots normal.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    indicatorViews.get(i).setImageResource(R.drawable.bg_indicator_normal);
                    if (i == position) {
                        indicatorViews.get(i).setImageResource(R.drawable.bg_indicator_select);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
