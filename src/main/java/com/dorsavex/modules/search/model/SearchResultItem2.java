package com.dorsavex.modules.search.model;

/**
 * 搜索结果列表的一项：itemType 0 为商品（data 是 Api_NodeSEARCH_SearchProductItem），4 为结果结束，
 * 5 提示，6 页脚，7 页头，8 列表商品，9 单列商品，10 艺术链接，11 标签。
 */
public class SearchResultItem2 {
    public int itemType;
    public int rank;
    public Object data;

    public SearchResultItem2() {
    }

    public SearchResultItem2(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }
}
