package com.dorsavex.modules.filter;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilterValue;

/**
 * One value chosen in an art filter panel (PositionChangePayload): the text shown and the value
 * that the art search takes.
 */
public class FilterItem {
    private final String showName;
    private final String value;

    public FilterItem(Api_NodeSEARCHART_ClientArtFilterValue filterValue) {
        this.showName = filterValue.showName;
        this.value = filterValue.value;
    }

    public String getShowName() {
        return showName;
    }

    public String getValue() {
        return value;
    }
}
