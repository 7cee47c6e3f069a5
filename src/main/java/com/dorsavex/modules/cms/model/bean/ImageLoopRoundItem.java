/*
 * Holds a rounded banner's slides as one floor row, view type 11.
 */
package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.RoundEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

import java.util.List;

/**
 * A rounded banner floor (view type 11): its slides.
 */
public class ImageLoopRoundItem extends CmsItem {

    private final List<RoundEntity> entityList;

    public ImageLoopRoundItem(List<RoundEntity> entityList) {
        super(11);
        this.entityList = entityList;
    }

    /**
     * Returns the list passed to the constructor, not a copy, so changes to either show in the
     * row.
     */
    public List<RoundEntity> getEntityList() {
        return entityList;
    }
}
