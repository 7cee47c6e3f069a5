/*
 * Base ListView adapter that inflates one layout per row and leaves filling it to convert. getView
 * reuses the recycled row's AdapterViewHolder when the row carries one, else inflates a new row,
 * then passes the holder, item and position to convert.
 */
package com.milania.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of one row layout: each row is filled by convert with its item and position.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final List<T> data;
    protected final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        // The caller's list is kept, not copied, so edits to it show after notifyDataSetChanged;
        // null becomes an empty list.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public abstract void convert(AdapterViewHolder helper, T item, int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder holder = AdapterViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
