package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ProductEntity;

/**
 * One product of a recommended-product floor (view type 18): a wide image over its titles; the
 * first one also gets a top gap.
 */
public class ProductRecommendItem extends CmsItem {

    private final ProductEntity entity;
    private final boolean first;

    public ProductRecommendItem(ProductEntity entity, boolean first) {
        super(18);
        this.entity = entity;
        this.first = first;
    }

    public ProductEntity getEntity() {
        return entity;
    }

    public boolean isFirst() {
        return first;
    }
}
