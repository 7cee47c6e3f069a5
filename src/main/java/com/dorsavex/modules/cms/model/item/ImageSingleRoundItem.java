package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;

/**
 * One image of a rounded single-image floor (view type 4); only the floor's first image gets a top gap.
 */
public class ImageSingleRoundItem extends CmsItem {

    private final CouponNewUserEntity entity;
    private final boolean first;

    public ImageSingleRoundItem(CouponNewUserEntity entity, boolean first) {
        super(4);
        this.entity = entity;
        this.first = first;
    }

    public CouponNewUserEntity getEntity() {
        return entity;
    }

    public boolean isFirst() {
        return first;
    }
}
