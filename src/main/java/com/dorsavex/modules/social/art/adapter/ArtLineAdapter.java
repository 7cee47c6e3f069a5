/*
 * Single-item DelegateAdapter section that inflates R.layout.wgt_social_art_line and applies the
 * four paddings given to the constructor on each bind. The padding values stay fixed for the
 * adapter's life, so different insets need separate instances.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.module.social.R;
import com.milania.common.adapter.holder.RecyclerHolder;

public class ArtLineAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public ArtLineAdapter(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 1 for its one item; ArtMarginAdapter uses 0, so the holders of the two
        // sections are kept apart.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wgt_social_art_line, parent, false);
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Padding is applied again on every bind, so a reused holder always shows this adapter's
        // padding.
        holder.getItemView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public int getItemCount() {
        // Always exactly one line item, whatever the data.
        return 1;
    }
}
