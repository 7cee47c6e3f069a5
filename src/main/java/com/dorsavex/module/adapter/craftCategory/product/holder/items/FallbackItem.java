package com.dorsavex.module.adapter.craftCategory.product.holder.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.milania.common.adapter.item.AdapterItemImpl;

import craft.data.bean.entity.ListItem;

/**
 * A row of a type the list does not show: an empty view.
 */
public class FallbackItem extends AdapterItemImpl<ListItem> {

    @Override
    public View createView(Context context, ViewGroup parent) {
        return new View(parent.getContext());
    }
}
