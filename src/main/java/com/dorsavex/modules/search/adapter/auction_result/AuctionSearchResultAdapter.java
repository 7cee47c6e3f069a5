/*
 * Builds the row items for auction search results: getItemType returns each SearchResultItem's
 * itemType code, and createItem turns that code back into the matching adapter item. Header and
 * source items receive the adapter's current query when they are created.
 */
package com.dorsavex.modules.search.adapter.auction_result;

import androidx.annotation.NonNull;

import com.dorsavex.modules.search.adapter.auction_result.item.AuctionFooterItem;
import com.dorsavex.modules.search.adapter.auction_result.item.AuctionHeaderItem;
import com.dorsavex.modules.search.adapter.auction_result.item.AuctionLoadingItem;
import com.dorsavex.modules.search.adapter.auction_result.item.AuctionSourceItem;
import com.dorsavex.modules.search.adapter.auction_result.item.PlaceholderAuctionItem;
import com.dorsavex.modules.search.model.SearchResultItem;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;

public class AuctionSearchResultAdapter extends CommonRcvAdapter<SearchResultItem> {
    /**
     * This value is copied into header and source items only when they are created, so a later
     * change here does not reach items that already exist.
     */
    public String query = "";

    @NonNull
    @Override
    public AdapterItemImpl<SearchResultItem> createItem(Object itemType) {
        // The cast needs itemType to be a boxed Integer, as getItemType returns it. Codes 9 and 10
        // both build a header and differ only in headerType (2 and 1). Code 13 and any unknown
        // code give a placeholder.
        switch ((int) itemType){
            case 9:
                AuctionHeaderItem auctionHeaderItem = new AuctionHeaderItem();
                auctionHeaderItem.query = query;
                auctionHeaderItem.headerType = 2;
                return auctionHeaderItem;
            case 10:
                AuctionHeaderItem hisAuctionHeaderItem = new AuctionHeaderItem();
                hisAuctionHeaderItem.query = query;
                hisAuctionHeaderItem.headerType = 1;
                return hisAuctionHeaderItem;
            case 11:
                return new AuctionLoadingItem();
            case 12:
                return new AuctionFooterItem();
            case 13:
                return new PlaceholderAuctionItem();
            case 14:
                AuctionSourceItem auctionSourceItem = new AuctionSourceItem();
                auctionSourceItem.query = query;
                return auctionSourceItem;
            default:
                return new PlaceholderAuctionItem();
        }
    }

    @Override
    public Object getItemType(SearchResultItem searchResultItem, int i) {
        return searchResultItem.itemType;
    }
}
