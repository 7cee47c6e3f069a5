package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ProductEntity;

import java.util.List;

/**
 * One row of a three-column product floor (view type 17): up to three products; the first row also
 * gets a top gap.
 */
public class ProductTripleItem extends CmsItem {

    private final List<ProductEntity> entityList;
    private final boolean first;

    public ProductTripleItem(List<ProductEntity> entityList, boolean first) {
        super(17);
        this.entityList = entityList;
        this.first = first;
    }

    public List<ProductEntity> getEntityList() {
        return entityList;
    }

    public boolean isFirst() {
        return first;
    }
}
