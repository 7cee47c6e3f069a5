/*
 * Implements every ViewPager page-change callback with an empty body, so an extending class
 * overrides only those it needs.
 */
package com.dorsavex.module.picker.app.preview;

import androidx.viewpager.widget.ViewPager;

public class SafeViewPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
