/*
 * Binds each SKU that could not be added back to the cart to one item_rebuy row, showing its name,
 * attribute text, failure reason and product image. The base RecyclerAdapter holds the context and
 * the list, and this class inflates every row from the same layout and fills it by position.
 */
package com.dorsavex.lib.modules.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CanNotAddToCartSku;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

public class RebuyFailAdapter extends RecyclerAdapter<Api_ORDERS_CanNotAddToCartSku> {

    public RebuyFailAdapter(Context context, List<Api_ORDERS_CanNotAddToCartSku> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        Api_ORDERS_CanNotAddToCartSku data = getItemData().get(position);

        holder.setText(R.id.tv_name, data.name);
        holder.setText(R.id.tv_desc, data.attribute);
        holder.setText(R.id.tv_reason, data.reason);
        holder.loadImage(R.id.iv_img, data.productUrl);
    }

    @Override
    public int getItemViewType(int i) {
        // Every row shares one layout, so view type 0 is returned for all positions.
        return 0;
    }

    @Override
    public View onCreateItemView(ViewGroup viewGroup, int i) {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_rebuy, viewGroup, false);
    }
}
