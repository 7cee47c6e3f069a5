/*
 * Base class for the channel row holders. The static createHolder maps view types 0 to 5 to the
 * concrete row holders and any other type to an EmptyViewHolder. Each subclass implements bindData
 * to fill itself from one CraftmanChannelItem.
 */
package com.dorsavex.module.adapter.craftChannel.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.adapter.holder.EmptyViewHolder;

import craftman.channel.data.model.CraftmanChannelItem;

public abstract class CraftManHolder extends RecyclerView.ViewHolder {
    public CraftManHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The returned type is RecyclerView.ViewHolder, because the fallback EmptyViewHolder is not a
     * CraftManHolder, so callers must check the type before calling bindData.
     */
    public static RecyclerView.ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return CraftManCategoryHolder.createCategory(parent);
            case 1:
                return CraftManCrowdBoardHolder.createCrowdBoard(parent);
            case 2:
                return CraftManArtisanHolder.create(parent);
            case 3:
                return CraftManTopicHolder.createTopic(parent);
            case 4:
                return CraftManBannerHolder.create(parent);
            case 5:
                return CraftManLimitPickHolder.createLimitPick(parent);
            default:
                return new EmptyViewHolder(parent);
        }
    }

    /**
     * Each subclass reads only its own module field from data.content.
     */
    public abstract void bindData( CraftmanChannelItem data);
}
