package com.dorsavex.modules.filter;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ArtFilter;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ClientArtTextSearchCountParam;

import java.util.ArrayList;
import java.util.List;

/**
 * What the art filter panel shows: the filter groups of a search and the search's parameters (for
 * counting what a choice would find).
 */
public class ArtFilterData {
    public final Api_SEARCHART_ClientArtTextSearchCountParam countParam;
    public final List<Api_NodeSEARCHART_ArtFilter> filters = new ArrayList<>();

    public ArtFilterData(Api_SEARCHART_ClientArtTextSearchCountParam countParam, List<Api_NodeSEARCHART_ArtFilter> filters) {
        this.countParam = countParam;
        if (filters != null) {
            this.filters.addAll(filters);
        }
    }
}
