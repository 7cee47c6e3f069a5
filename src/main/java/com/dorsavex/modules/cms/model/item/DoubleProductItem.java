package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ProductEntity;

/**
 * One product of a two-column product floor (view type 16): image or video, titles, tags and its
 * loaded price; the first row also gets a top gap.
 */
public class DoubleProductItem extends CmsItem {

    private final ProductEntity entity;
    private final boolean firstRow;

    public DoubleProductItem(ProductEntity entity, boolean firstRow) {
        super(16);
        this.entity = entity;
        this.firstRow = firstRow;
    }

    public ProductEntity getEntity() {
        return entity;
    }

    public boolean isFirstRow() {
        return firstRow;
    }
}
