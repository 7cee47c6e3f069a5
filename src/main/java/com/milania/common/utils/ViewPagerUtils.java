package com.milania.common.utils;

import androidx.viewpager.widget.ViewPager;

import com.milania.utils.Logger;

import java.lang.reflect.Field;

/**
 * Helpers for ViewPager.
 */
public class ViewPagerUtils {

    /**
     * Makes the pager open on the given item when its adapter is set next, without scrolling there
     * from page 0 (call it before setAdapter).
     */
    public static void setInitialItem(ViewPager viewPager, int item) {
        try {
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, item);
        } catch (Exception e) {
            Logger.error("ViewPagerUtils.setInitialItem", e);
        }
    }
}
