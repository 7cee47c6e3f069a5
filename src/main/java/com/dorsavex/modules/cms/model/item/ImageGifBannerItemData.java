package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;

/**
 * One banner image (png or gif) of an image banner floor (view type 13).
 */
public class ImageGifBannerItemData extends CmsItem {

    private final CouponNewUserEntity entity;

    public ImageGifBannerItemData(CouponNewUserEntity entity) {
        super(13);
        this.entity = entity;
    }

    public CouponNewUserEntity getEntity() {
        return entity;
    }
}
