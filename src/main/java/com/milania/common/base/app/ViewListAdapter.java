package com.milania.common.base.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are ready-made views, shown in the order they were added.
 */
public class ViewListAdapter extends BaseAdapter {
    private final List<View> items = new ArrayList<>();

    public void addItem(View view) {
        items.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Rows are never recycled, so a row's view is never handed to another row. */
    @Override
    public int getViewTypeCount() {
        return Math.max(1, items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return items.get(position);
    }
}
