/*
 * The result of searchArtProducts: the raw answer, possibly null, plus items, which starts empty
 * and holds only the converted art products.
 */
package com.dorsavex.modules.search.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtSearchResultResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 艺术品搜索的一页：网关的回答（筛选项、会话、艺术顾问）和整理成列表项的结果。
 */
public class ProductSearchResponse {
    public Api_NodeSOCIAL_GetArtSearchResultResp searchResult;
    public List<SearchResultItem2> items = new ArrayList<>();
}
