package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ProductEntity;

import java.util.List;

/**
 * The product carousel floor (view type 19): its products, one a page, and whether each page keeps
 * the room of its tag row when it has no tags.
 */
public class LoopProductItem extends CmsItem {

    private final List<ProductEntity> entityList;
    private final boolean showTag;

    public LoopProductItem(List<ProductEntity> entityList, boolean showTag) {
        super(19);
        this.entityList = entityList;
        this.showTag = showTag;
    }

    public List<ProductEntity> getEntityList() {
        return entityList;
    }

    public boolean isShowTag() {
        return showTag;
    }
}
