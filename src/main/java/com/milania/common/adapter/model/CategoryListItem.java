package com.milania.common.adapter.model;

/**
 * A row of a list of mixed rows (messages, settings, a category column): its view type; the rows
 * that carry data extend it.
 */
public class CategoryListItem extends AdapterItem {

    public CategoryListItem() {
    }

    public CategoryListItem(int viewType) {
        super(viewType);
    }
}
