/*
 * Adapts a single FlashSaleItem into one list row drawn by a FlashSaleOld view. The static create
 * method is the only way to build this adapter, and it puts the item into the inherited
 * itemDataList. onCreateViewHolder builds the view for view type 27. onBindViewHolder runs the
 * base bind first and then hands the item at that position to the view.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.FlashSaleItem;
import com.dorsavex.modules.cms.ui.view.flashsale.FlashSaleOld;
import com.milania.common.adapter.holder.RecyclerHolder;

public class FlashSaleOldAdapter extends CMSAdapter<RecyclerHolder> {
    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 27:
                // The view is built in code from the inherited activity and given its layout
                // resource rather than being inflated; any view type other than 27 yields null.
                FlashSaleOld flashSale = new FlashSaleOld(activity);
                flashSale.setLayout(R.layout.yit_cms_suite_flash_sale_old);
                return flashSale;
        }
        return null;
    }

    private FlashSaleOldAdapter(FlashSaleItem item) {
        itemDataList.add(item);
    }

    public static FlashSaleOldAdapter create(FlashSaleItem item) {
        return new FlashSaleOldAdapter(item);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem itemVO = itemDataList.get(position);
        if(itemVO instanceof FlashSaleItem){
            FlashSaleItem item = (FlashSaleItem) itemVO;
            bindFlashSaleData(holder, item);
        }
    }

    private void bindFlashSaleData(RecyclerHolder holder, FlashSaleItem item){
        // The cast relies on 27 being the only view type that createItemView builds a view for.
        FlashSaleOld flashSale = (FlashSaleOld) holder.itemView;
        flashSale.setFlashSaleData(item);
    }
}
