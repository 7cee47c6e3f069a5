package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's pager for full-screen image and video pages.
 */
public class YitViewPager extends ViewPager {

    public YitViewPager(Context context) {
        super(context);
    }

    public YitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
