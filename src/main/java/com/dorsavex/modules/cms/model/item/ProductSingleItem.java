package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ProductEntity;

/**
 * One product of a one-column product floor (view type 15); the last one has no line under it.
 */
public class ProductSingleItem extends CmsItem {

    private final ProductEntity entity;
    private final boolean last;

    public ProductSingleItem(ProductEntity entity, boolean last) {
        super(15);
        this.entity = entity;
        this.last = last;
    }

    public ProductEntity getEntity() {
        return entity;
    }

    public boolean isLast() {
        return last;
    }
}
