/*
 * Builds the row the craftsmen category list shows when it has no products: a centred text view
 * carrying the empty-category string.
 */
package com.dorsavex.module.adapter.craftCategory.product.holder.items;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.module.craftman.R;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.utils.DisplayUtils;

import craft.data.bean.entity.ListItem;

/**
 * The placeholder the list shows when the category has no products (type 6).
 */
public class EmptyItem extends AdapterItemImpl<ListItem> {

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The view is made from the parent's context, not from the context argument.
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        // The padding is 80 dp above and below, converted to pixels by DisplayUtils, and there is
        // none at the sides.
        textView.setPadding(0, DisplayUtils.dpToPx(80f), 0, DisplayUtils.dpToPx(80f));
        textView.setText(R.string.craft_category_empty);
        return textView;
    }
}
