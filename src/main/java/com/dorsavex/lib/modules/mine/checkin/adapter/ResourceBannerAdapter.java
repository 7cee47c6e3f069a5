/*
 * Shows resource banners as a vlayout section, one row per banner. Each row hands its
 * ResourceBanner straight to a ResourceBannerView. setData stores the list reference and
 * getItemCount derives the row count from it. Every row uses the constant view type 5.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorsavex.lib.modules.mine.R;
import com.milania.resource.data.bean.ResourceBanner;
import com.milania.resource.widgets.ResourceBannerView;

import java.util.List;

public class ResourceBannerAdapter extends DelegateAdapter.Adapter<ResourceBannerAdapter.ResourceBannerViewHolder> {

    /**
     * Null means zero rows. Rows are indexed straight from this list, so it must be refreshed
     * through the adapter after any change.
     */
    private List<ResourceBanner> bannerData;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.i();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return bannerData != null ? bannerData.size() : 0;
    }

    public void setData(List<ResourceBanner> bannerData) {
        this.bannerData = bannerData;
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceBannerViewHolder holder, int position) {
        holder.bind(bannerData.get(position));
    }

    @Override
    public @NonNull
    ResourceBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResourceBannerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_checkin_adapter_resource_banner_item, parent, false)
        );
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    static class ResourceBannerViewHolder extends RecyclerView.ViewHolder {

        ResourceBannerView bannerView;

        ResourceBannerViewHolder(@NonNull View itemView) {
            super(itemView);

            bannerView = itemView.findViewById(R.id.resource_banner_view);
        }

        void bind(ResourceBanner banner) {
            // All rendering is delegated to the banner view; the holder keeps no other state.
            bannerView.setData(banner);
        }
    }
}
