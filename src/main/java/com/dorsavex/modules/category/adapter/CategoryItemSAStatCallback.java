/*
 * Implementers supply expose and click; onItemBind passes the same position and id on to
 * onItemExpose.
 */
package com.dorsavex.modules.category.adapter;

/**
 * 分类商品的曝光与点击埋点：位置和商品的 spuId（或埋点串）。
 */
public interface CategoryItemSAStatCallback {
    void onItemExpose(int positionIndex, String spuId);

    void onItemClick(int positionIndex, String spuId);

    /** 列表项绑定时算作一次曝光。 */
    default void onItemBind(int positionIndex, String spuId) {
        onItemExpose(positionIndex, spuId);
    }
}
