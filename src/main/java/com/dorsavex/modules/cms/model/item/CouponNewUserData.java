package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;

/**
 * One image of a new-user coupon floor (view type 24); the ones after the first get a top gap.
 */
public class CouponNewUserData extends CmsItem {

    private final CouponNewUserEntity entity;
    private final boolean topPadding;

    public CouponNewUserData(CouponNewUserEntity entity, boolean topPadding) {
        super(24);
        this.entity = entity;
        this.topPadding = topPadding;
    }

    public CouponNewUserEntity getEntity() {
        return entity;
    }

    public boolean needsTopPadding() {
        return topPadding;
    }
}
