package com.dorsavex.modules.category.a.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;

/**
 * The category pages, turned vertically: a page slides up or down (DefaultTransformer). The pager
 * takes no touch itself; the tabs and the pages' lists turn it (PagerTouchListener). Serializable,
 * as each page's arguments hold it.
 */
public class DummyViewPager extends ViewPager implements Serializable {

    public DummyViewPager(Context context) {
        this(context, null);
    }

    public DummyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new DefaultTransformer());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
