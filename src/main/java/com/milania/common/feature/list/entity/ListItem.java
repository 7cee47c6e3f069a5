package com.milania.common.feature.list.entity;

import com.milania.common.adapter.model.AdapterItem;

/**
 * A row of a merged list (MergeRefreshRecyclerAdapter): it carries the view type that picks the
 * child adapter's row layout.
 */
public class ListItem extends AdapterItem {

    public ListItem() {
    }

    public ListItem(int viewType) {
        super(viewType);
    }
}
