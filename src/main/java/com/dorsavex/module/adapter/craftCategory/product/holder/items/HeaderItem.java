package com.dorsavex.module.adapter.craftCategory.product.holder.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milania.common.adapter.item.AdapterItemImpl;

import craft.data.bean.entity.ListItem;

/**
 * The row that holds the page's own header (type 5: the sort and filter bar), taken out of the
 * row that held it before.
 */
public class HeaderItem extends AdapterItemImpl<ListItem> {
    private final LinearLayout headerView;

    public HeaderItem(LinearLayout headerView) {
        this.headerView = headerView;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        return headerView;
    }
}
