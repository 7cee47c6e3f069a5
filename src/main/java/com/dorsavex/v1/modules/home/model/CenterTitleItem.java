package com.dorsavex.v1.modules.home.model;

import com.milania.common.adapter.model.CategoryListItem;

/**
 * The category page's centred title row (view type 1): a second-level category over its leaves.
 */
public class CenterTitleItem extends CategoryListItem {

    public String title;

    public CenterTitleItem(String title) {
        super(1);
        this.title = title;
    }
}
