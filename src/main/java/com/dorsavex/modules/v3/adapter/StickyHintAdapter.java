/*
 * Contributes one empty 1-pixel-tall row whose placement is governed by a StickyLayoutHelper
 * supplied by the caller, so sticky behavior is configured outside and this adapter only provides
 * the placeholder view.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.milania.common.adapter.holder.RecyclerHolder;

public class StickyHintAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private StickyLayoutHelper layoutHelper;

    public StickyHintAdapter(StickyLayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the very instance passed in, so the caller keeps control of its settings.
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // Height stays fixed at 1 px; bind never changes it.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return RecyclerHolder.create(view);
    }

    /**
     * Nothing to bind, since the view has no content.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        // Differs from SpaceAdapter's 3000 so the two placeholder holders are not recycled into
        // each other's rows.
        return 3001;
    }
}
