/*
 * Base adapter for lists where every row uses one layout, since getItemViewType always returns 1.
 * Subclasses build the view and bind the rows. The row list starts null and is set through
 * setItemData.
 */
package com.milania.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一 Adapter
 */
public abstract class RecyclerSingleAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected Context context;
    protected List<T> itemData;
    protected LayoutInflater layoutInflater;

    public RecyclerSingleAdapter(Context context) {
        super();
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public int getItemCount() {
        return (itemData == null) ? 0 : itemData.size();
    }

    public List<T> getItemData() {
        // While no list is set, a new empty list is returned, so anything added to it is not kept
        // by the adapter.
        return (itemData == null) ? new ArrayList() : itemData;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public void setItemData(List<T> itemData) {
        // Does not notify; callers refresh the view after setting.
        this.itemData = itemData;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, viewType));
    }

    public abstract View createItemView(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        // One constant type for every position, so any holder can be reused for any row.
        return 1;
    }
}
