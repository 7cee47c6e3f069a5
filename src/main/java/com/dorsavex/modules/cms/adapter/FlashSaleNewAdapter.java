/*
 * Shows one new-style flash sale block, with the single NewFlashSaleData as the only item. View
 * type 28 gets a FlashSaleNew view built on the inherited activity with the new flash sale layout,
 * and binding hands the data to that view.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.NewFlashSaleData;
import com.dorsavex.modules.cms.view.flashsale.FlashSaleNew;
import com.milania.common.adapter.holder.RecyclerHolder;

/**
 * 新秒杀
 */
public class FlashSaleNewAdapter extends CMSAdapter<RecyclerHolder> {

    public static FlashSaleNewAdapter create(NewFlashSaleData itemData) {
        return new FlashSaleNewAdapter(itemData);
    }

    private FlashSaleNewAdapter(NewFlashSaleData data) {
        itemDataList.add(data);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Only view type 28 builds a view; other types return null.
        if (viewType == 28) {
            // The view is built on the inherited activity rather than on the parent's context.
            FlashSaleNew fs = new FlashSaleNew(activity);
            fs.setLayout(R.layout.yit_cms_suite_flash_sale_new);
            return fs;
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CmsItem itemData = itemDataList.get(position);
        // Only NewFlashSaleData is bound; the cast in bindFlashSale relies on the holder coming
        // from view type 28.
        if (itemData instanceof NewFlashSaleData) {
            bindFlashSale(holder, (NewFlashSaleData) itemData);
        }
    }

    private void bindFlashSale(RecyclerHolder holder, NewFlashSaleData data) {
        ((FlashSaleNew) holder.itemView).setFlashSaleData(data);
    }


}
