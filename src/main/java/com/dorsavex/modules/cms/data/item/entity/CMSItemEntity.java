package com.dorsavex.modules.cms.data.item.entity;

/**
 * One item of a CMS module that shows an image: its image, the link a tap opens and its spm.
 */
public class CMSItemEntity {

    private final String imageUrl;
    private final String detailLink;
    private final String spm;

    public CMSItemEntity(String imageUrl, String detailLink, String spm) {
        this.imageUrl = imageUrl;
        this.detailLink = detailLink;
        this.spm = spm;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getDetailLink() {
        return detailLink == null ? "" : detailLink;
    }

    public String getSpm() {
        return spm == null ? "" : spm;
    }
}
