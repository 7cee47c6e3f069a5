/*
 * Base RecyclerView adapter over a list of rows that leaves view creation and binding to
 * subclasses. Holders are made by wrapping the result of createItemView in a RecyclerHolder. The
 * row count is the list size, or 0 while the list is null.
 */
package com.milania.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

/**
 * 综合 Adapter
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected Context context;
    protected List<T> itemData;
    protected LayoutInflater layoutInflater;

    public RecyclerAdapter(Context context) {
        // Leaves the row list null until setItemData is called.
        this(context, null);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return ((itemData == null) ? 0 : itemData.size());
    }

    public List<T> getItemData() {
        return itemData;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public void setItemData(List<T> itemData) {
        // Only swaps the list; callers must notify the adapter themselves.
        this.itemData = itemData;
    }

    public RecyclerAdapter(Context context, List<T> itemData) {
        super();
        this.context = context;
        this.itemData = itemData;
        // The inflater is built once from the given context and shared through getLayoutInflater.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, viewType));
    }

    public abstract View createItemView(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(RecyclerHolder holder, int position);
}
