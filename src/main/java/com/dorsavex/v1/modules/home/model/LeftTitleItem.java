package com.dorsavex.v1.modules.home.model;

import com.milania.common.adapter.model.CategoryListItem;

/**
 * The category page's left-aligned title row (view type 2).
 */
public class LeftTitleItem extends CategoryListItem {

    public String title;

    public LeftTitleItem(String title) {
        super(2);
        this.title = title;
    }
}
