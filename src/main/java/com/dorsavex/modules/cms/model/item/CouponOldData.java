package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.CouponOldEntity;

/**
 * One image of the old-user coupon floor (view type 22); each after the first has a gap over it.
 */
public class CouponOldData extends CmsItem {

    private final CouponOldEntity entity;
    private final boolean topPadding;

    public CouponOldData(CouponOldEntity entity, boolean topPadding) {
        super(22);
        this.entity = entity;
        this.topPadding = topPadding;
    }

    public CouponOldEntity getEntity() {
        return entity;
    }

    public boolean needsTopPadding() {
        return topPadding;
    }
}
