package com.dorsavex.lib.modules.mine.footprint;

import com.dorsavex.m.app.client.api.resp.Api_Node_UserFootPrintsProductIPInfoList;

/**
 * A footprint row's payload: the gateway's footprint entry (a product, an auction lot or an
 * artwork), the day it was viewed (its group's viewTime) and the id of what it shows.
 */
public class FootprintData {
    private final Api_Node_UserFootPrintsProductIPInfoList data;
    private final String viewTime;
    /** The row's place within its day's group (FootPrintActivity numbers them after a delete). */
    private int groupPosition;

    public FootprintData(Api_Node_UserFootPrintsProductIPInfoList data, String viewTime) {
        this.data = data;
        this.viewTime = viewTime;
    }

    /** The group's view day, as the list's title rows show it; never null. */
    public String getViewTime() {
        return viewTime == null ? "" : viewTime;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public Api_Node_UserFootPrintsProductIPInfoList getData() {
        return data;
    }

    /** The product's, lot's or artwork's id; 0 for a placeholder entry. */
    public int getItemProductId() {
        if (data == null) {
            return 0;
        }
        if (data.spuInfo != null) {
            return data.spuInfo.id;
        }
        if (data.auctionSpuInfo != null) {
            return data.auctionSpuInfo.id;
        }
        return data.artSpuInfo == null ? 0 : data.artSpuInfo.id;
    }
}
