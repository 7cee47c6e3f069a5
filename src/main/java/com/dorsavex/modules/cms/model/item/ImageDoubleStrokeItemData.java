package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ImageDoubleItemEntity;

import java.util.List;

/**
 * One row of a framed two-image floor (view type 7): up to two images, and whether a line runs
 * above the row (every row but the first).
 */
public class ImageDoubleStrokeItemData extends CmsItem {

    private final List<ImageDoubleItemEntity> entityList;
    private final boolean showTopLine;

    public ImageDoubleStrokeItemData(List<ImageDoubleItemEntity> entityList, boolean showTopLine) {
        super(7);
        this.entityList = entityList;
        this.showTopLine = showTopLine;
    }

    public List<ImageDoubleItemEntity> getEntityList() {
        return entityList;
    }

    public boolean isShowTopLine() {
        return showTopLine;
    }
}
