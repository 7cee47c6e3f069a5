package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.CMSItemEntity;

/**
 * One coupon image of the coupon floor (view type 23); only the first gets a gap over it.
 */
public class CouponItem extends CmsItem {

    private final CMSItemEntity entity;
    private final boolean first;

    public CouponItem(CMSItemEntity entity, boolean first) {
        super(23);
        this.entity = entity;
        this.first = first;
    }

    public CMSItemEntity getEntity() {
        return entity;
    }

    public boolean isFirst() {
        return first;
    }
}
