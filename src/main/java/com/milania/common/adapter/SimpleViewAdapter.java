/*
 * Delegate adapter that shows one prebuilt view as a single row, using the layout helper and view
 * type given by the caller.
 */
package com.milania.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.milania.common.adapter.holder.RecyclerHolder;

public class SimpleViewAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private View view;
    private LayoutHelper layoutHelper;
    private int viewType;
    
    public SimpleViewAdapter(@NonNull View view, @NonNull LayoutHelper layoutHelper, int viewType) {
        this.view = view;
        this.layoutHelper = layoutHelper;
        this.viewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row always reports the type given to the constructor.
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each call wraps the same View instance, whatever type is requested.
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
