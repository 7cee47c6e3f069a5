/*
 * Takes each row's RecyclerView view type from the data item's own getViewType, so the types
 * travel with the data.
 */
package com.milania.common.adapter;

import android.content.Context;

import com.milania.common.adapter.model.AdapterItem;

import java.util.List;

/**
 * 视图类型取自数据项自身的RecyclerAdapter
 */
public abstract class BaseRecyclerAdapter<T extends AdapterItem> extends RecyclerAdapter<T> {

    public BaseRecyclerAdapter(Context context, List<T> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // A null itemData or a position outside it gives view type 0 instead of throwing.
        if (itemData != null && position >= 0 && position < itemData.size()) {
            viewType = itemData.get(position).getViewType();
        }
        return viewType;
    }


}
