/*
 * A bare adapter over untyped items. It inflates `item_food` rows under a single view type and
 * binds no data to them.
 */
package com.dorsavex.module.food.modules.menu.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.module.food.R;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;

public class FoodAdapter extends RefreshRecyclerAdapter<Object> {

    @Override
    public View createItemView(ViewGroup parent, int itemType) {
        return layoutInflater.inflate(R.layout.item_food, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position, boolean isSelected) {

    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    protected FoodAdapter() {
        // Hands null for both the context and the list to the base class. Being protected, it can
        // only be called by subclasses or code in this package.
        super(null, null);
    }
}
