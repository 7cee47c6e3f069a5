/*
 * One auction product row. createView builds an AuctionSearchProductView sized to the list's full
 * width, and bind passes it the item's product on each bind.
 */
package com.dorsavex.modules.search.adapter.auction_result.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.auction.modules.search.view.AuctionSearchProductView;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct;
import com.dorsavex.modules.search.model.SearchResultItem;
import com.milania.common.adapter.item.AdapterItemImpl;

/**
 * 拍品搜索结果里的一件拍品（headerType 1：搜到的拍品，2：推荐的拍品）。
 */
public class AuctionHeaderItem extends AdapterItemImpl<SearchResultItem> {
    public String query = "";
    public int headerType;

    @Override
    public View createView(Context context, ViewGroup parent) {
        AuctionSearchProductView view = new AuctionSearchProductView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(SearchResultItem item, int position) {
        // Only a BriefAuctionProduct is bound. Data of any other type leaves the view as its last
        // bind left it.
        if (item.data instanceof Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct) {
            ((AuctionSearchProductView) getView()).bind((Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct) item.data, false, false);
        }
    }
}
