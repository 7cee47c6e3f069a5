/*
 * Shows one flash-sale block through a custom FlashSaleNew view. The factory puts the single data
 * item into the list. createItemView builds the view in code for view type 28 and sets its layout.
 * Binding passes the whole data object to the view through setFlashSaleData.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.FlashSaleNewData;
import com.dorsavex.modules.cms.ui.view.flashsale.FlashSaleNew;
import com.milania.common.adapter.holder.RecyclerHolder;

public class FlashSaleNewAdapter extends CMSAdapter<RecyclerHolder> {
    private FlashSaleNewAdapter(FlashSaleNewData data) {
        itemDataList.add(data);
    }

    public static FlashSaleNewAdapter create(FlashSaleNewData data) {
        return new FlashSaleNewAdapter(data);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 28: {
                // The view is built with the adapter's activity field, not the parent's context,
                // and gets its layout before it is returned.
                FlashSaleNew flashSaleNew = new FlashSaleNew(activity);
                flashSaleNew.setLayout(R.layout.yit_cms_suite_flash_sale_new);
                return flashSaleNew;
            }
            // Any view type other than 28 returns null.
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem mItem = itemDataList.get(position);
        if (mItem instanceof FlashSaleNewData) {
            bindFlashSale(holder, (FlashSaleNewData) mItem);
        }
    }

    private void bindFlashSale(RecyclerHolder holder, FlashSaleNewData data) {
        // holder.itemView is the FlashSaleNew built in createItemView, so the cast holds for type
        // 28 rows.
        FlashSaleNew flashSaleNew = (FlashSaleNew) holder.itemView;
        flashSaleNew.setFlashSaleData(data);
    }
}
