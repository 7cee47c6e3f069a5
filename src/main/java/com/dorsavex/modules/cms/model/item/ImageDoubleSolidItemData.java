package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ImageDoubleItemEntity;

import java.util.List;

/**
 * One row of a two-image floor (view type 6): up to two images, and where the row stands in the
 * floor (1000 first, 1001 middle, 1002 last, 1003 the only row).
 */
public class ImageDoubleSolidItemData extends CmsItem {

    public static final int POSITION_FIRST = 1000;
    public static final int POSITION_MIDDLE = 1001;
    public static final int POSITION_LAST = 1002;
    public static final int POSITION_ONLY = 1003;

    private final List<ImageDoubleItemEntity> entityList;
    private final int itemPosition;

    public ImageDoubleSolidItemData(List<ImageDoubleItemEntity> entityList, int itemPosition) {
        super(6);
        this.entityList = entityList;
        this.itemPosition = itemPosition;
    }

    public List<ImageDoubleItemEntity> getEntityList() {
        return entityList;
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
