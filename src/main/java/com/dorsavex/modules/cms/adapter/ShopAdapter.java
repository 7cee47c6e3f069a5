/*
 * Shop block adapter for a CMS list: it inflates the shop layout for its one view type and binds
 * only items that are ShopItem instances. onCreateViewHolder wraps the inflated view in a
 * RecyclerHolder. onBindViewHolder runs the base bind first, then resolves the shop layout's views
 * by id from holder.itemView.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ShopItem;
import com.milania.common.adapter.holder.RecyclerHolder;

/**
 * 店铺
 */
public class ShopAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Only view type 61 inflates a layout; any other type returns null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 61:
                return inflater.inflate(R.layout.yit_cms_shop, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The base bind always runs, even for items that are not ShopItem.
        super.onBindViewHolder(holder, position);

        CmsItem cmsItem = itemDataList.get(position);
        // Items of any other type get only the base bind.
        if (cmsItem instanceof ShopItem) {
            bindShop(holder, (ShopItem) cmsItem);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For a view type createItemView does not handle, null is passed to RecyclerHolder.create.
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    /**
     * Resolves the shop layout's views by id: title and description pairs, images with their
     * texts, two backgrounds, a price text and three RelativeLayout groups.
     */
    private void bindShop(RecyclerHolder holder, ShopItem shop) {
        TextView title1 = holder.itemView.findViewById(R.id.title1);
        TextView desc1 = holder.itemView.findViewById(R.id.desc1);
        ImageView bg1 = holder.itemView.findViewById(R.id.bg1);

        RelativeLayout group2 = holder.itemView.findViewById(R.id.group2);

        ImageView image1 = holder.itemView.findViewById(R.id.image1);
        TextView imagetv1 = holder.itemView.findViewById(R.id.imagetv1);

        ImageView image2 = holder.itemView.findViewById(R.id.image2);
        TextView imagetv2 = holder.itemView.findViewById(R.id.imagetv2);

        ImageView bg2 = holder.itemView.findViewById(R.id.bg2);

        RelativeLayout group3 = holder.itemView.findViewById(R.id.group3);

        TextView title2 = holder.itemView.findViewById(R.id.title2);
        TextView desc2 = holder.itemView.findViewById(R.id.desc2);

        RelativeLayout group4 = holder.itemView.findViewById(R.id.group4);

        ImageView image3 = holder.itemView.findViewById(R.id.image3);
        TextView price3 = holder.itemView.findViewById(R.id.price3);

        ImageView image4 = holder.itemView.findViewById(R.id.image4);
        TextView imagetv4 = holder.itemView.findViewById(R.id.imagetv4);
    }
}
