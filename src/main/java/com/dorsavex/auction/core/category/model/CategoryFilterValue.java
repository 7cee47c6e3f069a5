package com.dorsavex.auction.core.category.model;

import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue;

/**
 * One option of a lot filter (a category and the like) as the filter panels keep it: its code
 * ({@link #value}, also {@link #id}), its label ({@link #name}, also {@link #label}), the filter it
 * belongs to, and whether it is chosen and shown.
 */
public class CategoryFilterValue {
    public String id;
    public String name;
    public String label;
    public String value;
    public String filterName;
    public boolean selected;
    public boolean visible;

    /** The option of the server's filter filterName. */
    public static CategoryFilterValue from(Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue option, String filterName) {
        CategoryFilterValue v = new CategoryFilterValue();
        v.id = option.value;
        v.value = option.value;
        v.name = option.showName;
        v.label = option.showName;
        v.filterName = filterName;
        v.selected = option.selected;
        return v;
    }
}
