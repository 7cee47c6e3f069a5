/*
 * Merge refresh adapter for search result list items; its constructor passes null to the parent
 * constructor.
 */
package com.dorsavex.modules.search.adapter;

import com.milania.common.adapter.MergeRefreshRecyclerAdapter;
import com.milania.common.adapter.model.CategoryListItem;

public class SearchResultMergeAdapter<T extends CategoryListItem> extends MergeRefreshRecyclerAdapter<T> {
    protected SearchResultMergeAdapter() {
        super(null);
    }
}
