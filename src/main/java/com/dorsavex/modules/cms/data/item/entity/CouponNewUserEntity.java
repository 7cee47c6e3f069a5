package com.dorsavex.modules.cms.data.item.entity;

/**
 * A floor image with its link (the single-image floor and the new-user coupon floors).
 */
public class CouponNewUserEntity extends CMSItemEntity {

    public CouponNewUserEntity(String imageUrl, String detailLink, String spm) {
        super(imageUrl, detailLink, spm);
    }
}
