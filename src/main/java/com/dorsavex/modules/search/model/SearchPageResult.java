/*
 * Filled by SearchApi.toPageResult. Every list starts empty, so readers can iterate without null
 * checks, while the banner fields stay null and adId stays 0 when the answer has no
 * recommendation.
 */
package com.dorsavex.modules.search.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResultV3;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_UrmImgLink;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页搜索结果，整理成列表项、筛选组和地址标签。pageResult 是网关的原始回答。
 */
public class SearchPageResult {
    public Api_NodeSEARCH_SearchProductResultV3 pageResult;
    public List<SearchResultItem2> products = new ArrayList<>();
    public List<FilterGroup> filterGroups = new ArrayList<>();
    /**
     * toPageResult adds the same address objects here and to tags, so a change to an item's fields
     * shows through both lists.
     */
    public List<AddressItem> addressItems = new ArrayList<>();
    /** 与 addressItems 相同的地址列表（分类搜索页读这个名字）。 */
    public List<AddressItem> tags = new ArrayList<>();
    public List<Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient> categoryTags = new ArrayList<>();
    public boolean singleColumn;
    public Api_NodeSEARCH_UrmImgLink imgLink;
    public Api_NodeSEARCH_SearchShopInfoEntity shopInfo;
    public long adId;
}
