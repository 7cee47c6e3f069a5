/*
 * Base adapter for BaseRecyclerAdapter lists that holds the rows and leaves view creation and
 * binding to subclasses. The base class asks for the row count through getAdapterItemCount and
 * passes an isLoadMore flag to creation and binding. Creation here ignores that flag and wraps the
 * result of createItemView in a RecyclerHolder.
 */
package com.milania.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.lib.xrefresh.recyclerview.BaseRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷新 Adapter
 */
public abstract class RefreshRecyclerAdapter<T> extends BaseRecyclerAdapter<RecyclerHolder> {
    protected Context context;
    protected List<T> itemData;
    protected LayoutInflater layoutInflater;

    public RefreshRecyclerAdapter(Context context, List<T> itemData) {
        super();
        this.context = context;
        // A null list is replaced with a new empty one, so getItemData returns a list unless the
        // field is reassigned.
        this.itemData = (itemData == null) ? new ArrayList() : itemData;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getAdapterItemCount() {
        // Still checks for null, because subclasses can reassign the protected field.
        return (itemData == null) ? 0 : itemData.size();
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItemData() {
        return itemData;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    @Override
    public RecyclerHolder getViewHolder(View itemView) {
        return RecyclerHolder.create(itemView);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isLoadMore) {
        return RecyclerHolder.create(createItemView(parent, viewType));
    }

    public abstract View createItemView(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(RecyclerHolder holder, int position, boolean isLoadMore);
}
