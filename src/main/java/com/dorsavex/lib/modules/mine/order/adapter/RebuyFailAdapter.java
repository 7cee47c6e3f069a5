/*
 * Lists SKUs that could not be added back to the cart, showing each one's name, attribute, reason
 * and product image in rows inflated from item_rebuy. Item data and holder creation come from
 * RecyclerAdapter.
 */
package com.dorsavex.lib.modules.mine.order.adapter;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CanNotAddToCartSku;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

public class RebuyFailAdapter extends RecyclerAdapter<Api_ORDERS_CanNotAddToCartSku> {


    public RebuyFailAdapter(Context context, List<Api_ORDERS_CanNotAddToCartSku> itemData) {
        super(context, itemData);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the single view type 0, so all holders share one layout and can be
        // recycled for any position.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        Api_ORDERS_CanNotAddToCartSku data = getItemData().get(position);
        holder.setText(R.id.tv_name, data.name);
        holder.setText(R.id.tv_desc, data.attribute);
        holder.setText(R.id.tv_reason, data.reason);
        holder.setImage(R.id.iv_img, data.productUrl);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_rebuy, parent, false);
    }


}
