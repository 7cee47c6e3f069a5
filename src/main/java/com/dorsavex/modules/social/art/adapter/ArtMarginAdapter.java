/*
 * Single-item DelegateAdapter section that renders a blank View of full width and a fixed height
 * in pixels, acting as vertical space between sections.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.adapter.holder.RecyclerHolder;

public class ArtMarginAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private int height;

    public ArtMarginAdapter(int height) {
        this.height = height;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A plain View with no content; its size comes only from the params set in
        // onBindViewHolder.
        View view = new View(parent.getContext());
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Fresh params are set on every bind, replacing whatever a reused holder carried, with
        // MATCH_PARENT width and the height given to the constructor.
        holder.getItemView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
