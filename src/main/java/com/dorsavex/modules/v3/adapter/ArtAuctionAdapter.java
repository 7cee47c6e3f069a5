/*
 * Shows a single list cell that wraps an ArtAuctionView. The adapter only holds title, subtitle,
 * action text and auction module data from its constructor. It passes them to the view's bind on
 * every onBindViewHolder call, with no check for unchanged data. The layout helper applies
 * cardSpacing side margins.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData;
import com.dorsavex.modules.v3.widget.ArtAuctionView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

public class ArtAuctionAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private String title;
    private String subtitle;
    private String actionText;
    private Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData moduleData;

    public ArtAuctionAdapter(String title, String subtitle, String actionText, Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData moduleData) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.moduleData = moduleData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Margins only, so this cell gets no background colour or padding here.
        MarginLayoutHelper layoutHelper = new j();
        layoutHelper.setMarginLeft(Dimens.cardSpacing);
        layoutHelper.setMarginRight(Dimens.cardSpacing);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for the single auction cell.
        return 2015;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(new ArtAuctionView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ((ArtAuctionView) holder.getItemView()).bind(title, subtitle, actionText, moduleData);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
