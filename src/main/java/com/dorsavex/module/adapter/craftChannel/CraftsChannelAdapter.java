/*
 * Acts as one section of a vlayout DelegateAdapter, showing a list of channel items. Each item's
 * type is its view type. CraftManHolder.createHolder builds the holder for a view type, and only
 * CraftManHolder instances get bound to their item.
 */
package com.dorsavex.module.adapter.craftChannel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.module.adapter.craftChannel.holder.CraftManHolder;
import com.milania.common.utils.CollectionUtils;

import craftman.channel.data.model.CraftmanChannelItem;

import java.util.List;
import java.util.Objects;

public class CraftsChannelAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    List<CraftmanChannelItem> items;

    public CraftsChannelAdapter(List<CraftmanChannelItem> items) {
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the methods that index items are not reached.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CraftManHolder) {
            ((CraftManHolder) holder).bindData(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If createHolder returns null for a view type, requireNonNull throws a
        // NullPointerException here instead of passing null on to RecyclerView.
        return Objects.requireNonNull(CraftManHolder.createHolder(parent, viewType));
    }

}
