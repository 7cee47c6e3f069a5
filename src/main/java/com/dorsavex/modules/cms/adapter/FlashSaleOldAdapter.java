/*
 * Shows one old-style flash sale block, with the single OldFlashSaleData as the only item. View
 * type 27 gets a FlashSaleOld view built on the inherited activity with the old flash sale layout,
 * and binding hands the data to that view.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.OldFlashSaleData;
import com.dorsavex.modules.cms.view.flashsale.FlashSaleOld;
import com.milania.common.adapter.holder.RecyclerHolder;

/**
 * 老秒杀
 */
public class FlashSaleOldAdapter extends CMSAdapter<RecyclerHolder> {

    public static FlashSaleOldAdapter create(OldFlashSaleData itemData) {
        return new FlashSaleOldAdapter(itemData);
    }

    private FlashSaleOldAdapter(OldFlashSaleData data) {
        itemDataList.add(data);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Only view type 27 builds a view; other types return null.
        if (viewType == 27) {
            // The view is built on the inherited activity rather than on the parent's context.
            FlashSaleOld fs = new FlashSaleOld(activity);
            fs.setLayout(R.layout.yit_cms_suite_flash_sale_old);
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
        // Only OldFlashSaleData is bound; the cast in bindFlashSale relies on the holder coming
        // from view type 27.
        if (itemData instanceof OldFlashSaleData) {
            bindFlashSale(holder, (OldFlashSaleData) itemData);
        }
    }

    private void bindFlashSale(RecyclerHolder holder, OldFlashSaleData data) {
        ((FlashSaleOld) holder.itemView).setFlashSaleData(data);
    }


}
