/*
 * Builds a horizontal strip of category tiles inside one channel row. bindData reads the category
 * list from the row item and picks one tile width for the whole strip. It then installs a fresh
 * layout manager and an adapter over that list. Each CategoryViewHolder is sized to that width. It
 * shows the tile's image and title and reports an exposure event. A click reports an event with
 * the same keys and then navigates to the category's page link.
 */
package com.dorsavex.module.adapter.craftChannel.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec;
import com.dorsavex.module.craftman.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

import craftman.channel.data.model.CraftmanChannelItem;

import java.util.List;

/**
 * Row holder made by CraftManHolder.createHolder for view type 0; categoryRecycler is looked up
 * once and reused on every bind.
 */
public class CraftManCategoryHolder extends CraftManHolder {
    RecyclerView categoryRecycler;
    public CraftManCategoryHolder(@NonNull View itemView) {
        super(itemView);
        categoryRecycler = itemView.findViewById(R.id.recyclerCategory);
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView adds the view to the parent itself.
     */
    public static CraftManCategoryHolder createCategory(@NonNull ViewGroup parent) {
        return new CraftManCategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_category, parent, false));
    }

    @Override
    public void bindData(final CraftmanChannelItem data) {
        // With a 1080 px display, 3 categories give tiles of 1080 / 3 = 360 px each, and 6
        // categories give (int)(1080 / 4.6) = 234 px, so a fifth tile is partly cut off to hint
        // that the strip scrolls.
        RecyclerView.Adapter categoryAdapter;
        List<Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec> categories = data.content.categoryList;
        // up to four categories share the screen width, more scroll with 4.6 visible
        final int itemWidth = categories.size() <= 4 ? DisplayUtils.getDisplayWidth() / Math.max(1, categories.size()) : (int) (DisplayUtils.getDisplayWidth() / 4.6f);
        categoryRecycler.setBackgroundResource(R.drawable.bg_craftman_channel_category);
        // A new layout manager and adapter are set on every bind, so a recycled row drops the
        // previous item's tiles instead of mixing them with the new list.
        categoryRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The anonymous adapter captures categories and itemWidth from this bind, so its item
        // count and contents follow the list read above.
        categoryAdapter = new RecyclerView.Adapter< CategoryViewHolder >() {
            @NonNull
            @Override
            public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every tile of this adapter gets the same width, which was computed once for the
                // whole list.
                return new CategoryViewHolder(itemWidth, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_category_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
                // The adapter position is passed on so that click and exposure events can report
                // where the tile sits in the strip.
                holder.bind(categories.get(position), position);
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        };
        categoryRecycler.setAdapter(categoryAdapter);
    }


    /**
     * Holds one tile; itemWidth is fixed when the holder is created and is applied again on each
     * bind.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder{

        SelectableRoundedImageView image;
        TextView title;
        int itemWidth;

        public CategoryViewHolder(int itemWidth, @NonNull View itemView) {
            super(itemView);
            this.itemWidth = itemWidth;
            image = itemView.findViewById(R.id.ivCategory);
            title = itemView.findViewById(R.id.tvCategory);
        }

        private void bind(final Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec category, final int position) {
            // Overwrites the width from the tile layout so tiles follow the computed itemWidth
            // rather than the XML size.
            itemView.getLayoutParams().width = this.itemWidth;
            // A category with no spuInfo loads an empty path instead of reading a field of a null
            // object.
            ImageLoader.loadImage(image, category.spuInfo != null ? category.spuInfo.whiteBgThumbnail : "");
            title.setText(category.title);
            // On click, the event is tracked first, then navigation to pageLink starts, and then
            // the auto-track helper is notified.
            itemView.setOnClickListener( view -> {
                SAStat.trackClick(view,"e_69202104271011", SAStat.EventMore.build().putKv("event_tab_id",String.valueOf(category.id)).putKv("event_text_label",category.title).putKv("event_position",String.valueOf(position)).putKv("extrapayload",category.extrapayload));
                Navigator.build(category.pageLink, new String[0]).navigate(view.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            title.setTextColor(title.getContext().getResources().getColor(R.color.color_333333));
            // The exposure event carries the same id, label, position and payload keys as the
            // click event, so the two can be matched per tile.
            SAStat.trackExpose(itemView, "e_69202104271010", SAStat.EventMore.build().putKv("event_tab_id",String.valueOf(category.id)).putKv("event_text_label",category.title).putKv("event_position",String.valueOf(position)).putKv("extrapayload",category.extrapayload));
        }

    }
}
