/*
 * Supplies a single blank row of configurable height to a vlayout DelegateAdapter, used as
 * vertical spacing between other sections. The layout helper carries the background color,
 * onCreateViewHolder builds a bare full-width View, and onBindViewHolder applies the stored height
 * each time the row is bound.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;

public class SpaceAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private int height = 0;
    private int bgColor = ThemeColors.DEFAULT_BG_COLOR;
    private int horizontalMargin = 0;   // left and right

    public SpaceAdapter(int height) {
        this.height = height;
    }

    public SpaceAdapter(int height, int bgColor) {
        this.height = height;
        this.bgColor = bgColor;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j layoutHelper = new j();
        layoutHelper.setBgColor(bgColor);
        layoutHelper.a(horizontalMargin, 0, horizontalMargin, 0);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always exactly one spacer item, so position is always 0.
        return 1;
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // WRAP_CONTENT is only a starting value; onBindViewHolder overwrites the height with the
        // configured one.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View view = holder.getItemView();
        // These are the params set in onCreateViewHolder, so they are not null here; setting them
        // again requests a relayout at the new height.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed type for every spacer, so holders can be recycled across SpaceAdapter
        // instances with different heights, since height is reapplied on every bind.
        return 3000;
    }
}
