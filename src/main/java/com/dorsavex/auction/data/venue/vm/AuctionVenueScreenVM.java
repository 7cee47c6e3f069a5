package com.dorsavex.auction.data.venue.vm;

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue;

/**
 * One option of a venue filter group; its selection starts as the server sent it and then follows
 * the user's taps.
 */
public class AuctionVenueScreenVM {
    private final Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue screenData;
    public boolean selected;

    public AuctionVenueScreenVM(Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue screenData) {
        this.screenData = screenData;
        this.selected = screenData.selected;
    }

    public Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue getScreenData() {
        return screenData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
