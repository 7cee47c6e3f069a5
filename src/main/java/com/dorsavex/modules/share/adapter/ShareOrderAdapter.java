/*
 * Feeds order products into a vlayout DelegateAdapter as a three-column grid, creating a
 * ShareOrderHolder per item_share_order row and letting the holder bind each ShareOrderProductVM.
 * setData replaces the whole list and refreshes everything. addData appends to that same list and
 * announces only the new range, so setData must run first for appends to show.
 */
package com.dorsavex.modules.share.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.holder.ShareOrderHolder;
import com.dorsavex.modules.share.model.ShareOrderProductVM;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DisplayUtils;

import java.util.List;

/**
 * 分享订单商品列表适配器
 */
public class ShareOrderAdapter extends DelegateAdapter.Adapter<ShareOrderHolder> {
    private List<ShareOrderProductVM> products;
    private GridLayoutHelper gridHelper;

    public ShareOrderAdapter() {
        // Three columns with 15dp between cells and around the grid; auto-expand is off so a short
        // last row keeps normal cell widths.
        gridHelper = new GridLayoutHelper(3);
        int gap = DisplayUtils.dpToPx(15.0f);
        DisplayUtils.dpToPx(7.5f);
        gridHelper.setHGap(gap);
        gridHelper.setVGap(gap);
        // same spacing on all four sides
        gridHelper.setMargin(gap, gap, gap, gap);
        gridHelper.setAutoExpand(false);
    }

    public void addData(List<ShareOrderProductVM> addData) {
        if (CollectionUtils.isEmpty(addData)) {
            return;
        }
        // Before setData there is no list, so appended items are dropped; otherwise the caller's
        // list from setData is itself extended. With 6 items and 3 added, positions 6 to 8 are
        // reported as inserted.
        if (products != null) {
            int oldSize = products.size();
            products.addAll(addData);
            notifyItemRangeInserted(oldSize, addData.size());
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridHelper;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public void setData(List<ShareOrderProductVM> data) {
        products = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShareOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareOrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareOrderHolder holder, int position) {
        if (products != null) {
            if (position >= 0 && position < products.size()) {
                holder.bind(products.get(position));
            }
        }
    }
}
