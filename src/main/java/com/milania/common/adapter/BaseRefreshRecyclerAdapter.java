/*
 * Supplies RefreshRecyclerAdapter's per-item view type from AdapterItem.getViewType for the item
 * at that position, so view types come from the data rather than from the adapter.
 */
package com.milania.common.adapter;

import android.content.Context;

import com.milania.common.adapter.model.AdapterItem;

import java.util.List;

/**
 * 视图类型取自数据项自身的RefreshRecyclerAdapter
 */
public abstract class BaseRefreshRecyclerAdapter extends RefreshRecyclerAdapter<AdapterItem> {
    public BaseRefreshRecyclerAdapter(Context context, List<AdapterItem> data) {
        super(context, data);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // A null itemData or an out-of-range position yields view type 0 instead of throwing.
        int viewType = 0;
        if (itemData != null && position >= 0 && position < itemData.size()) {
            // The item's value is returned unchanged; an item reporting 2 gives its row view type
            // 2.
            viewType = itemData.get(position).getViewType();
        }

        return viewType;
    }
}
