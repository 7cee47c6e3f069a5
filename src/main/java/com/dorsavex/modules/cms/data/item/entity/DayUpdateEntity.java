package com.dorsavex.modules.cms.data.item.entity;

/**
 * One article of a daily-new floor: its picture, title and the link a tap opens.
 */
public class DayUpdateEntity extends CMSItemEntity {

    private final String title;

    public DayUpdateEntity(String imageUrl, String detailLink, String spm, String title) {
        super(imageUrl, detailLink, spm);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
