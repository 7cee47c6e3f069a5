/*
 * Supplies a one-slot section to a delegate-based list that shows a LoadingView; the item count,
 * toggled between 1 and 0, decides whether the slot is visible. The holder bound last is
 * remembered, so showMessage can switch that view to a message with an image and a button and make
 * the slot visible again.
 */
package com.dorsavex.module.cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.theme.Dimens;
import com.milania.common.widgets.LoadingView;

public class LoadingAdapter extends DelegateAdapter.Adapter<LoadingAdapter.LoadingViewHolder> {

    /**
     * Starts at 1, so the loading view appears before any data arrives.
     */
    private int itemCount = 1;
    private LayoutHelper layoutHelper;

    private LoadingViewHolder viewHolder;

    public LoadingAdapter(Context context) {
        layoutHelper = new j(0);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void hideLoading() {
        itemCount = 0;
        notifyDataSetChanged();
    }

    private void showLoading() {
        itemCount = 1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull LoadingViewHolder holder, int position) {
        // Kept so showMessage can reach the live view; each rebind replaces it with the holder
        // bound most recently.
        viewHolder = holder;
        holder.applyPadding();
    }

    @NonNull
    @Override
    public LoadingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LoadingView loadingView = new LoadingView(parent.getContext());
        return new LoadingViewHolder(loadingView);
    }

    public void showMessage(String message, int img, String buttonName, View.OnClickListener clickListener) {
        // Before the first bind there is no view to update, so the call does nothing and the item
        // count stays as it is.
        if (viewHolder != null) {
            LoadingView loadingView = (LoadingView) viewHolder.itemView;
            loadingView.showCommonView(message, img, buttonName, clickListener);
            showLoading();
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }

        void applyPadding() {
            itemView.setPadding(0, Dimens.paddingTop, 0, Dimens.paddingBottom);
        }
    }
}
