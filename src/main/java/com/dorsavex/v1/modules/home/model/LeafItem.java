package com.dorsavex.v1.modules.home.model;

import com.dorsavex.m.app.client.api.entity.CategoryItem;
import com.milania.common.adapter.model.CategoryListItem;

/**
 * A category that the page opens (view type 3 in the three-column grid, 5 as a full row): the
 * category, its column in its row (0 to 2), its click spm and the third-level category id that
 * the search it opens is filtered by.
 */
public class LeafItem extends CategoryListItem {

    public CategoryItem data;
    public int column;
    public String spm;
    public int thirdCategoryId;

    public LeafItem(int viewType, CategoryItem data, int column, String spm) {
        super(viewType);
        this.data = data;
        this.column = column;
        this.spm = spm;
        this.thirdCategoryId = data.id;
    }
}
