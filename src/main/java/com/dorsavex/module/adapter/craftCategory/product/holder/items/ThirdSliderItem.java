/*
 * Renders a row whose data is a list of category entries as a horizontal scroller 88dp tall. When
 * the row or its list is null or empty, the scroller is hidden and collapsed to zero height. Each
 * bind gives the scroller a new horizontal LinearLayoutManager and a new anonymous adapter over
 * that row's list. Each category cell loads an image, a title and a brief, records an exposure on
 * bind, and on click records a click and opens the entry's page link.
 */
package com.dorsavex.module.adapter.craftCategory.product.holder.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ArtisanCategoryInfo;
import com.dorsavex.module.craftman.R;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

import craft.data.bean.entity.ListItem;

import java.util.List;

public class ThirdSliderItem extends AdapterItemImpl<ListItem> {
    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_category_slider, parent, false);
    }

    @Override
    public void bindData(ListItem listItem, int position) {
        // Looked up again on each bind; the item keeps no reference to the view.
        RecyclerView recyclerCategory = getView().findViewById(R.id.recyclerCategory);
        if (listItem == null) {
            recyclerCategory.setVisibility(View.INVISIBLE);
            // Zero height is set together with INVISIBLE because INVISIBLE alone would still
            // reserve the row's space.
            recyclerCategory.getLayoutParams().height = 0;
            return;
        }
        // Unchecked cast: the row's data must be a List of category info, or a ClassCastException
        // is thrown at runtime.
        List<Api_NodeARTISAN_ArtisanCategoryInfo> categories = (List<Api_NodeARTISAN_ArtisanCategoryInfo>) listItem.data;
        if (CollectionUtils.isEmpty(categories)) {
            recyclerCategory.setVisibility(View.INVISIBLE);
            recyclerCategory.getLayoutParams().height = 0;
            return;
        }
        recyclerCategory.setVisibility(View.VISIBLE);
        // The height is restored to 88dp here because a reused view may have been collapsed to
        // zero by an earlier empty bind.
        recyclerCategory.getLayoutParams().height = DisplayUtils.dpToPx(88.f);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getContext(), RecyclerView.HORIZONTAL, false);
        recyclerCategory.setLayoutManager(layoutManager);
        // The adapter captures this bind's categories list, so its count and contents follow that
        // list until the next bind replaces the adapter.
        recyclerCategory.setAdapter(new RecyclerView.Adapter<CategoryViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
                holder.bind(categories.get(position), position);
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }

            @NonNull
            @Override
            public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_category_slider_item, parent, false));
            }
        });
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryImage;
        TextView titleView;
        TextView descView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryImage = itemView.findViewById(R.id.ivCategory);
            titleView = itemView.findViewById(R.id.tvCategoryTitle);
            descView = itemView.findViewById(R.id.tvCategoryDesc);
        }

        public void bind(Api_NodeARTISAN_ArtisanCategoryInfo info, int position) {
            // info.spuInfo must be non-null, since its scene image is read directly.
            ImageLoader.loadImage(categoryImage, info.spuInfo.sceneImage);
            titleView.setText(info.title);
            descView.setText(info.brief);
            // The listener is replaced on every bind, so a reused cell always opens the entry it
            // currently shows.
            itemView.setOnClickListener(v -> {
                SAStat.trackClick(v, "e_69202104271035", SAStat.EventMore.build(info.trackingEventMore).putKv("event_position", String.valueOf(position)));
                Navigator.build(info.pageLink).navigate(v.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // An exposure is recorded on each bind, so scrolling a cell back into view records it
            // again. event_position is the zero-based index in the list.
            SAStat.trackExposure(itemView, "e_69202104271034", SAStat.EventMore.build(info.trackingEventMore).putKv("event_position", String.valueOf(position)));
        }
    }
}
