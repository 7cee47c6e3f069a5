package com.dorsavex.modules.cms.data.item.entity;

/**
 * One image of the old-user coupon floor (a CMS CouponBanner): the image a tap receives the coupon
 * on, the image shown once it is received (none: a toast), the link and its spm.
 */
public class CouponOldEntity extends CMSItemEntity {

    private final String imageAlertUrl;

    public CouponOldEntity(String imageUrl, String imageAlertUrl, String detailLink, String spm) {
        super(imageUrl, detailLink, spm);
        this.imageAlertUrl = imageAlertUrl;
    }

    public String getImageAlertUrl() {
        return imageAlertUrl;
    }
}
