/*
 * Shows an auction lot of the craftsmen category list as a SearchAuctionProductView. The
 * constructor's options stay fixed for the item's life. crossCountTwo chooses the card layout when
 * a view is created, while videoHelper goes with every bind. The card's data comes from the
 * ListItem on each bind.
 */
package com.dorsavex.module.adapter.craftCategory.product.holder.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard;
import com.dorsavex.module.widget.SearchAuctionProductView;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.modules.recommend.video.VideoPlayAgent;

import craft.data.bean.entity.ListItem;

/**
 * An auction lot of the craftsmen category list (type 8): the lot card with its price and state.
 */
public class FeaturedProductItem extends AdapterItemImpl<ListItem> {
    /**
     * This is passed to inflateLayout only when a view is created, so it sets the layout once per
     * view.
     */
    protected final boolean crossCountTwo;
    protected final boolean showSectionIndex;
    protected final VideoPlayAgent videoHelper;
    protected final String searchKeyword;

    public FeaturedProductItem(boolean crossCountTwo, boolean showSectionIndex, VideoPlayAgent videoHelper, String searchKeyword) {
        this.crossCountTwo = crossCountTwo;
        this.showSectionIndex = showSectionIndex;
        this.videoHelper = videoHelper;
        this.searchKeyword = searchKeyword;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        SearchAuctionProductView view = new SearchAuctionProductView(parent.getContext());
        view.inflateLayout(crossCountTwo);
        return view;
    }

    /**
     * The item's data is cast to Api_NodeUSERREC_AuctionProductCard, so a ListItem bound here must
     * carry one or the cast throws a ClassCastException.
     */
    @Override
    public void bindData(ListItem item, int position) {
        ((SearchAuctionProductView) getView()).bindData((Api_NodeUSERREC_AuctionProductCard) item.data, position, videoHelper, null);
    }
}
