/*
 * Provides a one-slot ad section for a delegate-based list. The slot stays hidden until setData
 * receives a non-null entity; its holder then inflates the ad layout and passes that entity to a
 * YitAdLayout. Load and item-click callbacks from the layout are reduced to the material's _vid
 * and forwarded to the AdClickListener given at construction.
 */
package com.dorsavex.module.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;
import com.dorsavex.module.cart.R;
import com.milania.resource.widgets.YitAdLayout;

public class ResourceAdapter extends DelegateAdapter.Adapter<ResourceAdapter.ResourceViewHolder> {

    /**
     * Zero until setData receives content, so nothing renders at first.
     */
    private int itemCount = 0;
    private LayoutHelper layoutHelper;
    private Api_URDM_ResourceContentEntity resourceEntity;
    private ResourceAdapter.AdClickListener listener;

    public ResourceAdapter(Context context, AdClickListener listener) {
        this.listener = listener;
        layoutHelper = new j(0);
    }

    /**
     * A null entity hides the slot without clearing the stored entity.
     */
    public void setData(Api_URDM_ResourceContentEntity resourceEntity) {
        if (resourceEntity != null) {
            this.resourceEntity = resourceEntity;
            showContent();
        } else {
            hideContent();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void hideContent() {
        itemCount = 0;
        notifyDataSetChanged();
    }

    private void showContent() {
        itemCount = 1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public ResourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cart_ad_res, parent, false);
        return new ResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceAdapter.ResourceViewHolder holder, int position) {
        holder.bind();
    }

    /**
     * Non-static, so bind can read the adapter's current entity and listener.
     */
    public class ResourceViewHolder extends RecyclerView.ViewHolder {
        YitAdLayout adLayout;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.resourceBannerView);
        }

        public void bind() {
            // A fresh listener is set on every bind, before the data is applied, so callbacks
            // raised by the new creatives reach the current AdClickListener.
            adLayout.setAdViewListener(new YitAdLayout.AdViewListener() {
                @Override
                public void onAdLoaded(Api_URDM_MaterialContentEntity adEntity) {
                    super.onAdLoaded(adEntity);
                    // Reporting is skipped when no listener was given or when the callback carries
                    // no material.
                    if (listener != null && adEntity != null) {
                        listener.onAdExpose(adEntity._vid);
                    }
                }

                @Override
                public void onAdItemClick(int position, Api_URDM_MaterialContentEntity adEntity) {
                    super.onAdItemClick(position, adEntity);
                    if (listener != null&& adEntity != null) {
                        listener.onAdClick(adEntity._vid);
                    }
                }
            });
            adLayout.setAdCreativeInfoList(resourceEntity);
        }
    }

    /**
     * Both methods receive the material's _vid as adId: one when the layout reports the material
     * loaded, the other when an item is tapped.
     */
    public interface AdClickListener {
        void onAdExpose(String adId);
        void onAdClick(String adId);
    }
}
