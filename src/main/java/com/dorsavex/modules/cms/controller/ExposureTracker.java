package com.dorsavex.modules.cms.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.widgets.YitRelativeLayout;
import com.milania.utils.LogUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks which rows of a CMS page have been seen once scrolling settles: each row from the first
 * fully visible one down to the last one on screen counts once. It keeps the page's
 * recommendation tip, which the guess-like modules show and hide.
 */
public class ExposureTracker {

    private final YitRelativeLayout recommendTipLayout;
    private final Set<Integer> exposedPositions = new HashSet<>();

    public ExposureTracker(YitRelativeLayout recommendTipLayout) {
        this.recommendTipLayout = recommendTipLayout;
    }

    public YitRelativeLayout getRecommendTipLayout() {
        return recommendTipLayout;
    }

    public void trackExposure(RecyclerView recyclerView, int firstVisiblePosition) {
        if (recyclerView == null || firstVisiblePosition < 0) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position >= firstVisiblePosition && exposedPositions.add(position)) {
                LogUtils.log("ExposureTracker", "exposed row " + position);
            }
        }
    }

    /** Forgets the rows seen, for a page rendered anew. */
    public void reset() {
        exposedPositions.clear();
    }
}
