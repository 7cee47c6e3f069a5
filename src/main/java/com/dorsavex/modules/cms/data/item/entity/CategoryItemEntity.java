package com.dorsavex.modules.cms.data.item.entity;

/**
 * A sub-category of a category floor: its picture, name and the link a tap opens.
 */
public class CategoryItemEntity extends CMSItemEntity {

    private final String title;

    public CategoryItemEntity(String imageUrl, String detailLink, String spm, String title) {
        super(imageUrl, detailLink, spm);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
