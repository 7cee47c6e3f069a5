package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

/**
 * One image of a single-image floor (view type 3); the ones after the first get a top gap.
 */
public class ImageSingleItem extends CmsItem {

    private final CouponNewUserEntity entity;
    private final boolean topPadding;

    public ImageSingleItem(CouponNewUserEntity entity, boolean topPadding) {
        super(3);
        this.entity = entity;
        this.topPadding = topPadding;
    }

    public CouponNewUserEntity getEntity() {
        return entity;
    }

    public boolean needTopPadding() {
        return topPadding;
    }
}
