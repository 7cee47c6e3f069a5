package com.dorsavex.modules.search.model;

/**
 * 拍卖搜索结果列表的一项：itemType 9 推荐拍品，10 拍品，11 无结果，12 推荐标题（data 是标题文字），
 * 13 占位，14 推荐艺术品；relevant 表示它是与搜索词相关的结果。
 */
public class SearchResultItem<T> {
    public int itemType;
    public T data;
    public boolean relevant;
    /** Whether the search runs in the auction channel (no venue): the rows report it. */
    public boolean channelScene;

    public SearchResultItem(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }
}
