/*
 * A single-column variant of the search product item that forwards all constructor arguments to
 * SearchProductItem and overrides only the layout, which here is the same row layout
 * SearchProductListItem returns.
 */
package com.dorsavex.modules.search.adapter.product_result.items;

import com.dorsavex.modules.search.R;
import com.milania.common.modules.recommend.video.VideoPlayAgent;

/**
 * 商品项的单列大图样式，内容与点击同 SearchProductItem。
 */
public class SearchProductSingleItem extends SearchProductItem {

    public SearchProductSingleItem(boolean crossCountTwo, boolean showRanking, VideoPlayAgent videoHelper, String searchKeyword, String source) {
        super(crossCountTwo, showRanking, videoHelper, searchKeyword, source);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yit_search_item_product_row;
    }
}
