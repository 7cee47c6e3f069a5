package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.QuadraEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

import java.util.List;

/**
 * One row of a four-column image floor (view type 8): up to four images with titles; the first
 * row also gets a top gap.
 */
public class ImageQuadraItem extends CmsItem {

    private final List<QuadraEntity> entityList;
    private final boolean topPadding;

    public ImageQuadraItem(List<QuadraEntity> entityList, boolean topPadding) {
        super(8);
        this.entityList = entityList;
        this.topPadding = topPadding;
    }

    public List<QuadraEntity> getEntityList() {
        return entityList;
    }

    public boolean needTopPadding() {
        return topPadding;
    }
}
