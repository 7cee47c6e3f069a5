package com.dorsavex.modules.cms.data.item.entity;

/**
 * One image of a four-column floor: the image and its link, with a title under it.
 */
public class QuadraEntity extends CMSItemEntity {

    private final String title;

    public QuadraEntity(String imageUrl, String detailLink, String spm, String title) {
        super(imageUrl, detailLink, spm);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
