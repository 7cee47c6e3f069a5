/*
 * Shows one image tile per RMA product entry, loading each entry's image into a plain ImageView
 * built in code instead of an inflated layout. The constructor keeps the caller's list itself, so
 * later edits to it appear only after the adapter is notified.
 */
package com.dorsavex.lib.modules.mine.order.adapter;

import com.dorsavex.lib.modules.mine.R;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_RmaProductInfo;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OrderCompensateImaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty starting list is replaced by the constructor argument, and a null argument would
     * make getItemCount throw.
     */
    public List<Api_NEWRMACSIDE_RmaProductInfo> items = new ArrayList<>();

    public OrderCompensateImaAdapter(List<Api_NEWRMACSIDE_RmaProductInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.img), items.get(position).image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView img = new ImageView(parent.getContext());
        // onBindViewHolder finds the image by this id, so it must match the R.id.img used there.
        img.setId(R.id.img);
        // CENTER_CROP fills the full-width, fixed-height tile and trims any overflow, so every row
        // keeps the same height whatever the image shape.
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // If Dimens.oneDp is 3, the tile is 165 pixels high.
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.oneDp * 55));
        return new RecyclerView.ViewHolder(img) {
        };
    }



}
