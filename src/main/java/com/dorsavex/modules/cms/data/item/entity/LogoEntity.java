package com.dorsavex.modules.cms.data.item.entity;

/**
 * The time bar's logo (a CMS BaseImageInfo): its image (none: no logo) and its spm.
 */
public class LogoEntity {

    private final String imageUrl;
    private final String spm;

    public LogoEntity(String imageUrl, String spm) {
        this.imageUrl = imageUrl;
        this.spm = spm;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSpm() {
        return spm == null ? "" : spm;
    }
}
