package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged product floor (view type 20): its products, six a page; the adapter pads the list with
 * empty slots, so it is a list of its own.
 */
public class PageProductItem extends CmsItem {

    private final List<ProductEntity> entityList;

    public PageProductItem(List<ProductEntity> entityList) {
        super(20);
        this.entityList = new ArrayList<>(entityList);
    }

    public List<ProductEntity> getEntityList() {
        return entityList;
    }
}
