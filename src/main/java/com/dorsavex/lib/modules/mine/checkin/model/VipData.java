package com.dorsavex.lib.modules.mine.checkin.model;

/**
 * The VIP banner of the check-in page: its image, title and link. The page gives it no tracking code.
 */
public class VipData {
    private final String imgUrl;
    private final String title;
    private final String linkUrl;
    private String spm;

    public VipData(String imgUrl, String title, String linkUrl) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.linkUrl = linkUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSpm() {
        return spm;
    }
}
