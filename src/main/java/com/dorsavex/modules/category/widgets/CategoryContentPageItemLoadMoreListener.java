/*
 * Implementers supply onLoadMore; by default onLoadMoreEnd just calls it, so both events act
 * alike.
 */
package com.dorsavex.modules.category.widgets;

/**
 * 一个分类的商品加载到底后，继续看下一个分类。
 */
public interface CategoryContentPageItemLoadMoreListener {
    void onLoadMore();

    /** 最后一页已显示完、再上拉时。 */
    default void onLoadMoreEnd() {
        onLoadMore();
    }
}
