/*
 * Renders the product title and an optional subtitle as a single RecyclerView row. setTitles
 * stores the two strings, and onBindViewHolder hands them to the holder each time the row is
 * bound.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.auction.R;

public class ProductTitleAdapter extends BaseAuctionAdapter<ProductTitleAdapter.TitleViewHolder> {

    private String title;
    private String subTitle;

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yit_auction_item_details_product_title, parent, false));
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper createLayoutHelper() {
        return new com.alibaba.android.vlayout.i.n();
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        holder.bind(title, subTitle);
    }

    @Override
    public int getItemCount() {
        // A single row; the position passed to the other methods is never used.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 22;
    }

    /**
     * Only stores the values; a row that is already bound keeps its old text until it is bound
     * again.
     */
    public void setTitles(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView subTitleView;

        public TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            subTitleView = view.findViewById(R.id.subTitle);
        }

        void bind(String title, String subTitle) {
            // A null title shows as empty text; the subtitle is GONE when null or empty, so no
            // blank line remains.
            titleView.setText(title == null ? "" : title);
            if (!TextUtils.isEmpty(subTitle)) {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(subTitle);
            } else {
                subTitleView.setVisibility(View.GONE);
            }
        }

    }

}
