package com.dorsavex.modules.category.a.verticalviewpager;

import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.milania.utils.DisplayUtils;

/**
 * Set on a category page's list: a drag of at least 60dp past the list's end turns the pager to
 * the next page, past its start to the previous one. The list still scrolls as before.
 */
public class PagerTouchListener implements View.OnTouchListener {
    private static final float MIN_DRAG_DP = 60.0f;

    private final DummyViewPager viewPager;
    private float downY;

    public PagerTouchListener(DummyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter == null) {
                    break;
                }
                float dy = event.getRawY() - downY;
                int minDrag = DisplayUtils.dp2px(MIN_DRAG_DP);
                int current = viewPager.getCurrentItem();
                if (dy <= -minDrag && !v.canScrollVertically(1) && current < adapter.getCount() - 1) {
                    viewPager.setCurrentItem(current + 1);
                } else if (dy >= minDrag && !v.canScrollVertically(-1) && current > 0) {
                    viewPager.setCurrentItem(current - 1);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
