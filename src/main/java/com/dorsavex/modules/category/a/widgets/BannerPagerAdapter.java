/*
 * Binds banner items into image views for a horizontal RecyclerView and can repeat the list many
 * times so the pager can scroll endlessly in either direction. Each bound view loads its item's
 * image at a shared scale and gets an exposure tracker. On click it reports the click and
 * navigates to the item's link.
 */
package com.dorsavex.modules.category.a.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.model.BannerItem;
import com.dorsavex.modules.category.R;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.navigator.Navigator;

import java.util.List;

public class BannerPagerAdapter extends RecyclerView.Adapter<BannerPagerAdapter.ItemViewHolder> {
    protected Context context;
    protected List<BannerItem> items;
    protected boolean loopScrollable;
    protected LayoutInflater inflater;
    /**
     * Image scale shared by every item, where 0 means not yet taken; it is set from the first
     * bound item only.
     */
    float scale = 0;

    public BannerPagerAdapter(Context context, List<BannerItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.loopScrollable = false;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public int getItemCount() {
        if (loopScrollable) {
            // In loop mode the list is repeated 10000 times, so 3 items give 30000 positions,
            // which bindItem maps back to the list.
            return items != null ? items.size() * 10000 : 0;
        }
        return items != null ? items.size() : 0;
    }

    /**
     * Changes only what getItemCount reports; the banner sets it before attaching the adapter.
     */
    public void setLoopScrollable(boolean loopScrollable) {
        this.loopScrollable = loopScrollable;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_cate_a_banner, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all holders come from one pool.
        return 10000;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ScaleSelectableRoundImageView imageView;

        public ItemViewHolder(View view) {
            super(view);
            // The inflated root itself is cast to the image view, so the layout's root must be
            // that type.
            imageView = (ScaleSelectableRoundImageView) view;
        }

        public void bindItem(int pos) {
            // Maps a repeated position back to the list; with 3 items, position 15001 binds item
            // 1. A list of size 0 gives a count of 0, so no bind reaches this line.
            final int position = pos % items.size();
            final BannerItem item = items.get(position);

            // Only the first bound item's image URL sets the scale, so every banner is sized like
            // that one.
            if (scale == 0) {
                scale = ImageUrlUtils.getImageScale(item.imageUrl);
            }
            imageView.applyScale(scale);
            ImageLoader.loadImage(imageView, item.imageUrl, com.milania.common.R.drawable.ic_loading_default);

            // A new tracker and listener are made on each bind, so a click reports against the
            // item this recycled view shows now.
            ExposureTracker tracker = BiHelper.createTracker(imageView, item.trackInfo);

            imageView.setOnClickListener(new ItemClickListener(item, tracker));
        }

        class ItemClickListener implements View.OnClickListener {
            private final BannerItem item;
            private final ExposureTracker exposureTracker;

            public ItemClickListener(BannerItem item, ExposureTracker exposureTracker) {
                this.item = item;
                this.exposureTracker = exposureTracker;
            }

            @Override
            public void onClick(View v) {
                BiTracker.get().trackClick(exposureTracker);
                Navigator.navigate(context, item.linkUrl);
            }
        }
    }
}
