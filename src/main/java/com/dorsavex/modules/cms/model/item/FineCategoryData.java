package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.CategoryItemEntity;

import java.util.List;

/**
 * One row of a category floor's sub-categories (view type 36): up to four.
 */
public class FineCategoryData extends CmsItem {

    private final List<CategoryItemEntity> entityList;

    public FineCategoryData(List<CategoryItemEntity> entityList) {
        super(36);
        this.entityList = entityList;
    }

    public List<CategoryItemEntity> getEntityList() {
        return entityList;
    }
}
