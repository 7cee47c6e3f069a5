/*
 * Turns each venue entity of the module into its own list row. createItems takes the venues as
 * typed entities, createItemView inflates the venue layout, and bindItemView casts that layout's
 * root to CMSAuctionVenueTabView and hands it the venue.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionVenueInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSAuctionVenueTabView;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

/**
 * The h5AuctionVenue module: a row of venues (bidding and preheating tabs) per venue entity.
 */
public class CMSAuctionVenueAdapter extends CMSAdapter<Api_NodeCMS_AuctionVenueInfo> {

    public CMSAuctionVenueAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<Api_NodeCMS_AuctionVenueInfo> createItems() {
        return entitiesOf(moduleData, Api_NodeCMS_AuctionVenueInfo.class);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_auction_venue, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable Api_NodeCMS_AuctionVenueInfo data) {
        // A null venue is skipped, so the view keeps whatever it last showed.
        if (data != null) {
            ((CMSAuctionVenueTabView) holder.getItemView()).bindVenueInfo(data);
        }
    }

    @Override
    int getBodyViewType() {
        // Fixed body view type for these rows; each adapter shown here returns a different number.
        return 1006;
    }
}
