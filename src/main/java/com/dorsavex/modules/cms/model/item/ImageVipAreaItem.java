package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;

/**
 * One image of a VIP area floor (view type 14); only the floor's first image gets a top gap.
 */
public class ImageVipAreaItem extends CmsItem {

    private final CouponNewUserEntity entity;
    private final boolean first;

    public ImageVipAreaItem(CouponNewUserEntity entity, boolean first) {
        super(14);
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
