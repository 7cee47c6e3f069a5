/*
 * Holds a list and a context for a subclass that builds one row view per position through getView.
 * getCount and getItem read the list, and a NotifyDataSetChangedListener can be attached.
 */
package com.dorsavex.modules.video.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * The rows of a {@link LinearLayoutForListView}: one view a list item, made by the subclass.
 */
public abstract class ListViewAdapter<T> {
    private final Context context;
    private final List<T> list;
    private LinearLayoutForListView.NotifyDataSetChangedListener notifyListener;

    public ListViewAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        // A null list counts as zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public T getItem(int position) {
        // Unlike getCount, this reads the list directly, so the list must be non-null and the
        // position within 0 to getCount() - 1.
        return list.get(position);
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public void setNotifyDataSetChangedIF(LinearLayoutForListView.NotifyDataSetChangedListener listener) {
        this.notifyListener = listener;
    }

    public abstract View getView(int position);
}
