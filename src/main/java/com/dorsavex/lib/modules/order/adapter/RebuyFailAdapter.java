/*
 * Lists rebuy items, one row per entry. Each row is inflated from item_rebuy and filled with the
 * name, product name, reason and image of one RebuyItem. The list passed to the constructor must
 * hold RebuyItem objects, because bindData casts each entry.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.lib.modules.order.R;
import com.dorsavex.m.app.client.api.model.RebuyItem;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

public class RebuyFailAdapter extends RecyclerAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder is cast to RecyclerHolder, so the base adapter has to create holders of that
        // type.
        bindData((RecyclerHolder) holder, i);
    }

    public RebuyFailAdapter(Context context, List list) {
        super(context, list);
    }

    @Override // com.milania.common.adapter.RecyclerAdapter
    public void bindData(RecyclerHolder recyclerHolder, int i) {
        RebuyItem rebuyItem = (RebuyItem) getItemData().get(i);
        recyclerHolder.setText(R.id.tv_name, rebuyItem.name);
        recyclerHolder.setText(R.id.tv_desc, rebuyItem.productName);
        recyclerHolder.setText(R.id.tv_reason, rebuyItem.reason);
        recyclerHolder.setImage(R.id.iv_img, rebuyItem.imageUrl);
    }

    @Override // com.milania.common.adapter.RecyclerAdapter
    public View createItemView(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are respected.
        return LayoutInflater.from(getContext()).inflate(R.layout.item_rebuy, viewGroup, false);
    }

    @Override
    public int getItemViewType(int i) {
        // Every row shares one view type, so any recycled holder can serve any position.
        return 0;
    }
}
